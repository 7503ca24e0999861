package com.prirenia.kgl_2020.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prirenia.rpgl_2020.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CaptainRoomActivityNewTest {

    static final int[] NAMES = {R.id.spin_g1_p1, R.id.spin_g1_p2, R.id.spin_g2_p1, R.id.spin_g2_p2,
            R.id.spin_g3_p1, R.id.spin_g3_p2, R.id.spin_g4_p1, R.id.spin_g4_p2, R.id.spin_g5_p1, R.id.spin_g5_p2};
    static final int[] IDS = {R.id.tv_g1_p1, R.id.tv_g1_p2, R.id.tv_g2_p1, R.id.tv_g2_p2,
            R.id.tv_g3_p1, R.id.tv_g3_p2, R.id.tv_g4_p1, R.id.tv_g4_p2, R.id.tv_g5_p1, R.id.tv_g5_p2};

    /** The extras the screen before this one sends: players 1 to 12, games "1;2" ... "9;10". */
    static Intent intent(String editable, String... games) {
        StringBuilder players = new StringBuilder("[");
        for (int i = 1; i <= 12; i++) {
            players.append(i > 1 ? "," : "").append("{\"player_id\":\"").append(i)
                    .append("\",\"player_name\":\"Player ").append(i).append("\"}");
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("teams", "Eagles vs Hawks")
                .putExtra("date", "2021-01-09").putExtra("time", "10:00").putExtra("team_id", "7")
                .putExtra("schedule_id", "31").putExtra("editableFieldStatus", editable)
                .putExtra("participentListItem", players.append("]").toString());
        for (int g = 1; g <= 5; g++) {
            intent.putExtra("game_" + g + "_participents", g <= games.length ? games[g - 1] : (2 * g - 1) + ";" + 2 * g);
        }
        return intent;
    }

    static CaptainRoomActivityNew open(Intent intent) {
        return Robolectric.buildActivity(CaptainRoomActivityNew.class, intent).setup().get();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensWithTheTeamsAndTheTenPickedPlayers() {
        CaptainRoomActivityNew activity = open(intent("Enable"));
        assertEquals("Make my pair ", text(activity, R.id.tv_HeaderTitle));
        assertEquals("Eagles vs Hawks", text(activity, R.id.tv_teams));
        assertEquals("Date: 2021-01-09", text(activity, R.id.tv_date));
        assertEquals("Time: 10:00", text(activity, R.id.tv_time));
        for (int i = 0; i < 10; i++) {
            assertEquals("" + (i + 1), text(activity, IDS[i]));
            assertEquals("Player " + (i + 1), text(activity, NAMES[i]));
        }
        assertEquals(0xFF135841, activity.getWindow().getStatusBarColor());
    }
}
