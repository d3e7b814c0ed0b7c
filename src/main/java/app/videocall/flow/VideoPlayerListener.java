/*
 * Watches the call's player and sends both the clip's end and any playback error through
 * endCallButton.performClick, so both paths share the button's own handling.
 */
package app.videocall.flow;

import c.c.b.a.b0;

import com.pelrorex.videocall.VideoActivity;

/**
 * Ends the call, as its End call button does, when the far side's clip ends or fails to play.
 */
public class VideoPlayerListener implements b0.EventListener {
    public final VideoActivity activity;

    public VideoPlayerListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Every other playback state leaves the call running.
        if (playbackState == b0.STATE_ENDED) {
            activity.endCallButton.performClick();
        }
    }

    @Override
    public void onPlayerError(Exception error) {
        // Any error ends the call, whatever its cause.
        activity.endCallButton.performClick();
    }
}
