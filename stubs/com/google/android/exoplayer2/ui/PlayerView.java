package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.c.b.a.b0;

/** Stand-in for the video player's view: it renders nothing and keeps the player it is given. */
public class PlayerView extends FrameLayout {
    public b0 player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hides the playback controls, which the stand-in does not have. */
    public void i() {
    }

    /**
     * Colours the whole view, whereas ExoPlayer's PlayerView colours only the shutter that covers
     * the video.
     */
    public void setShutterBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setPlayer(b0 player) {
        this.player = player;
    }
}
