/*
 * Plays one stream and offers the other servers of the same movie. onCreate reads "url",
 * "subtitle" and "items" from the intent and builds the player from the first two. It lists
 * "items" in a ListView whose clicks go to PlayerExoItemClickListener. playMovie starts a fresh
 * copy of this screen with a new url but the same subtitle and list. The player is released when
 * the activity is destroyed.
 */
package com.zalsano.chewies.watchnewmovies2019;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.movie.listeners.PlayerExoItemClickListener;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Plays the "url" extra, with the "subtitle" file when one is given, and lists the "items" extra
 * ("Server N-<url>"), so that another server can be chosen.
 */
public class PlayerExoActivity extends AppCompatActivity {
    public PlayerView playerView;
    public String subtitle;
    public String[] items;

    /**
     * Returns the same view as getPlayerView.
     */
    public static PlayerView getPlayerController(PlayerExoActivity activity) {
        return activity.playerView;
    }

    public static PlayerView getPlayerView(PlayerExoActivity activity) {
        return activity.playerView;
    }

    /**
     * Hands the stream over to a new player screen with the same subtitle and servers.
     */
    public static void playMovie(PlayerExoActivity activity, String url) {
        // The new screen takes the current subtitle path and server list unchanged; only the
        // stream address differs.
        Intent intent = new Intent(activity, PlayerExoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("subtitle", activity.subtitle);
        intent.putExtra("items", activity.items);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        subtitle = getIntent().getStringExtra("subtitle");
        items = getIntent().getStringArrayExtra("items");
        // A missing list becomes empty, so the adapter and the click listener always get an array.
        if (items == null) {
            items = new String[0];
        }
        playerView = findViewById(R.id.player_view);
        // The subtitle may be null when none was downloaded, and it is passed to the player as is.
        playerView.setPlayer(new SimpleExoPlayer(getIntent().getStringExtra("url"), subtitle));
        ListView serverList = findViewById(R.id.server_list);
        serverList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        serverList.setOnItemClickListener(new PlayerExoItemClickListener(this, items));
    }

    /**
     * Expects onCreate to have set playerView and its player; onDestroy calls it.
     */
    public void releaseResources() {
        playerView.player.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }
}
