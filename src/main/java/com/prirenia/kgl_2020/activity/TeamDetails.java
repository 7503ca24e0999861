/*
 * Shows a team's details. The name comes from the intent's team_name extra, while the team info is
 * read from AppPreferences, so the screen shows whatever was last saved there, or an empty string
 * if nothing was.
 */
package com.prirenia.kgl_2020.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prirenia.rpgl_2020.R;

import util.AppPreferences;

/**
 * Shows the team that TeamAdapter sends, with the team info it stored in AppPreferences.
 */
public class TeamDetails extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_details);
        AppPreferences appPreferences = new AppPreferences(getApplicationContext());
        ((TextView) findViewById(R.id.tv_team_name)).setText(getIntent().getStringExtra("team_name"));
        ((TextView) findViewById(R.id.tv_team_info)).setText(appPreferences.getTeamInfo());
    }
}
