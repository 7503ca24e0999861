/*
 * Shows one schedule's teams, date and time with five games of two player slots each, and lets the
 * user fill the ten slots and post them to the server. onCreate reads the schedule, the preset
 * pairings and a JSON player list from the launching Intent. It parses the player list into
 * participantsById, fills each slot's id view and then its name view, and wires the slot and save
 * clicks. Each pick reloads the map and offers only players not already placed. Saving checks that
 * all ten id views are filled before sending them in one POST. An editableFieldStatus of "Disable"
 * turns the screen read-only.
 */
package com.prirenia.kgl_2020.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.prirenia.rpgl_2020.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.adapter.ParticipantAdapter;

import util.AppUtils;
import util.Participant;
import util.StatusBarColorHelper;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

public class CaptainRoomActivityNew extends FragmentActivity {
    /**
     * Despite the Spinner names these are TextViews. Each shows a slot's player name, and while
     * editing, a tap on one opens the player picker.
     */
    TextView teamsView, dateView, timeView, game1Player1Spinner, game1Player2Spinner,
            game2Player1Spinner, game2Player2Spinner, game3Player1Spinner, game3Player2Spinner,
            game4Player1Spinner, game4Player2Spinner;
    /**
     * Set to this in onCreate before initViews runs, because initViews and the dialogs, toasts and
     * request queue use it as their Context.
     */
    Activity activity;
    TextView game5Player1Spinner;
    TextView game5Player2Spinner;
    TextView saveButton;

    /**
     * Filled from Intent extras in onCreate and shown in the header views; scheduleId and teamId
     * are also sent with the save request.
     */
    String scheduleDate = "";
    String scheduleTime = "";
    String scheduleId = "";

    String teamsName = "";
    String teamId = "";
    /**
     * Each of these holds the player id of one slot. Their text is read by pickPlayer to exclude
     * players already placed, by the save check, and by getParams for the request body.
     */
    TextView game1Player1Id;
    TextView game1Player2Id;
    TextView game2Player1Id;
    TextView game2Player2Id;
    TextView game3Player1Id;
    TextView game3Player2Id;
    TextView game4Player1Id;
    TextView game4Player2Id;
    TextView game5Player1Id;
    TextView game5Player2Id;

    /**
     * Compared case-insensitively with "Disable": a match hides saving, leaves the slots
     * unclickable and lets back finish at once; any other value keeps the screen editable.
     */
    String editableFieldStatus = "";
    Typeface regularTypeface;

    /**
     * Raw "id;id" strings per game from the Intent and their split results; the IdValue fields
     * hold the parsed ids before they are written into the id views.
     */
    String[] game1Participants, game2Participants, game3Participants, game4Participants, game5Participants;
    String game1ParticipantsText, game2ParticipantsText, game3ParticipantsText, game4ParticipantsText, game5ParticipantsText;
    String game1Player1IdValue, game1Player2IdValue, game2Player1IdValue, game2Player2IdValue, game3Player1IdValue, game3Player2IdValue,
            game4Player1IdValue, game4Player2IdValue, game5Player1IdValue, game5Player2IdValue;
    /**
     * JSON array of objects with player_id and player_name, taken from the Intent and parsed again
     * on each call to loadParticipants.
     */
    String participantListJson = "";
    /**
     * Keyed by player_id, each value a one-element list; a repeated id in the JSON keeps only its
     * last entry.
     */
    Map<String, ArrayList<Participant>> participantsById = new HashMap<>();

    /**
     * Shows a dialog with the players not chosen yet; the picked name and id
     * are written into the given views.
     */
    private void pickPlayer(final TextView tvPlayerName, final TextView tvPlayerId) {
        try {
            // Reload first because the removals below change the shared map; without it every pick
            // would also lose the players removed by earlier picks.
            loadParticipants();
            // The ids of all ten slots are removed, the slot being edited included, so the dialog
            // offers only players not yet placed anywhere.
            participantsById.remove(game1Player1Id.getText().toString());
            participantsById.remove(game1Player2Id.getText().toString());
            participantsById.remove(game2Player1Id.getText().toString());
            participantsById.remove(game2Player2Id.getText().toString());
            participantsById.remove(game3Player1Id.getText().toString());
            participantsById.remove(game3Player2Id.getText().toString());
            participantsById.remove(game4Player1Id.getText().toString());
            participantsById.remove(game4Player2Id.getText().toString());
            participantsById.remove(game5Player1Id.getText().toString());
            participantsById.remove(game5Player2Id.getText().toString());

            // Flattening follows HashMap key order, so the dialog order need not match the JSON
            // order.
            ArrayList<Participant> participants = new ArrayList<>();
            Set<String> allKeys = participantsById.keySet();
            for (String key : allKeys) {
                participants.addAll(participantsById.get(key));
            }
            // A placeholder row with an empty id at index 0; picking it writes "Choose Player" and
            // an empty id into the slot, which the save check then treats as unchosen.
            Participant defaultUser = new Participant();
            defaultUser.setPlayerId("");
            defaultUser.setPlayerName("Choose Player");
            participants.add(0, defaultUser);
            final Dialog dialog = new Dialog(this, R.style.full_screen_dialog);
            dialog.setContentView(R.layout.dialog_player);
            ListView lvPlayer = dialog.findViewById(R.id.lv_player);
            ParticipantAdapter participantAdapter = new ParticipantAdapter(this, participants);
            lvPlayer.setAdapter(participantAdapter);
            dialog.show();
            // Tapping outside or pressing back closes the dialog and leaves the slot as it was.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            lvPlayer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        dialog.dismiss();
                        // Name and id are read from the tapped row's views, not from the list, so
                        // this relies on the adapter's row layout having tv_player_name and
                        // tv_player_id filled.
                        TextView textViewPlayerName = view.findViewById(R.id.tv_player_name);
                        tvPlayerName.setText(textViewPlayerName.getText().toString());
                        TextView textViewPlayerId = view.findViewById(R.id.tv_player_id);
                        tvPlayerId.setText(textViewPlayerId.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds participantsById from participantListJson. An empty array leaves the map as it was,
     * and a parse failure does the same after printing the exception.
     */
    public void loadParticipants() {
        try {
            JSONArray jsonArray = new JSONArray(participantListJson);
            if (jsonArray.length() > 0) {
                // Clearing happens only once the array is known to be non-empty, so an empty list
                // never wipes earlier contents.
                participantsById.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    ArrayList<Participant> list = new ArrayList<>();

                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Participant p = new Participant();
                    p.setPlayerId(jsonObject.optString("player_id"));
                    p.setPlayerName(jsonObject.optString("player_name"));
                    list.add(p);
                    // put replaces any earlier entry with the same id; an object without player_id
                    // gets the key "" from optString.
                    participantsById.put(jsonObject.optString("player_id"), list);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Must run after setContentView and after activity is assigned, since it looks views up and
     * reads assets through activity.
     */
    public void initViews() {
        teamsView = findViewById(R.id.tv_teams);
        dateView = findViewById(R.id.tv_date);
        timeView = findViewById(R.id.tv_time);
        game1Player1Spinner = findViewById(R.id.spin_g1_p1);
        game1Player2Spinner = findViewById(R.id.spin_g1_p2);

        game2Player1Spinner = findViewById(R.id.spin_g2_p1);
        game2Player2Spinner = findViewById(R.id.spin_g2_p2);

        game3Player1Spinner = findViewById(R.id.spin_g3_p1);
        game3Player2Spinner = findViewById(R.id.spin_g3_p2);

        game4Player1Spinner = findViewById(R.id.spin_g4_p1);
        game4Player2Spinner = findViewById(R.id.spin_g4_p2);

        game5Player1Spinner = findViewById(R.id.spin_g5_p1);
        game5Player2Spinner = findViewById(R.id.spin_g5_p2);

        game1Player1Id = findViewById(R.id.tv_g1_p1);
        game1Player2Id = findViewById(R.id.tv_g1_p2);

        game2Player1Id = findViewById(R.id.tv_g2_p1);
        game2Player2Id = findViewById(R.id.tv_g2_p2);

        game3Player1Id = findViewById(R.id.tv_g3_p1);
        game3Player2Id = findViewById(R.id.tv_g3_p2);

        game4Player1Id = findViewById(R.id.tv_g4_p1);
        game4Player2Id = findViewById(R.id.tv_g4_p2);

        game5Player1Id = findViewById(R.id.tv_g5_p1);
        game5Player2Id = findViewById(R.id.tv_g5_p2);
        saveButton = findViewById(R.id.btn_save);

        StatusBarColorHelper statusBarColorHelper=new StatusBarColorHelper();
        statusBarColorHelper.setStatusBarColor(activity, "#135841");
        // The regular font is kept in a field for the header title.
        regularTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/regular.ttf");
        Typeface.createFromAsset(activity.getAssets(), "fonts/bold.ttf");
        TextView mTitleTextView = findViewById(R.id.tv_HeaderTitle);
        mTitleTextView.setText("Make my pair ");
        mTitleTextView.setTypeface(regularTypeface);

        ImageView mBackButton = findViewById(R.id.img_HeaderBack);
        // The header back icon goes through onBackPressed, so it shows the same confirmation as
        // the system back key.
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Leaves at once when the screen is read-only; otherwise asks first, since the slot choices
     * are not kept unless saved.
     */
    @Override
    public void onBackPressed() {
        try {
            if (editableFieldStatus.equalsIgnoreCase("Disable")) {
                finish();
            } else {
                // Only Yes or No can close this dialog because it is not cancelable. Yes finishes
                // and drops unsaved picks; No keeps the screen open.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Alert");
                builder.setMessage("You have not save the player. Do you want to proceed?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.setCancelable(false);
                alertDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews looks up its views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captain_room_19dec);
        activity = this;
        try {

            // With no extras at all, the String fields keep their "" defaults and the game texts
            // stay null, so the split below fails and every slot starts empty.
            Intent intent = getIntent();
            if (intent.getExtras() != null) {
                teamsName = intent.getStringExtra("teams");
                scheduleDate = intent.getStringExtra("date");
                scheduleTime = intent.getStringExtra("time");
                teamId = intent.getStringExtra("team_id");
                game1ParticipantsText = intent.getStringExtra("game_1_participents");
                game2ParticipantsText = intent.getStringExtra("game_2_participents");
                game3ParticipantsText = intent.getStringExtra("game_3_participents");
                game4ParticipantsText = intent.getStringExtra("game_4_participents");
                game5ParticipantsText = intent.getStringExtra("game_5_participents");
                participantListJson = intent.getStringExtra("participentListItem");
                scheduleId = intent.getStringExtra("schedule_id");
                editableFieldStatus = intent.getStringExtra("editableFieldStatus");
            }
            // The map must be filled before the name lookup below, which reads it.
            loadParticipants();
            initViews();
            teamsView.setText(teamsName);
            dateView.setText("Date: " + scheduleDate);
            timeView.setText("Time: " + scheduleTime);
            // Each game's participants arrive as "player1Id;player2Id"
            try {
                // Example: "12;34" splits to ["12","34"], so slot 1 gets "12" and slot 2 gets
                // "34".
                game1Participants = game1ParticipantsText.split(";");
                game2Participants = game2ParticipantsText.split(";");
                game3Participants = game3ParticipantsText.split(";");
                game4Participants = game4ParticipantsText.split(";");
                game5Participants = game5ParticipantsText.split(";");
                game1Player1IdValue = game1Participants[0];
                game1Player2IdValue = game1Participants[1];
                game2Player1IdValue = game2Participants[0];
                game2Player2IdValue = game2Participants[1];
                game3Player1IdValue = game3Participants[0];
                game3Player2IdValue = game3Participants[1];
                game4Player1IdValue = game4Participants[0];
                game4Player2IdValue = game4Participants[1];
                game5Player1IdValue = game5Participants[0];
                game5Player2IdValue = game5Participants[1];
            } catch (Exception ex) {
                game1Player1IdValue = "";
                game1Player2IdValue = "";
                game2Player1IdValue = "";
                game2Player2IdValue = "";
                game3Player1IdValue = "";
                game3Player2IdValue = "";
                game4Player1IdValue = "";
                game4Player2IdValue = "";
                game5Player1IdValue = "";
                game5Player2IdValue = "";
                ex.printStackTrace();
            } finally {
                // Runs on both paths, so each id view holds either the parsed id or an empty
                // string.
                game1Player1Id.setText(game1Player1IdValue);
                game1Player2Id.setText(game1Player2IdValue);
                game2Player1Id.setText(game2Player1IdValue);
                game2Player2Id.setText(game2Player2IdValue);
                game3Player1Id.setText(game3Player1IdValue);
                game3Player2Id.setText(game3Player2IdValue);
                game4Player1Id.setText(game4Player1IdValue);
                game4Player2Id.setText(game4Player2IdValue);
                game5Player1Id.setText(game5Player1IdValue);
                game5Player2Id.setText(game5Player2IdValue);
            }
            try {
                // Reverse lookup: finds each slot's player name from its id using the freshly
                // loaded map.
                ArrayList<Participant> participants = new ArrayList<>();
                Set<String> allKeys = participantsById.keySet();
                for (String key : allKeys) {
                    participants.addAll(participantsById.get(key));
                }


                for (int i = 0; i < participants.size(); i++) {
                    // matches treats the slot value as a regular expression over the whole id,
                    // which is plain equality for ids without pattern characters. The else-if
                    // chain lets a participant fill only the first slot, in game order, whose id
                    // it matches. A slot with no matching participant keeps its layout text.
                    if (participants.get(i).getPlayerId().matches(game1Player1IdValue)) {
                        game1Player1Spinner.setText(participants.get(i).getPlayerName());
                    } else if (participants.get(i).getPlayerId().matches(game1Player2IdValue)) {
                        game1Player2Spinner.setText(participants.get(i).getPlayerName());
                    } else if (participants.get(i).getPlayerId().matches(game2Player1IdValue)) {
                        game2Player1Spinner.setText(participants.get(i).getPlayerName());
                    } else if (participants.get(i).getPlayerId().matches(game2Player2IdValue)) {
                        game2Player2Spinner.setText(participants.get(i).getPlayerName());
                    } else if (participants.get(i).getPlayerId().matches(game3Player1IdValue)) {
                        game3Player1Spinner.setText(participants.get(i).getPlayerName());
                    } else if (participants.get(i).getPlayerId().matches(game3Player2IdValue)) {
                        game3Player2Spinner.setText(participants.get(i).getPlayerName());
                    } else if (participants.get(i).getPlayerId().matches(game4Player1IdValue)) {
                        game4Player1Spinner.setText(participants.get(i).getPlayerName());
                    } else if (participants.get(i).getPlayerId().matches(game4Player2IdValue)) {
                        game4Player2Spinner.setText(participants.get(i).getPlayerName());
                    } else if (participants.get(i).getPlayerId().matches(game5Player1IdValue)) {
                        game5Player1Spinner.setText(participants.get(i).getPlayerName());
                    } else if (participants.get(i).getPlayerId().matches(game5Player2IdValue)) {
                        game5Player2Spinner.setText(participants.get(i).getPlayerName());
                    }
                }

                // In read-only mode no slot listener is set, so the slots cannot be tapped, and
                // the save button is hidden.
                if (editableFieldStatus.equalsIgnoreCase("Disable")) {
                    saveButton.setVisibility(View.GONE);
                    saveButton.setOnClickListener(null);
                } else {
                    // Each slot passes its own name and id views to pickPlayer, which writes the
                    // chosen player straight into them.
                    game1Player1Spinner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickPlayer(game1Player1Spinner, game1Player1Id);
                        }
                    });
                    game1Player2Spinner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickPlayer(game1Player2Spinner, game1Player2Id);
                        }
                    });
                    game2Player1Spinner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickPlayer(game2Player1Spinner, game2Player1Id);
                        }
                    });
                    game2Player2Spinner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickPlayer(game2Player2Spinner, game2Player2Id);
                        }
                    });
                    game3Player1Spinner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickPlayer(game3Player1Spinner, game3Player1Id);
                        }
                    });
                    game3Player2Spinner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickPlayer(game3Player2Spinner, game3Player2Id);
                        }
                    });
                    game4Player1Spinner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickPlayer(game4Player1Spinner, game4Player1Id);
                        }
                    });
                    game4Player2Spinner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickPlayer(game4Player2Spinner, game4Player2Id);
                        }
                    });
                    game5Player1Spinner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickPlayer(game5Player1Spinner, game5Player1Id);
                        }
                    });
                    game5Player2Spinner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickPlayer(game5Player2Spinner, game5Player2Id);
                        }
                    });
                    // The button is made visible and wired only in editable mode.
                    saveButton.setVisibility(View.VISIBLE);
                    saveButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Slots are checked in game order and only the first empty one is
                            // reported; trim().matches("") is true for empty or whitespace-only
                            // ids, the placeholder's empty id included.
                            if (game1Player1Id.getText().toString().trim().matches("")) {
                                Toast.makeText(activity, "Please choose first player from Game1", Toast.LENGTH_LONG).show();
                            } else if (game1Player2Id.getText().toString().trim().matches("")) {
                                Toast.makeText(activity, "Please choose second player from Game1", Toast.LENGTH_LONG).show();
                            } else if (game2Player1Id.getText().toString().trim().matches("")) {
                                Toast.makeText(activity, "Please choose first player from Game2", Toast.LENGTH_LONG).show();
                            } else if (game2Player2Id.getText().toString().trim().matches("")) {
                                Toast.makeText(activity, "Please choose second player from Game2", Toast.LENGTH_LONG).show();
                            } else if (game3Player1Id.getText().toString().trim().matches("")) {
                                Toast.makeText(activity, "Please choose first player from Game3", Toast.LENGTH_LONG).show();
                            } else if (game3Player2Id.getText().toString().trim().matches("")) {
                                Toast.makeText(activity, "Please choose second player from Game3", Toast.LENGTH_LONG).show();
                            } else if (game4Player1Id.getText().toString().trim().matches("")) {
                                Toast.makeText(activity, "Please choose first player from Game4", Toast.LENGTH_LONG).show();
                            } else if (game4Player2Id.getText().toString().trim().matches("")) {
                                Toast.makeText(activity, "Please choose second player from Game4", Toast.LENGTH_LONG).show();
                            } else if (game5Player1Id.getText().toString().trim().matches("")) {
                                Toast.makeText(activity, "Please choose first player from Game5", Toast.LENGTH_LONG).show();
                            } else if (game5Player2Id.getText().toString().trim().matches("")) {
                                Toast.makeText(activity, "Please choose second player from Game5", Toast.LENGTH_LONG).show();
                            } else {
                                // Without a connection, only a toast is shown and nothing is sent.
                                if (AppUtils.isNetworkAvailable(activity)) {
                                    String updatePerticipantUrl = AppUtils.baseUrl + "update_perticipant_for_game_v2.php";
                                    // Volley sends the POST off the main thread and calls the
                                    // listeners back on the main thread, so they can show toasts
                                    // and finish directly.
                                    StringRequest postRequest = new StringRequest(Request.Method.POST, updatePerticipantUrl,
                                            new Response.Listener<String>() {
                                                @Override
                                                public void onResponse(String response) {
                                                    AppUtils.log("update_perticipant _OK ", " " + response);
                                                    try {
                                                        // The reply must be a JSON object with process_sts;
                                                        // process_msg is optional and becomes "" when
                                                        // absent.
                                                        JSONObject jsonObject = new JSONObject(response);
                                                        String process_sts = jsonObject.getString("process_sts");
                                                        String process_msg = jsonObject.optString("process_msg");
                                                        // Only a case-insensitive "Yes" closes the screen;
                                                        // any other status shows the server message and
                                                        // leaves the picks in place to retry.
                                                        if (process_sts.equalsIgnoreCase("Yes")) {
                                                            Toast.makeText(activity, "Successfully saved players.", Toast.LENGTH_LONG).show();
                                                            finish();
                                                        } else {
                                                            Toast.makeText(activity, process_msg, Toast.LENGTH_LONG).show();
                                                        }
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                        AppUtils.log("update_perticipant_300 ", " " + response);
                                                    }
                                                }
                                            },
                                            new Response.ErrorListener() {
                                                @Override
                                                public void onErrorResponse(VolleyError error) {
                                                    // Network or HTTP failures show the shared error
                                                    // message from AppUtils, and the screen stays open.
                                                    Toast.makeText(activity, AppUtils.errorMessage, Toast.LENGTH_LONG).show();
                                                }
                                            }) {
                                        @Override
                                        protected Map<String, String> getParams() {
                                            Map<String, String> params = new HashMap<String, String>();
                                            params.put("schedule_id", scheduleId);
                                            params.put("team_id", teamId);
                                            params.put("game_1_player_1_id", "" + game1Player1Id.getText().toString());
                                            params.put("game_1_player_2_id", "" + game1Player2Id.getText().toString());
                                            params.put("game_2_player_1_id", "" + game2Player1Id.getText().toString());
                                            params.put("game_2_player_2_id", "" + game2Player2Id.getText().toString());
                                            params.put("game_3_player_1_id", "" + game3Player1Id.getText().toString());
                                            params.put("game_3_player_2_id", "" + game3Player2Id.getText().toString());
                                            params.put("game_4_player_1_id", "" + game4Player1Id.getText().toString());
                                            params.put("game_4_player_2_id", "" + game4Player2Id.getText().toString());
                                            params.put("game_5_player_1_id", "" + game5Player1Id.getText().toString());
                                            params.put("game_5_player_2_id", "" + game5Player2Id.getText().toString());
                                            AppUtils.log("params_ 330 ", params.toString());
                                            return params;
                                        }
                                    };
                                    // A new request queue is created for each save; the request
                                    // runs asynchronously while the screen stays open until a
                                    // response arrives.
                                    Volley.newRequestQueue(activity).add(postRequest);
                                } else {
                                    Toast.makeText(activity, "Please check internet connection", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();

            }


        } catch (Exception e) {
            // Any failure while setting up the screen is printed and skipped, so views may be left
            // partly filled or without click handlers.
            e.printStackTrace();
        }
    }

}
