/*
 * Runs the captain room screen once with sample extras against a LeagueServer and prints its
 * header, teams, date, time and ten slots to the console. The server's base URL is put into
 * AppUtils.baseUrl before the activity opens, so anything read from baseUrl during setup sees that
 * address. The finally block stops the server even if opening the activity fails.
 */
package com.prirenia.kgl_2020.activity;

import static com.prirenia.kgl_2020.activity.CaptainRoomActivityNewTest.text;

import com.prirenia.rpgl_2020.R;

import league.LeagueServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.AppUtils;

/**
 * Starts the app in its host, as the screen before the captain room does: the stand-in league
 * server on loopback, then CaptainRoomActivityNew with sample extras, and prints what it shows.
 * Run with: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        LeagueServer server = new LeagueServer(0);
        AppUtils.baseUrl = server.baseUrl();
        try {
            CaptainRoomActivityNew activity = CaptainRoomActivityNewTest.open(CaptainRoomActivityNewTest.intent("Enable"));
            System.out.println(text(activity, R.id.tv_HeaderTitle));
            System.out.println(text(activity, R.id.tv_teams));
            System.out.println(text(activity, R.id.tv_date));
            System.out.println(text(activity, R.id.tv_time));
            for (int i = 0; i < 10; i++) {
                // Slot i belongs to game i / 2 + 1 and player i % 2 + 1, so i = 5 prints game 3,
                // player 2.
                System.out.println("Game " + (i / 2 + 1) + " player " + (i % 2 + 1) + ": "
                        + text(activity, CaptainRoomActivityNewTest.NAMES[i])
                        + " (" + text(activity, CaptainRoomActivityNewTest.IDS[i]) + ")");
            }
        } finally {
            server.stop();
        }
    }
}
