package com.pelrorex.videocall;

import app.videocall.flow.InterstitialAdHelper;

import c.c.b.b.a.l;

/**
 * Back handling shared by the screens.
 */
public class BackPressHelper {

    /**
     * Shows the interstitial that InterstitialAdHelper preloaded, when there is one and it has
     * loaded; nothing else.
     */
    public static void handleBackPress() {
        l interstitialAd = InterstitialAdHelper.interstitialAd;
        if (interstitialAd != null && interstitialAd.a.e_3 != null && interstitialAd.a.e_3.r()) {
            interstitialAd.e();
        }
    }
}
