/*
 * Robolectric tests that build each details activity from a hand-made intent and read back its
 * TextViews. They check that extras appear verbatim, or behind the "Date: " and "Time: " prefixes.
 * ResultDetails and TeamDetails also show values from AppPreferences, so those tests write the
 * preference first and then build the activity.
 */
package com.prirenia.kgl_2020.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.prirenia.rpgl_2020.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class DetailsScreensTest {

    /**
     * The cast throws ClassCastException if the id names a view that isn't a TextView, and
     * findViewById gives null, so getText throws, if the layout lacks the id.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void scheduleDetailsShowsTheMatchItIsSent() {
        Intent intent = new Intent().putExtra("team1", "Eagles").putExtra("team2", "Hawks")
                .putExtra("date", "2020-03-07").putExtra("time", "09:30").putExtra("group", "A");
        // setup() runs create, start and resume, so everything the activity fills in during those
        // steps is present before the asserts.
        Activity activity = Robolectric.buildActivity(ScheduleDetails.class, intent).setup().get();
        assertEquals("Eagles", text(activity, R.id.tv_team1));
        assertEquals("Hawks", text(activity, R.id.tv_team2));
        assertEquals("Date: 2020-03-07", text(activity, R.id.tv_date));
        assertEquals("Time: 09:30", text(activity, R.id.tv_time));
        assertEquals("A", text(activity, R.id.tv_group));
    }

    @Test
    public void resultDetailsShowsTheResultUnderTheStoredResultType() {
        // The preference is written before the activity is built, so the stored value is there
        // when the header is filled.
        new AppPreferences(RuntimeEnvironment.getApplication()).setResultType("GROUP");
        Intent intent = new Intent().putExtra("team1", "Eagles").putExtra("team2", "Hawks")
                .putExtra("date", "2020-12-01").putExtra("time", "18:00").putExtra("result", "Eagles won by 3")
                .putExtra("winner_name", "Eagles").putExtra("score_board", "21-18, 21-15");
        Activity activity = Robolectric.buildActivity(ResultDetails.class, intent).setup().get();
        // The header text comes from the stored result type, not from any intent extra.
        assertEquals("GROUP", text(activity, R.id.tv_HeaderTitle));
        assertEquals("Hawks", text(activity, R.id.tv_team2));
        assertEquals("Date: 2020-12-01", text(activity, R.id.tv_date));
        assertEquals("Eagles won by 3", text(activity, R.id.tv_result));
        assertEquals("Eagles", text(activity, R.id.tv_winner_name));
        assertEquals("21-18, 21-15", text(activity, R.id.tv_score_board));
    }

    @Test
    public void teamDetailsShowsTheTeamAndItsStoredInfo() {
        // The intent carries only the id and name, so the info text can only come from this stored
        // preference.
        new AppPreferences(RuntimeEnvironment.getApplication()).setTeamInfo("Founded 2019");
        Intent intent = new Intent().putExtra("team_id", "6").putExtra("team_name", "Hawks");
        Activity activity = Robolectric.buildActivity(TeamDetails.class, intent).setup().get();
        assertEquals("Hawks", text(activity, R.id.tv_team_name));
        assertEquals("Founded 2019", text(activity, R.id.tv_team_info));
    }
}
