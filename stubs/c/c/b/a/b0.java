package c.c.b.a;

import c.c.b.a.i1.u;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the video player. It renders nothing: it keeps the source it is prepared with,
 * whether it should play, its listeners, and whether it was stopped or released.
 */
public class b0 {
    /** The playback state that tells listeners the clip has ended. */
    public static final int STATE_ENDED = 4;

    public u source;
    public boolean playWhenReady;
    public boolean stopped;
    public boolean released;
    public final List<EventListener> listeners = new ArrayList<>();

    /** Prepares the player with a media source. */
    public void a(u source, boolean resetPosition, boolean resetState) {
        this.source = source;
    }

    /** Sets whether playback starts once the player is ready. */
    public void c0(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** Adds a listener of the player's events. */
    public void s0(EventListener listener) {
        listeners.add(listener);
    }

    public void stop() {
        stopped = true;
    }

    /** Frees the player; a released player is not used again. */
    public void release() {
        released = true;
    }

    /** Hears of the player's state changes and errors. */
    public interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(Exception error);
    }
}
