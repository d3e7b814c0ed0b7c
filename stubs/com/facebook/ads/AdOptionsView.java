package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the native-ad SDK's AdChoices view: an empty view. */
public class AdOptionsView extends View {
    /**
     * The ad and layout are ignored, whereas the SDK's view uses them to show the AdChoices icon.
     */
    public AdOptionsView(Context context, NativeAd ad, NativeAdLayout layout) {
        super(context);
    }
}
