/*
 * Robolectric tests for CaptainRoomActivityNew: intent builds the extras the screen expects, open
 * runs the activity through setup, and each test reads the ten slot views, opens the player picker
 * dialog, or answers the leave confirmation. NAMES and IDS are parallel, so index i is game i / 2
 * + 1, player i % 2 + 1, in both the name view and the id view. AppStart reuses the static
 * helpers.
 */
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
        // Each entry is {"player_id":"i","player_name":"Player i"}, with a comma before every
        // entry after the first.
        StringBuilder players = new StringBuilder("[");
        for (int i = 1; i <= 12; i++) {
            players.append(i > 1 ? "," : "").append("{\"player_id\":\"").append(i)
                    .append("\",\"player_name\":\"Player ").append(i).append("\"}");
        }
        // "Enable" lets the captain edit the slots; the tests pass "disable" to get the read-only
        // screen.
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("teams", "Eagles vs Hawks")
                .putExtra("date", "2021-01-09").putExtra("time", "10:00").putExtra("team_id", "7")
                .putExtra("schedule_id", "31").putExtra("editableFieldStatus", editable)
                .putExtra("participentListItem", players.append("]").toString());
        for (int g = 1; g <= 5; g++) {
            // Games passed in, taken in order, replace the defaults, and the rest pair 2g - 1 with
            // 2g. So game 3 gets "5;6" by default, and players 11 and 12 stay unassigned.
            intent.putExtra("game_" + g + "_participents", g <= games.length ? games[g - 1] : (2 * g - 1) + ";" + 2 * g);
        }
        return intent;
    }

    static CaptainRoomActivityNew open(Intent intent) {
        // setup() runs create, start and resume and makes the window visible, so the views are
        // laid out before the test reads them.
        return Robolectric.buildActivity(CaptainRoomActivityNew.class, intent).setup().get();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensWithTheTeamsAndTheTenPickedPlayers() {
        CaptainRoomActivityNew activity = open(intent("Enable"));
        // The header text keeps its trailing space.
        assertEquals("Make my pair ", text(activity, R.id.tv_HeaderTitle));
        assertEquals(activity.regularTypeface, ((TextView) activity.findViewById(R.id.tv_HeaderTitle)).getTypeface());
        assertEquals("Eagles vs Hawks", text(activity, R.id.tv_teams));
        assertEquals("Date: 2021-01-09", text(activity, R.id.tv_date));
        assertEquals("Time: 10:00", text(activity, R.id.tv_time));
        for (int i = 0; i < 10; i++) {
            assertEquals("" + (i + 1), text(activity, IDS[i]));
            assertEquals("Player " + (i + 1), text(activity, NAMES[i]));
        }
        // 0xFF135841 is "#135841" with full alpha, the colour the screen sets on its status bar.
        assertEquals(0xFF135841, activity.getWindow().getStatusBarColor());
    }

    /** Taps a slot's name view and returns the picker's list, laid out. */
    static ListView openPicker(CaptainRoomActivityNew activity, int slot) {
        activity.findViewById(NAMES[slot]).performClick();
        // The dialog is shown through the main looper, so the looper is idled before the latest
        // dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(R.id.lv_player);
    }

    static List<String> rows(ListView listView) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < listView.getChildCount(); i++) {
            names.add(((TextView) listView.getChildAt(i).findViewById(R.id.tv_player_name)).getText().toString());
        }
        return names;
    }

    static void pick(ListView listView, int row) {
        // Passes the row as both position and id, which only works while all rows are on screen.
        listView.performItemClick(listView.getChildAt(row), row, row);
    }

    @Test
    public void pickingAPlayerOffersOnlyTheUnassignedAndFillsTheSlot() {
        CaptainRoomActivityNew activity = open(intent("Enable"));
        // Slot 3 is game 2, player 2, which holds player 4 from the default "3;4".
        ListView listView = openPicker(activity, 3);
        List<String> rows = rows(listView);
        assertEquals("Choose Player", rows.get(0));
        // Only the Choose Player row and the two players in no slot, 11 and 12, are offered; the
        // slot's own player 4 is not.
        assertEquals(3, rows.size());
        assertTrue(rows.contains("Player 11") && rows.contains("Player 12"));
        pick(listView, rows.indexOf("Player 12"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Player 12", text(activity, NAMES[3]));
        assertEquals("12", text(activity, IDS[3]));

        // After the swap, player 4 is free again and must appear in the list.
        listView = openPicker(activity, 3);
        assertTrue(rows(listView).contains("Player 4"));
        // Row 0 is the placeholder; picking it clears the slot's id and resets its name.
        pick(listView, 0);
        assertEquals("Choose Player", text(activity, NAMES[3]));
        assertEquals("", text(activity, IDS[3]));
    }

    @Test
    public void backAsksFirstAndYesClosesWhileNoStays() {
        CaptainRoomActivityNew activity = open(intent("Enable"));
        activity.findViewById(R.id.img_HeaderBack).performClick();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You have not save the player. Do you want to proceed?",
                shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No closes the dialog and leaves the activity running.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        alert = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog cannot be dismissed by back or by a touch outside it, only by its buttons.
        assertFalse(shadowOf(alert).isCancelable());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void readOnlyHidesSaveOpensNoPickerAndBackClosesAtOnce() {
        CaptainRoomActivityNew activity = open(intent("disable"));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_save).getVisibility());
        activity.findViewById(NAMES[0]).performClick();
        // Robolectric resets dialogs between tests, so null means no dialog has been shown in this
        // test at all.
        assertNull(ShadowDialog.getLatestDialog());
        activity.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aGameOfOneIdBlanksEveryId() {
        // Game 2's "3" has a single id, and the screen then blanks all ten slots, not just game
        // 2's.
        CaptainRoomActivityNew activity = open(intent("Enable", "1;2", "3"));
        for (int i = 0; i < 10; i++) {
            assertEquals("", text(activity, IDS[i]));
            assertEquals("Choose Player", text(activity, NAMES[i]));
        }
    }

    @Test
    public void anUnparsablePlayerListLeavesTheLayoutsNames() {
        // "[{" is not valid JSON, so the names stay as the layout's Choose Player while the ids
        // still come from the game extras.
        CaptainRoomActivityNew activity = open(intent("Enable").putExtra("participentListItem", "[{"));
        assertEquals("1", text(activity, IDS[0]));
        assertEquals("Choose Player", text(activity, NAMES[0]));
    }
}
