package c.c.b.a.k1;

import android.content.Context;

/** Stand-in for the video player's track selector; it selects nothing. */
public class c_2 {
    public c_2(Context context) {
    }
}
