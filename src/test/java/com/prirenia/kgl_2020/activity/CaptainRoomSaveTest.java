/*
 * Robolectric tests that open the captain room through the shared intent and open helpers, tap
 * save, and check three things: the toast text, whether the activity finishes, and what the
 * in-memory LeagueServer kept for schedule "31" and team "7". Each test starts a fresh server and
 * writes its base URL into the static AppUtils.baseUrl before the activity is opened, so the save
 * request reaches that server. The server is stopped after every test. save() is the one step
 * every test shares: it clicks the button, then pumps the main looper until some toast text exists
 * or ten seconds pass.
 */
package com.prirenia.kgl_2020.activity;

import static com.prirenia.kgl_2020.activity.CaptainRoomActivityNewTest.intent;
import static com.prirenia.kgl_2020.activity.CaptainRoomActivityNewTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.prirenia.rpgl_2020.R;

import java.util.Arrays;

import league.LeagueServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class CaptainRoomSaveTest {

    LeagueServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free loopback port, so parallel or repeated runs never
        // clash over a fixed port.
        server = new LeagueServer(0);
        // AppUtils.baseUrl is static and shared by every activity, so it must be set here, before
        // any test opens one, or requests would go to the previous test's stopped server.
        AppUtils.baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps save and waits for the toast, the server's answer arriving on the main looper. */
    static String save(CaptainRoomActivityNew activity) throws InterruptedException {
        activity.findViewById(R.id.btn_save).performClick();
        // A ten-second deadline keeps a lost answer from hanging the test: the loop ends and
        // save() returns null, which fails the caller's assertEquals instead.
        long end = System.currentTimeMillis() + 10000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // The sleep gives the request time to complete off the main thread; idle() then runs
            // whatever was posted to the main looper, which is where the toast is shown.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void savesTheTenPicksAndCloses() throws Exception {
        CaptainRoomActivityNew activity = open(intent("Enable"));
        assertEquals("Successfully saved players.", save(activity));
        assertTrue(activity.isFinishing());
        // The server stores ids in form order, game 1 player 1 to game 5 player 2, so a correct
        // save yields exactly "1" through "10".
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10"), server.pairs("31", "7"));
    }

    @Test
    public void aPlayerInTwoSlotsIsRefusedAndThePicksStay() throws Exception {
        CaptainRoomActivityNew activity = open(intent("Enable", "1;1"));
        assertEquals("Player 1 is chosen for two slots.", save(activity));
        assertFalse(activity.isFinishing());
        // Null means the server stored nothing for this schedule and team, which shows the request
        // was refused or never sent.
        assertNull(server.pairs("31", "7"));
    }

    @Test
    public void theFirstEmptySlotIsNamed() throws Exception {
        CaptainRoomActivityNew activity = open(intent("Enable", "1;2", "3;4", "5; ", " ;8"));
        // Slots "5; " and " ;8" are both incomplete, but only Game3's missing second player is
        // named, so the check stops at the first gap.
        assertEquals("Please choose second player from Game3", save(activity));
    }

    @Test
    public void aFailedRequestShowsTheErrorMessage() throws Exception {
        CaptainRoomActivityNew activity = open(intent("Enable"));
        // Stopping the server before the click makes the connection fail, so the app must fall
        // back to AppUtils.errorMessage and stay open.
        server.stop();
        assertEquals(AppUtils.errorMessage, save(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withNoNetworkNothingIsSent() throws Exception {
        CaptainRoomActivityNew activity = open(intent("Enable"));
        // Clearing the active network info makes the device look offline, so the check should stop
        // the save before any request is made.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("Please check internet connection", save(activity));
        assertNull(server.pairs("31", "7"));
    }
}
