/*
 * Shows scheduled matches in a list, one row per ScheduleMatch, with the day, month, time, match
 * number, both team names and both team logos. bindView splits the year-month-day date and uses
 * monthName, which ResultAdapter and UpcomingAdapter call as well, to show the month as text.
 * Tapping a row packs the match fields, including button status, result data and team ids, into a
 * Bundle and opens ScheduleDetails. The adapter keeps the caller's list and reads it by position
 * both when binding and when a row is clicked.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirenia.kgl_2020.activity.ScheduleDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prirenia.rpgl_2020.R;

import java.util.List;

import model.ScheduleMatch;
import util.AppPreferences;

public class ScheduleAdapter extends BaseAdapter {

	private List<ScheduleMatch> matches = null;

	Context context;
	Typeface typeface;
	AppPreferences preferences;
	/**
	 * Only the regular font is kept, and every text in a row is set in it. Parsing the stored
	 * screen sizes throws NumberFormatException if either is not a whole-number string.
	 */
	public ScheduleAdapter(Context context ,List<ScheduleMatch> matches) {
		this.context = context;
		this.matches = matches;

		preferences = new AppPreferences(context);
		Integer.parseInt(preferences.getScreenHeight());
		Integer.parseInt(preferences.getScreenWidth());

		typeface = Typeface.createFromAsset(context.getAssets(),"fonts/regular.ttf");
		Typeface.createFromAsset(context.getAssets(),"fonts/light.ttf");
		Typeface.createFromAsset(context.getAssets(),"fonts/bold.ttf");
	}

	@Override
	public int getCount() {
		return matches.size();
	}

	@Override
	public ScheduleMatch getItem(int item) {
		return matches.get(item);
	}

	@Override
	public long getItemId(int item) {
		// The position doubles as the id, so ids are not stable when the list changes.
		return item;
	}

	@Override
	public View getView(final int position, View rowView, ViewGroup parent) {

		// A recycled row is reused without inflating again, so bindView has to reset every field
		// it shows.
		if (rowView == null) {
			LayoutInflater layoutInflator = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = layoutInflator.inflate(R.layout.list_schedule_new, null);
		}

		bindView(position, rowView);
		return rowView;
	}

	public void bindView(final int position, final View v) {

		LinearLayout rootChild = (LinearLayout) v
				.findViewById(R.id.ll_rootChild);

		// Date is expected as year-month-day
		String date = matches.get(position).getDate();
		// "2021-12-25" gives the parts "2021", "12" and "25", so the row shows day "25" and month
		// "DEC". A date with fewer than two dashes throws ArrayIndexOutOfBoundsException.
		String dArr[] = date.split("-");

		String month = dArr[1];
		String day = dArr[2];

		// The leading zero is accepted, so "09" parses to 9. A part that is not numeric throws
		// NumberFormatException.
		String monthName = monthName(Integer.parseInt(month));

		TextView txtDay = (TextView) v.findViewById(R.id.txt_day);
		txtDay.setTypeface(typeface);
		txtDay.setText(day);

		TextView txtMonth = (TextView) v.findViewById(R.id.txt_date);
		txtMonth.setTypeface(typeface);
		txtMonth.setText(monthName);

		TextView txtTime = (TextView) v.findViewById(R.id.txt_time);
		txtTime.setTypeface(typeface);

		TextView txtMatch = (TextView) v.findViewById(R.id.txt_match);
		txtMatch.setTypeface(typeface);
		txtMatch.setText("Match : "+matches.get(position)
				.getMatchNumber());
		txtTime.setText(matches.get(position).getTime());

		TextView txtTeam = (TextView) v.findViewById(R.id.txt_team);
		txtTeam.setTypeface(typeface);
		TextView txtTeam2 = (TextView) v.findViewById(R.id.txt_team2);
		txtTeam2.setTypeface(typeface);

		String team1 = matches.get(position).getTeam1();

		String team2 = matches.get(position).getTeam2();

		ImageView team1_image = (ImageView) v.findViewById(R.id.iv_team1_image);

		ImageView team2_image = (ImageView) v.findViewById(R.id.iv_team2_image);

		// default_ covers the image view while the logo loads and stays there if the load fails.
		// dontAnimate skips the fade on recycled rows.
		Glide.with(context)
				.load(matches.get(position).getTeam1ImageUrl())
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.dontAnimate()
				.placeholder(R.drawable.default_)
				.error(R.drawable.default_)
				.into(team1_image);

		Glide.with(context)
				.load(matches.get(position).getTeam2ImageUrl())
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.dontAnimate()
				.placeholder(R.drawable.default_)
				.error(R.drawable.default_)
				.into(team2_image);

		txtTeam.setText(team1);
		txtTeam2.setText(team2);

		// The listener is replaced on every bind, and position is read again at click time, so the
		// click opens whatever item is at that index then.
		rootChild.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(context,
						ScheduleDetails.class);

				Bundle bundle = new Bundle();
				bundle.putString("time", matches.get(position)
						.getTime());
				bundle.putString("date", matches.get(position)
						.getDate());
				bundle.putString("team",
						matches.get(position).getTeam());
				bundle.putString("image", matches.get(position)
						.getImage());
				bundle.putString("winner_name",
						matches.get(position).getWinnerName());
				bundle.putString("score_board",
						matches.get(position).getScoreBoard());
				bundle.putString("result",
						matches.get(position).getResult());
				bundle.putString("team1",
						matches.get(position).getTeam1());
				bundle.putString("team2",
						matches.get(position).getTeam2());
				bundle.putString("text1",
						matches.get(position).getText1());
				bundle.putString("text2",
						matches.get(position).getText2());
				bundle.putString("button_status",
						matches.get(position).getButtonStatus());
				bundle.putString("result_data",
						matches.get(position).getResultData());
				bundle.putString("group",
						matches.get(position).getGroup());
				bundle.putString("team1_id",
						matches.get(position).getTeam1Id());
				bundle.putString("team2_id",
						matches.get(position).getTeam2Id());
				// This adapter always sends an empty popup link.
				bundle.putString("team_popup_image_link", "");
				bundle.putString("team1_image_url",
						matches.get(position).getTeam1ImageUrl());
				bundle.putString("team2_image_url",
						matches.get(position).getTeam2ImageUrl());
				// Every extra is a String, so the receiving screen has to read each one with
				// getString under the same key.
				intent.putExtras(bundle);
				context.startActivity(intent);

			}
		});

	}

	/**
	 * Maps 1 to 12 onto three-letter upper-case names, for example 3 to "MAR" and 12 to "DEC". Any
	 * other number, such as 0 or 13, matches no case and returns the empty string, so the caller
	 * gets a blank label instead of an exception.
	 */
	public static String monthName(int month) {
		String monthName = "";
		switch (month) {
			case 1:
				monthName = "JAN";
				break;
			case 2:
				monthName = "FEB";
				break;

			case 3:
				monthName = "MAR";
				break;
			case 4:
				monthName = "APR";
				break;
			case 5:
				monthName = "MAY";
				break;
			case 6:
				monthName = "JUN";
				break;
			case 7:
				monthName = "JUL";
				break;
			case 8:
				monthName = "AUG";
				break;
			case 9:
				monthName = "SEP";
				break;
			case 10:
				monthName = "OCT";
				break;
			case 11:
				monthName = "NOV";
				break;
			case 12:
				monthName = "DEC";
				break;
		}
		return monthName;
	}
}
