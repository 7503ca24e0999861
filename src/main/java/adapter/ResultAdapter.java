/*
 * Shows finished matches in a list, one row per ResultMatch, with the day, month, time, match id,
 * both teams, the result and both team logos. bindView splits the year-month-day date and turns
 * the month number into a short name through ScheduleAdapter.monthName. It loads the logos with
 * Glide. Tapping a row copies the match fields into a Bundle, stores a result type in
 * AppPreferences and opens ResultDetails. The adapter keeps the caller's list and reads it by
 * position both when binding and when a row is clicked.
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

import com.prirenia.kgl_2020.activity.ResultDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prirenia.rpgl_2020.R;

import java.util.List;

import model.ResultMatch;
import util.AppPreferences;

public class ResultAdapter extends BaseAdapter {

	private List<ResultMatch> results;

	Context context;
	Typeface typeface;
	AppPreferences preferences;

	/**
	 * Only the regular font is kept in a field, and every text in a row is set in it. Parsing the
	 * stored screen sizes throws NumberFormatException if either is not a whole-number string.
	 */
	public ResultAdapter(Context context,List<ResultMatch> results) {
		this.context = context;
		this.results = results;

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
		return results.size();
	}

	@Override
	public ResultMatch getItem(int item) {
		return results.get(item);
	}

	@Override
	public long getItemId(int item) {
		// The id is the position, so it changes when items ahead of it are added or removed.
		return item;
	}

	@Override
	public View getView(int position, View rowView, ViewGroup parent) {

		// Only a null rowView is inflated. A recycled row keeps its old contents until bindView
		// overwrites each field.
		if (rowView == null) {
			LayoutInflater layoutInflator = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = layoutInflator.inflate(R.layout.list_result_new, null);
		}

		bindView(position, rowView);
		return rowView;
	}

	public void bindView(final int position, final View v) {

		LinearLayout rootChild = (LinearLayout) v
				.findViewById(R.id.ll_rootChild);

		// Date is expected as year-month-day
		String date = results.get(position).getDate();
		// "2020-03-07" splits into "2020", "03" and "07". The month becomes 3 for
		// ScheduleAdapter.monthName, and the day is shown with its leading zero. Fewer than three parts
		// throws ArrayIndexOutOfBoundsException.
		String dArr[] = date.split("-");

		String month = dArr[1];
		String day = dArr[2];

		// A month outside 1 to 12 comes back as an empty label, and a month part that is not
		// numeric throws NumberFormatException.
		String monthName = ScheduleAdapter.monthName(Integer.parseInt(month));

		TextView txtDay = (TextView) v.findViewById(R.id.txt_day);
		txtDay.setTypeface(typeface);
		txtDay.setText(day);

		TextView txtMonth = (TextView) v.findViewById(R.id.txt_date);
		txtMonth.setTypeface(typeface);
		txtMonth.setText(monthName);

		TextView txtTime = (TextView) v.findViewById(R.id.txt_time);
		txtTime.setTypeface(typeface);
		txtTime.setText(results.get(position).getTime());
		TextView txtMatch = (TextView) v.findViewById(R.id.txt_match);
		txtMatch.setTypeface(typeface);
		// The label uses the match id, so an id of "12" shows "Match : 12".
		txtMatch.setText("Match : "+results.get(position)
				.getId());

		TextView txtTeam = (TextView) v.findViewById(R.id.txt_team);
		txtTeam.setTypeface(typeface);
		txtTeam.setText(results.get(position).getTeam1());

		TextView txtTeam2 = (TextView) v.findViewById(R.id.txt_team2);
		txtTeam2.setTypeface(typeface);
		txtTeam2.setText(results.get(position).getTeam2());

		TextView txtResult = (TextView) v.findViewById(R.id.txt_result);
		txtResult.setTypeface(typeface);
		txtResult.setText(results.get(position).getResult());

		ImageView team1_image = (ImageView) v.findViewById(R.id.iv_team1_image);

		ImageView team2_image = (ImageView) v.findViewById(R.id.iv_team2_image);

		// default_ is shown while the logo loads and if the load fails. dontAnimate shows the
		// image without a fade, and DiskCacheStrategy.ALL keeps downloaded logos on disk for later
		// binds.
		Glide.with(context)
				.load(results.get(position).getTeam1ImageUrl())
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.dontAnimate()
				.placeholder(R.drawable.default_)
				.error(R.drawable.default_)
				.into(team1_image);

		Glide.with(context)
				.load(results.get(position).getTeam2ImageUrl())
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.dontAnimate()
				.placeholder(R.drawable.default_)
				.error(R.drawable.default_)
				.into(team2_image);

		// Each bind replaces the row's listener, so a recycled row opens the item it now shows.
		// The item is fetched again by position at click time.
		rootChild.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(context,
						ResultDetails.class);

				// Any reader of these extras finds them by these exact key strings, so renaming a
				// key here changes what the detail screen receives under it.
				Bundle bundle = new Bundle();
				bundle.putString("time", results.get(position)
						.getTime());
				bundle.putString("date", results.get(position)
						.getDate());
				bundle.putString("team",
						results.get(position).getTeam());
				bundle.putString("image", results.get(position)
						.getImage());
				bundle.putString("winner_name",
						results.get(position).getWinnerName());
				bundle.putString("score_board",
						results.get(position).getScoreBoard());
				bundle.putString("result",
						results.get(position).getResult());
				bundle.putString("team1",
						results.get(position).getTeam1());
				bundle.putString("team2",
						results.get(position).getTeam2());
				bundle.putString("text1",
						results.get(position).getText1());
				bundle.putString("text2",
						results.get(position).getText2());
				bundle.putString("ID",
						results.get(position).getId());
				bundle.putString("group",
						results.get(position).getGroup());
				bundle.putString("team1_image_url",
						results.get(position).getTeam1ImageUrl());
				bundle.putString("team2_image_url",
						results.get(position).getTeam2ImageUrl());


				// The type is written before startActivity, so it is already stored when
				// ResultDetails is launched.
				preferences.setResultType("GROUP");

				intent.putExtras(bundle);

				context.startActivity(intent);

			}
		});

	}

}
