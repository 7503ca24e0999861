/*
 * Fills the result details screen in onCreate. The header comes from AppPreferences, where the
 * result type was saved before this screen opened. Every other text view takes one string extra
 * from the starting intent, with "Date: " and "Time: " put in front of the date and time.
 */
package com.prirenia.kgl_2020.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prirenia.rpgl_2020.R;

import util.AppPreferences;

/**
 * Shows the result that ResultAdapter sends in its extras, titled with the stored result type.
 */
public class ResultDetails extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_details);
        Intent intent = getIntent();
        // With nothing saved, getResultType gives an empty string, which leaves the header blank.
        AppPreferences appPreferences = new AppPreferences(getApplicationContext());
        ((TextView) findViewById(R.id.tv_HeaderTitle)).setText(appPreferences.getResultType());
        ((TextView) findViewById(R.id.tv_team1)).setText(intent.getStringExtra("team1"));
        ((TextView) findViewById(R.id.tv_team2)).setText(intent.getStringExtra("team2"));
        ((TextView) findViewById(R.id.tv_date)).setText("Date: " + intent.getStringExtra("date"));
        ((TextView) findViewById(R.id.tv_time)).setText("Time: " + intent.getStringExtra("time"));
        ((TextView) findViewById(R.id.tv_result)).setText(intent.getStringExtra("result"));
        ((TextView) findViewById(R.id.tv_winner_name)).setText(intent.getStringExtra("winner_name"));
        ((TextView) findViewById(R.id.tv_score_board)).setText(intent.getStringExtra("score_board"));
    }
}
