package c.c.b.a;

/** Stand-in for the player inside the funny-video view; it keeps whether it should play. */
public class x0 {
    public boolean playWhenReady = true;

    /** Sets whether playback goes on. */
    public void l0(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }
}
