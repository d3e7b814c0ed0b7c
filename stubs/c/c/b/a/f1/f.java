package c.c.b.a.f1;

/** Stand-in for the video player's extractors factory. */
public class f {
    /** A static of the player library; the stand-in's has no effect. */
    public static void a() {
    }
}
