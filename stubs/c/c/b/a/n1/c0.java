package c.c.b.a.n1;

import android.content.Context;
import android.os.Build;

/** Stand-in for the video player's utilities. */
public class c0 {
    /** Builds the player's user-agent string from the application name and the app's package. */
    public static String N(Context context, String applicationName) {
        return applicationName + "/" + context.getPackageName() + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
