/*
 * Stores the latest interstitial in a static field that BackPressHelper reads from any screen.
 */
package app.videocall.flow;

import android.content.Context;

import c.c.b.b.a.e;
import c.c.b.b.a.l;

import com.pelrorex.videocall.R;

/**
 * Preloads the interstitial that BackPressHelper shows later.
 */
public class InterstitialAdHelper {
    /**
     * The last interstitial loaded, or null before the first load.
     */
    public static l interstitialAd;

    /**
     * Each call replaces the field with a new instance, even while an earlier one is still
     * loading; the ad unit id comes from the fullpage1 string.
     */
    public static void loadInterstitialAd(Context context) {
        interstitialAd = new l(context);
        interstitialAd.c(context.getResources().getString(R.string.fullpage1));
        interstitialAd.a(new e(new e.a_2()));
    }
}
