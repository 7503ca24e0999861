/*
 * Fills the match details screen in onCreate from five string extras of the starting intent: both
 * team names, the date and time with "Date: " and "Time: " put in front, and the group. Nothing is
 * read from preferences, so the screen shows only what the opening intent carries.
 */
package com.prirenia.kgl_2020.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prirenia.rpgl_2020.R;

/**
 * Shows the match that ScheduleAdapter or UpcomingAdapter sends in its extras.
 */
public class ScheduleDetails extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_details);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_team1)).setText(intent.getStringExtra("team1"));
        ((TextView) findViewById(R.id.tv_team2)).setText(intent.getStringExtra("team2"));
        ((TextView) findViewById(R.id.tv_date)).setText("Date: " + intent.getStringExtra("date"));
        ((TextView) findViewById(R.id.tv_time)).setText("Time: " + intent.getStringExtra("time"));
        ((TextView) findViewById(R.id.tv_group)).setText(intent.getStringExtra("group"));
    }
}
