/*
 * Shows the preloaded interstitial when back is handled; it never loads one itself.
 */
package com.pelrorex.videocall;

import android.os.RemoteException;

import app.videocall.flow.InterstitialAdHelper;

import c.c.b.a.n1.e;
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
        try {
            // Each link is checked in turn, so a field never loaded, or an instance whose inner
            // field is still unset, is skipped without a call; r() must also return true.
            if (interstitialAd != null && interstitialAd.a.e_3 != null && interstitialAd.a.e_3.r()) {
                interstitialAd.e();
            }
        } catch (RemoteException e1) {
            // A RemoteException is logged and swallowed, so back handling carries on.
            e.h3("#007 Could not call remote method.", e1);
        }
    }
}
