package b.b.k;

import android.app.Activity;

/**
 * Stand-in for the app-compat activity base class that the screens extend: a plain Activity. It
 * declares no member named a, b or c, so the screens' fully qualified a.a.b.a and c.c.b names
 * still resolve to packages.
 */
public class h extends Activity {
}
