/*
 * Shows upcoming matches, one row per UpcomingMatch. It uses the same list_schedule_new row layout
 * and the same date handling as ScheduleAdapter. bindView splits the year-month-day date, shows
 * the month through ScheduleAdapter.monthName and fills in the time, match number, team names and
 * Glide-loaded logos. Tapping a row sends the same Bundle keys as ScheduleAdapter to
 * ScheduleDetails, so both lists open the same detail screen in the same way. The adapter keeps
 * the caller's list and reads it by position each time it binds or handles a click.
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

import model.UpcomingMatch;
import util.AppPreferences;

public class UpcomingAdapter extends BaseAdapter {
	private List<UpcomingMatch> matches = null;

	Context context;
	Typeface typeface;
	AppPreferences preferences;

	/**
	 * Only the regular font is kept, and every text in a row is set in it. Parsing the stored
	 * screen sizes throws NumberFormatException if either is not a whole-number string.
	 */
	public UpcomingAdapter(Context context ,List<UpcomingMatch> matches) {
		this.context = context;
		this.matches = matches;

		preferences = new AppPreferences(context);
		Integer.parseInt(preferences.getScreenHeight());
		Integer.parseInt(preferences.getScreenWidth());

		typeface = Typeface.createFromAsset(context.getAssets(),
				"fonts/regular.ttf");
		Typeface.createFromAsset(context.getAssets(),
				"fonts/light.ttf");
		Typeface.createFromAsset(context.getAssets(),
				"fonts/bold.ttf");
	}

	@Override
	public int getCount() {
		return matches.size();
	}

	@Override
	public UpcomingMatch getItem(int item) {
		return matches.get(item);
	}

	@Override
	public long getItemId(int item) {
		// The id is the position and shifts when items ahead of it change.
		return item;
	}

	@Override
	public View getView(final int position, View rowView, ViewGroup parent) {

		// A recycled row skips inflation, so bindView has to overwrite every field or the previous
		// match would stay on screen.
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
		// "2020-11-05" gives month 11 for ScheduleAdapter.monthName and day "05". A date with fewer than
		// two dashes throws ArrayIndexOutOfBoundsException.
		String dArr[] = date.split("-");

		String month = dArr[1];
		String day = dArr[2];

		// The leading zero is accepted, so "05" becomes 5. A month outside 1 to 12 shows an empty
		// label, and a part that is not numeric throws NumberFormatException.
		String monthName = ScheduleAdapter.monthName(Integer.parseInt(month));

		TextView txtDay = (TextView) v.findViewById(R.id.txt_day);
		txtDay.setTypeface(typeface);
		txtDay.setText(day);

		TextView txtMonth = (TextView) v.findViewById(R.id.txt_date);
		txtMonth.setTypeface(typeface);
		txtMonth.setText(monthName);

		TextView txtTime = (TextView) v.findViewById(R.id.txt_time);
		txtTime.setTypeface(typeface);
		txtTime.setText(matches.get(position).getTime());

		TextView txtTeam = (TextView) v.findViewById(R.id.txt_team);
		txtTeam.setTypeface(typeface);
		TextView txtTeam2 = (TextView) v.findViewById(R.id.txt_team2);
		txtTeam2.setTypeface(typeface);

		TextView txtMatch = (TextView) v.findViewById(R.id.txt_match);
		txtMatch.setTypeface(typeface);
		// A match number of "7" shows "Match : 7".
		txtMatch.setText("Match : "+matches.get(position)
				.getMatchNumber());
		String team1 = matches.get(position).getTeam1();
		String team2 = matches.get(position).getTeam2();
		txtTeam.setText(team1);
		txtTeam2.setText(team2);

		ImageView team1_image = (ImageView) v.findViewById(R.id.iv_team1_image);

		ImageView team2_image = (ImageView) v.findViewById(R.id.iv_team2_image);

		// default_ shows while a logo loads and when it fails. dontAnimate avoids a fade when rows
		// are recycled, and DiskCacheStrategy.ALL keeps the downloaded logos on disk.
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

		// Each bind replaces the listener, and position is read again at click time, so a recycled
		// row opens the item it now displays.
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
				bundle.putString("group",
						matches.get(position).getGroup());
				bundle.putString("button_status",
						matches.get(position).getButtonStatus());
				bundle.putString("result_data",
						matches.get(position).getResultData());
				bundle.putString("team1_id",
						matches.get(position).getTeam1Id());
				bundle.putString("team2_id",
						matches.get(position).getTeam2Id());
				// The popup link is always sent empty from this list.
				bundle.putString("team_popup_image_link", "");
				bundle.putString("team1_image_url",
						matches.get(position).getTeam1ImageUrl());
				bundle.putString("team2_image_url",
						matches.get(position).getTeam2ImageUrl());
				// The receiving screen finds each value only under these exact key strings, so the
				// keys must stay in step with ScheduleAdapter.
				intent.putExtras(bundle);

				context.startActivity(intent);
			}
		});

	}

}
