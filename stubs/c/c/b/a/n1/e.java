package c.c.b.a.n1;

import android.content.Context;
import android.util.Log;

import c.c.b.b.a.x.b_2;
import c.c.b.b.a.x.c_2;

/** Stand-in for the ads SDK's statics: initialisation and error logging. */
public class e {
    /** Initialises the ads SDK; the stand-in reports completion at once. */
    public static void T(Context context, c_2 listener) {
        listener.a(new b_2());
    }

    /** Logs an error of the ads SDK. */
    public static void h3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
