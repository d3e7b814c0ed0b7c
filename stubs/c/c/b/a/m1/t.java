package c.c.b.a.m1;

/** Stand-in for the video player's HTTP data source factory. */
public class t {
    public t(String userAgent, Object listener) {
    }
}
