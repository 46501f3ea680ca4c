// Stand-in for the video player's view (a renderer, not rebuilt here): a black surface whose controls show the
// stream that its player plays.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    public SimpleExoPlayer player;
    private final TextView controls;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        controls = new TextView(context);
        controls.setTextColor(Color.WHITE);
        addView(controls);
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
        // A null player throws here, where ExoPlayer's PlayerView takes null to detach its player.
        controls.setText(player.stream);
    }

    public void hideController() {
        controls.setVisibility(GONE);
    }
}
