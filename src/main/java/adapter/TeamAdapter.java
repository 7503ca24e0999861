/*
 * Shows teams in a list, one row per TeamItem, with the name in bold, the captain in regular type
 * and the team image. Each row's height is set to 12 percent of the screen height read from
 * AppPreferences in the constructor. Tapping a row writes the team's name, id and info to
 * AppPreferences. It then opens TeamDetails with the id and name read back from the preferences
 * and the item's popup image link.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirenia.kgl_2020.activity.TeamDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prirenia.rpgl_2020.R;

import java.util.List;

import model.TeamItem;
import util.AppPreferences;

public class TeamAdapter extends BaseAdapter {

	private List<TeamItem> teams = null;

	Context context;
	Typeface regularTypeface, boldTypeface;
	AppPreferences preferences;

	public TeamAdapter(Context context, List<TeamItem> teams) {
		this.context = context;
		this.teams = teams;

		preferences = new AppPreferences(context);
		// The parsed height is kept in itemHeight for bindView. A value that is not a whole-number
		// string throws NumberFormatException here.
		itemHeight = Integer.parseInt(preferences.getScreenHeight());
		Integer.parseInt(preferences.getScreenWidth());

		regularTypeface = Typeface.createFromAsset(context.getAssets(),
				"fonts/regular.ttf");
		Typeface.createFromAsset(context.getAssets(),
				"fonts/light.ttf");
		boldTypeface = Typeface.createFromAsset(context.getAssets(),
				"fonts/bold.ttf");
	}

	@Override
	public int getCount() {
		return teams.size();
	}

	@Override
	public TeamItem getItem(int item) {
		return teams.get(item);
	}

	@Override
	public long getItemId(int item) {
		return item;
	}

	@Override
	public View getView(final int position, View rowView, ViewGroup parent) {

		if (rowView == null) {
			LayoutInflater layoutInflator = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = layoutInflator.inflate(R.layout.list_team, null);
		}

		// Only a null rowView is inflated, and bindView resets height, texts, listener and image
		// on reused rows.
		bindView(position, rowView);
		return rowView;
	}

	public void bindView(final int position, final View v) {

		LinearLayout rootChild = (LinearLayout) v
				.findViewById(R.id.ll_rootChild);
		ViewGroup.LayoutParams params = rootChild.getLayoutParams();

		// Each row takes 12% of the stored screen height
		int height = (itemHeight * 12) / 100;
		params.height = height;

		TextView txtname = (TextView) v.findViewById(R.id.txt_name);
		txtname.setTypeface(boldTypeface);
		txtname.setText(teams.get(position).getName());

		TextView txtcap = (TextView) v.findViewById(R.id.txt_cap);
		txtcap.setTypeface(regularTypeface);
		txtcap.setText(teams.get(position).getCaptain());

		rootChild.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				System.out.println("the_team_popup_image_link_107 "+ teams.get(position).getPopupImageLink());



				// These values are stored before the intent is built, and the id and name extras
				// are read back from the preferences rather than from the item.
				preferences.setTeamName(teams.get(position)
						.getName());
				preferences.setTeamId(teams.get(position)
						.getId());
				preferences.setTeamInfo(teams.get(position).getTeamInfo());

				Intent intent = new Intent(context, TeamDetails.class);

				intent.putExtra("team_id", preferences.getTeamId());
				intent.putExtra("team_name",
						preferences.getTeamName());
				// Joining with "" turns a null link into the text "null".
				intent.putExtra("team_popup_image_link",  "" + teams.get(position).getPopupImageLink());


				context.startActivity(intent);
			}
		});

		ImageView img_team = (ImageView) v.findViewById(R.id.img_team);
		// skipMemoryCache(true) keeps these images out of Glide's memory cache, so each bind loads
		// from the disk cache or the network. No placeholder or error image is set.
		Glide.with(context)
				.load(teams.get(position).getImage())
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.skipMemoryCache(true)
				.into(img_team);

	}

	/**
	 * Set once in the constructor from the stored screen height and read by every bindView to size
	 * the row.
	 */
	public int itemHeight;
}
