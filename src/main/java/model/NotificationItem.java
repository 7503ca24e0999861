/*
 * Holds one notification's title, time and details as plain strings, which NotificationAdapter
 * shows in its title, time and details text views.
 */
package model;

/**
 * One notification row.
 */
public class NotificationItem {
	private String title;
	private String time;
	private String details;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}
}
