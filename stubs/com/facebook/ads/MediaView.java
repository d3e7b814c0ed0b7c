package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the native-ad SDK's media view: a plain view that shows no media. */
public class MediaView extends View {
    /**
     * Only the inflation constructor exists; the SDK also offers a context-only one.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
