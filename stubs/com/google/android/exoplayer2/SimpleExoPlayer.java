// Stand-in for the video player (a renderer, not rebuilt here): it keeps the stream and subtitle it was given
// and whether it plays, so that they can be seen.
package com.google.android.exoplayer2;

public class SimpleExoPlayer {
    public final String stream;
    public final String subtitle;
    public boolean playing;
    public boolean released;

    public SimpleExoPlayer(String stream, String subtitle) {
        this.stream = stream;
        this.subtitle = subtitle;
        // Plays at once; ExoPlayer first needs prepare and playWhenReady.
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public void release() {
        stop();
        released = true;
    }
}
