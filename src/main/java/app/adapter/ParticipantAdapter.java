/*
 * Adapts a list of Participant objects for a ListView, giving one row per participant from the
 * list_participant layout, with the player's name and id in two text views. The adapter keeps a
 * reference to the caller's list, so changes to that list appear the next time the ListView
 * redraws. getItem and getItemId both work by position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirenia.rpgl_2020.R;

import java.util.ArrayList;

import util.Participant;

/**
 * Rows of the player picker: the name is shown, and the id is kept hidden in the row for the
 * picker to read.
 */
public class ParticipantAdapter extends BaseAdapter {

	/**
	 * Indexed by the position the ListView passes, so every position from 0 to getCount() - 1 must
	 * have an element.
	 */
	private ArrayList<Participant> participants;

	Context context;

	public ParticipantAdapter(Context context, ArrayList<Participant> participants) {
		this.context = context;
		this.participants = participants;
	}

	@Override
	public int getCount() {
		return participants.size();
	}

	@Override
	public Participant getItem(int item) {
		return participants.get(item);
	}

	@Override
	public long getItemId(int item) {
		// The row's position is returned as its id; the participant's own playerId is not used
		// here.
		return item;
	}

	@Override
	public View getView(final int position, View rowView, ViewGroup parent) {

		// A recycled row is reused as it is, and both text views are set below on every call, so
		// no name or id from an earlier position survives.
		if (rowView == null) {
			LayoutInflater layoutInflator = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = layoutInflator.inflate(R.layout.list_participant, null);
		}

		TextView tvPlayerName = (TextView) rowView.findViewById(R.id.tv_player_name);
		tvPlayerName.setText(participants.get(position).getPlayerName());

		TextView tvPlayerId = (TextView) rowView.findViewById(R.id.tv_player_id);
		// playerId is a String, so setText shows it as text.
		tvPlayerId.setText(participants.get(position).getPlayerId());
		return rowView;
	}
}
