package com.potyvideo.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.c.b.a.x0;

/** Stand-in for the funny-video player view: it renders nothing and keeps its source. */
public class AndExoPlayerView extends FrameLayout {
    public x0 k = new x0();
    public String source;

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSource(String source) {
        this.source = source;
    }

    /** Leaves or enters full screen, which the stand-in does not have. */
    public void setShowFullScreen(boolean showFullScreen) {
    }
}
