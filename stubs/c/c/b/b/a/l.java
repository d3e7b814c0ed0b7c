package c.c.b.b.a;

import android.content.Context;

import c.c.b.b.e.a.io2;

/**
 * Stand-in for the interstitial ad. It makes no network call: a load call leaves it loaded at
 * once, and showing it reports it closed to its listener at once.
 */
public class l {
    public final io2 a = new io2();
    public c_2 listener;

    public l(Context context) {
    }

    /** Sets the ad unit id; the stand-in has no use for it. */
    public void c(String adUnitId) {
    }

    /** Loads the ad for the request. */
    public void a(e request) {
        a.e_3 = new io2.Remote();
    }

    /** Sets the listener that hears of the ad being closed. */
    public void b(c_2 listener) {
        this.listener = listener;
    }

    /** Shows the ad, which the stand-in closes at once. */
    public void e() {
        if (listener != null) {
            listener.q();
        }
    }
}
