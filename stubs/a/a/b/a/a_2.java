package a.a.b.a;

import android.content.Context;

import c.c.b.a.b0;
import c.c.b.a.k1.c_2;

/** Stand-in for the video player's factory. */
public class a_2 {
    public static b0 p0(Context context, c_2 trackSelector) {
        return new b0();
    }
}
