/*
 * Robolectric tests for the list adapters. Each test builds a few model objects, puts them in a
 * ListView through show, reads the rows' text views, and taps a row's root child to catch the
 * started intent. It then checks the extras and any values saved in AppPreferences. One test
 * serves a team logo from a local HTTP server to check image loading and its fallback.
 */
package adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.prirenia.kgl_2020.activity.ResultDetails;
import com.prirenia.kgl_2020.activity.ScheduleDetails;
import com.prirenia.kgl_2020.activity.TeamDetails;
import com.prirenia.rpgl_2020.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;

import model.NotificationItem;
import model.ResultMatch;
import model.ScheduleMatch;
import model.TeamItem;
import model.UpcomingMatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

	/**
	 * Plain host activity, created anew for each test method; list views are set as its content so
	 * rows have a real window to lay out in.
	 */
	Activity activity = Robolectric.setupActivity(Activity.class);

	/** Sets the adapter on a ListView in the activity, as a list screen does, and lays it out. */
	ListView show(BaseAdapter adapter) {
		ListView listView = new ListView(activity);
		listView.setAdapter(adapter);
		activity.setContentView(listView);
		// Running the main looper's pending work lays the list out, so its rows exist as children
		// before the assertion below.
		shadowOf(Looper.getMainLooper()).idle();
		// Fails unless every row fits on screen, which the tests need so that getChildAt(row)
		// matches adapter position row.
		assertEquals(adapter.getCount(), listView.getChildCount());
		return listView;
	}

	static String text(ListView listView, int row, int id) {
		return ((TextView) listView.getChildAt(row).findViewById(id)).getText().toString();
	}

	Intent tap(ListView listView, int row) {
		// Clicks ll_rootChild inside the row, the view the adapters react to;
		// getNextStartedActivity then returns the intent that click started, or null if it started
		// none.
		listView.getChildAt(row).findViewById(R.id.ll_rootChild).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * Generic, so the same filler works for ScheduleMatch and UpcomingMatch. Every match gets the
	 * same date, time and group, so only the number and teams differ.
	 */
	static <T extends ScheduleMatch> T match(T match, String number, String team1, String team2) {
		match.setDate("2020-03-07");
		match.setTime("09:30");
		match.setMatchNumber(number);
		match.setTeam1(team1);
		match.setTeam2(team2);
		match.setGroup("A");
		return match;
	}

	@Test
	public void scheduleRowsShowTheMatchesAndLoadTheTeamImages() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below through getAddress().
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		byte[] png = Files.readAllBytes(new File("src/main/res/drawable/default_.png").toPath());
		server.createContext("/logo.png", exchange -> {
			exchange.sendResponseHeaders(200, png.length);
			exchange.getResponseBody().write(png);
			exchange.close();
		});
		server.start();
		try {
			ScheduleMatch first = match(new ScheduleMatch(), "1", "Eagles", "Hawks");
			first.setTeam1ImageUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/logo.png");
			// No context handles this path, so the server answers 404 and the adapter has to fall
			// back to its default image.
			first.setTeam2ImageUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/missing.png");
			ListView listView = show(new ScheduleAdapter(activity,
					Arrays.asList(first, match(new ScheduleMatch(), "2", "Lions", "Bears"))));
			// "2020-03-07" splits into day "07", which keeps its leading zero, and month 3, which
			// is shown as "MAR".
			assertEquals("07", text(listView, 0, R.id.txt_day));
			assertEquals("MAR", text(listView, 0, R.id.txt_date));
			assertEquals("09:30", text(listView, 0, R.id.txt_time));
			assertEquals("Match : 1", text(listView, 0, R.id.txt_match));
			assertEquals("Hawks", text(listView, 0, R.id.txt_team2));
			assertEquals("Match : 2", text(listView, 1, R.id.txt_match));
			assertEquals("Lions", text(listView, 1, R.id.txt_team));

			ImageView team1 = listView.getChildAt(0).findViewById(R.id.iv_team1_image);
			ImageView team2 = listView.getChildAt(0).findViewById(R.id.iv_team2_image);
			// Glide fetches on background threads and posts its result to the main looper, so the
			// loop sleeps and idles the looper until the drawable arrives or ten seconds pass.
			long end = System.currentTimeMillis() + 10000;
			while (!(team1.getDrawable() instanceof GlideDrawable) && System.currentTimeMillis() < end) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertTrue(team1.getDrawable() instanceof GlideDrawable);
			// The failed load leaves a drawable created from R.drawable.default_.
			assertEquals(R.drawable.default_, shadowOf(team2.getDrawable()).getCreatedFromResId());
		} finally {
			// Runs even when an assertion fails, and stops the server with no wait for open
			// exchanges.
			server.stop(0);
		}
	}

	@Test
	public void aTappedScheduleRowOpensScheduleDetailsWithItsMatch() {
		ListView listView = show(new ScheduleAdapter(activity, Arrays.asList(
				match(new ScheduleMatch(), "1", "Eagles", "Hawks"), match(new ScheduleMatch(), "2", "Lions", "Bears"))));
		// Taps the second row, so the extras must come from the Lions and Bears match rather than
		// the first one.
		Intent intent = tap(listView, 1);
		assertEquals(ScheduleDetails.class.getName(), intent.getComponent().getClassName());
		assertEquals("Lions", intent.getStringExtra("team1"));
		assertEquals("Bears", intent.getStringExtra("team2"));
		assertEquals("2020-03-07", intent.getStringExtra("date"));
		assertEquals("A", intent.getStringExtra("group"));
	}

	@Test
	public void upcomingRowsShowTheMatchesAndOpenScheduleDetails() {
		ListView listView = show(new UpcomingAdapter(activity, Arrays.asList(
				match(new UpcomingMatch(), "3", "Eagles", "Hawks"), match(new UpcomingMatch(), "4", "Lions", "Bears"))));
		// Reads the second row, so the check fails if a row does not use its own position.
		assertEquals("07", text(listView, 1, R.id.txt_day));
		assertEquals("MAR", text(listView, 1, R.id.txt_date));
		assertEquals("Match : 4", text(listView, 1, R.id.txt_match));
		assertEquals("Bears", text(listView, 1, R.id.txt_team2));
		Intent intent = tap(listView, 0);
		assertEquals(ScheduleDetails.class.getName(), intent.getComponent().getClassName());
		assertEquals("Eagles", intent.getStringExtra("team1"));
		assertEquals("09:30", intent.getStringExtra("time"));
	}

	/**
	 * The winner is always the first team and team is a fixed label, so the tests tell teams apart
	 * only by team1 and team2.
	 */
	static ResultMatch result(String id, String team, String team2, String result) {
		ResultMatch match = new ResultMatch();
		match.setId(id);
		match.setDate("2020-12-01");
		match.setTime("18:00");
		match.setTeam("Group A");
		match.setTeam2(team2);
		match.setTeam1(team);
		match.setResult(result);
		match.setWinnerName(team);
		return match;
	}

	@Test
	public void resultRowsShowTheResultsAndOpenResultDetailsAsGroup() {
		ListView listView = show(new ResultAdapter(activity, Arrays.asList(
				result("11", "Eagles", "Hawks", "Eagles won by 3"), result("12", "Lions", "Bears", "Bears won by 1"))));
		assertEquals("01", text(listView, 0, R.id.txt_day));
		assertEquals("DEC", text(listView, 0, R.id.txt_date));
		assertEquals("Match : 12", text(listView, 1, R.id.txt_match));
		assertEquals("Lions", text(listView, 1, R.id.txt_team));
		assertEquals("Bears", text(listView, 1, R.id.txt_team2));
		assertEquals("Bears won by 1", text(listView, 1, R.id.txt_result));
		Intent intent = tap(listView, 0);
		assertEquals(ResultDetails.class.getName(), intent.getComponent().getClassName());
		assertEquals("11", intent.getStringExtra("ID"));
		assertEquals("Eagles won by 3", intent.getStringExtra("result"));
		// Tapping a result row stores "GROUP" as the result type, which ResultDetails later shows
		// as its header.
		assertEquals("GROUP", new AppPreferences(activity).getResultType());
	}

	static TeamItem team(String id, String name, String captain) {
		TeamItem team = new TeamItem();
		team.setId(id);
		team.setName(name);
		team.setCaptain(captain);
		// The info and link are built from the name and id, so each team's values can be checked
		// after a tap.
		team.setTeamInfo(name + " play on Sundays");
		team.setPopupImageLink("http://127.0.0.1/" + id + ".png");
		return team;
	}

	@Test
	public void teamRowsShowTheTeamsAndOpenTeamDetails() {
		TeamAdapter adapter = new TeamAdapter(activity,
				Arrays.asList(team("5", "Eagles", "Ann"), team("6", "Hawks", "Bob")));
		ListView listView = show(adapter);
		assertEquals("Hawks", text(listView, 1, R.id.txt_name));
		assertEquals("Bob", text(listView, 1, R.id.txt_cap));
		// The adapter's typeface fields are visible to this package, so the test compares the very
		// objects set on the name and captain views.
		assertEquals(adapter.boldTypeface, ((TextView) listView.getChildAt(1).findViewById(R.id.txt_name)).getTypeface());
		assertEquals(adapter.regularTypeface, ((TextView) listView.getChildAt(1).findViewById(R.id.txt_cap)).getTypeface());
		Intent intent = tap(listView, 1);
		assertEquals(TeamDetails.class.getName(), intent.getComponent().getClassName());
		assertEquals("6", intent.getStringExtra("team_id"));
		assertEquals("Hawks", intent.getStringExtra("team_name"));
		assertEquals("http://127.0.0.1/6.png", intent.getStringExtra("team_popup_image_link"));
		AppPreferences preferences = new AppPreferences(activity);
		// The tap saves the team's name and info before TeamDetails starts, because that screen
		// reads the info from preferences.
		assertEquals("Hawks", preferences.getTeamName());
		assertEquals("Hawks play on Sundays", preferences.getTeamInfo());
	}

	@Test
	public void teamRowsAreTwelvePercentOfTheStoredScreenHeightOrElseOfTheDisplays() {
		int display = activity.getResources().getDisplayMetrics().heightPixels;
		ListView listView = show(new TeamAdapter(activity, Arrays.asList(team("5", "Eagles", "Ann"))));
		// Integer arithmetic: a display height of 470 would give 470 * 12 / 100 = 56.
		assertEquals(display * 12 / 100, listView.getChildAt(0).findViewById(R.id.ll_rootChild).getHeight());

		// commit() writes synchronously, so the next adapter reads the stored "2000" from the same
		// file that AppPreferences uses.
		activity.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
				.putString(AppPreferences.SCREEN_HEIGHT, "2000").commit();
		listView = show(new TeamAdapter(activity, Arrays.asList(team("5", "Eagles", "Ann"))));
		// 2000 * 12 / 100 = 240, so the stored height takes precedence over the display's height.
		assertEquals(240, listView.getChildAt(0).findViewById(R.id.ll_rootChild).getHeight());
	}

	@Test
	public void notificationRowsShowTitleTimeAndDetails() {
		NotificationItem first = new NotificationItem();
		first.setTitle("Rain delay");
		first.setTime("08:00");
		first.setDetails("Match 1 starts at 10:00");
		NotificationItem second = new NotificationItem();
		second.setTitle("Final");
		second.setTime("09:00");
		second.setDetails("Tickets on sale");
		ListView listView = show(new NotificationAdapter(activity, Arrays.asList(first, second)));
		assertEquals("Rain delay", text(listView, 0, R.id.tv_noti_title));
		assertEquals("09:00", text(listView, 1, R.id.tv_noti_time));
		assertEquals("Tickets on sale", text(listView, 1, R.id.tv_noti_details));
	}

	@Test
	public void monthNamesRunFromJanToDecAndAreEmptyOutOfRange() {
		assertEquals("JAN", ScheduleAdapter.monthName(1));
		assertEquals("DEC", ScheduleAdapter.monthName(12));
		// Month numbers out of range give an empty string instead of throwing.
		assertEquals("", ScheduleAdapter.monthName(13));
		assertEquals("", ScheduleAdapter.monthName(0));
	}

	@Test
	public void aDateOfFewerThanThreePartsThrows() {
		ScheduleMatch match = match(new ScheduleMatch(), "1", "Eagles", "Hawks");
		match.setDate("2020-03");
		ListView listView = new ListView(activity);
		ScheduleAdapter adapter = new ScheduleAdapter(activity, Arrays.asList(match));
		// getView is called directly with no recycled view; splitting "2020-03" leaves no third
		// part for the day, so the call throws.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> adapter.getView(0, null, listView));
	}
}
