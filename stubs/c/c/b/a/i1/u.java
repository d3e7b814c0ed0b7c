package c.c.b.a.i1;

import android.net.Uri;

import c.c.b.a.f1.f;
import c.c.b.a.m1.t;

/** Stand-in for the video player's media source: it keeps the clip's address. */
public class u {
    public final Uri uri;

    public u(Uri uri, t dataSourceFactory, f extractorsFactory, Object handler, Object listener) {
        this.uri = uri;
    }
}
