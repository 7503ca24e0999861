/*
 * Fills a list with notification rows, each showing the title, time and details of one
 * NotificationItem. The adapter keeps the caller's list rather than a copy and reads it by
 * position. getView inflates a row only when no recycled one is offered, and bindView then fills
 * it.
 */
package adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirenia.rpgl_2020.R;

import java.util.List;

import model.NotificationItem;
import util.AppPreferences;

public class NotificationAdapter extends BaseAdapter {

	private List<NotificationItem> notifications;

	Context context;
	AppPreferences preferences;

	public NotificationAdapter(Context context,
			List<NotificationItem> newsItems) {
		this.context = context;
		this.notifications = newsItems;

		preferences = new AppPreferences(context);
		// If either stored screen size is not a whole-number string, parsing throws
		// NumberFormatException and the adapter is never built.
		Integer.parseInt(preferences.getScreenHeight());
		Integer.parseInt(preferences.getScreenWidth());

		Typeface.createFromAsset(context.getAssets(),
				"fonts/regular.ttf");
	}

	@Override
	public int getCount() {
		return notifications.size();
	}

	@Override
	public NotificationItem getItem(int item) {
		return notifications.get(item);
	}

	@Override
	public long getItemId(int item) {
		// The id is the position, so it shifts whenever an item is inserted or removed ahead of
		// it.
		return item;
	}

	@Override
	public View getView(final int position, View rowView, ViewGroup parent) {

		// A recycled row is reused as is, so bindView must overwrite every text or the previous
		// item's values would stay visible.
		if (rowView == null) {
			LayoutInflater layoutInflator = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = layoutInflator.inflate(R.layout.list_notification, null);
		}

		bindView(position, rowView);
		return rowView;
	}

	public void bindView(final int position, final View v) {

		TextView tvTitle = (TextView) v.findViewById(R.id.tv_noti_title);
		tvTitle.setText(notifications.get(position).getTitle());

		TextView tvTime = (TextView) v.findViewById(R.id.tv_noti_time);
		tvTime.setText(notifications.get(position).getTime());

		TextView tvDetails = (TextView) v.findViewById(R.id.tv_noti_details);
		tvDetails.setText(notifications.get(position).getDetails());

	}

}
