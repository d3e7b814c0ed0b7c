package c.c.b.b.a;

/** Stand-in for the interstitial's listener: q() is told that the ad was closed. */
public class c_2 {
    public void q() {
    }
}
