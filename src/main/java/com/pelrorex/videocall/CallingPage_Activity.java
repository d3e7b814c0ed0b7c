/*
 * Calling screen that loads a native ad and shows an image which, when tapped, moves on to
 * SearchingAnimation. onCreate creates the NativeAd, attaches a listener and starts the load. When
 * onAdLoaded later fires for that same ad, it inflates the ad layout into native_ad_container,
 * fills the AdChoices slot, binds the text through NativeAdBinder and registers the clickable
 * views. The nativeAd field is shared between onCreate and the callback so the callback can ignore
 * any other ad. Back navigation leads to Main_Menu_Page.
 */
package com.pelrorex.videocall;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.b.k.h;

import app.common.ads.binding.NativeAdBinder;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class CallingPage_Activity extends h {
    /**
     * Kept as a field so onAdLoaded can check that the loaded ad is the one this screen requested.
     */
    public NativeAd nativeAd;
    public NativeAdLayout adContainer;
    public ImageView gifImage;
    public LinearLayout adLayout;

    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        // BackPressHelper runs first and the superclass back handling is never called.
        // Main_Menu_Page is then started with SINGLE_TOP and CLEAR_TOP, so a running instance is
        // brought forward and the activities above it are closed, and this screen finishes.
        BackPressHelper.handleBackPress();
        Intent i = new Intent(getApplicationContext(), Main_Menu_Page.class);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calling_page_);
        nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Skips callbacks for any ad other than the current one, and any that arrive after
                // the field has been cleared to null.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container

                nativeAd.unregisterView();


                adContainer = findViewById(R.id.native_ad_container);

                LayoutInflater inflater = LayoutInflater.from(CallingPage_Activity.this);
                // Inflated with attachToRoot false so adContainer only supplies layout params; the
                // layout is attached explicitly by addView below.
                adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layouts,adContainer,false);


                adContainer.addView(adLayout);

                // Adding the AdOptionsView (AdChoices)
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(CallingPage_Activity.this, nativeAd, adContainer);
                // Clearing first keeps a single AdOptionsView in the AdChoices container if the
                // callback runs again.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                // Create native UI using the ad metadata
                MediaView mediaView = adLayout.findViewById(R.id.native_ad_icon);
                MediaView nativeAdMedia = adLayout.findViewById(R.id.native_ad_media);
                TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
                TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);




                // VISIBLE when bindTextViews returns true, otherwise INVISIBLE; the value is
                // passed on to bindCallToAction below.
                int visibility;
                if (NativeAdBinder.bindTextViews(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext)) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.INVISIBLE;
                }

                // Create a list of clickable views
                ArrayList<View> clickableViews = NativeAdBinder.bindCallToAction(nativeAdCallToAction, visibility, nativeAd, sponsoredLabel, nativeAdTitle);
                // The call-to-action button is appended to the list returned by bindCallToAction.
                // The list is then registered with the ad along with adLayout, the media view and
                // the icon view, so taps on those views go to the ad.
                clickableViews.add(nativeAdCallToAction);

                // Register the clickable views for interaction.
                nativeAd.registerViewForInteraction(adLayout,nativeAdMedia, mediaView,clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // Loading is asynchronous, and results reach this screen only through the listener built
        // above, whose other callbacks do nothing.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build());
        gifImage = findViewById(R.id.GifImageView);
        c.b.a.b_2.c(this).d(this).j(R.drawable.call1).t(gifImage);
        // Tapping the image starts SearchingAnimation with the same SINGLE_TOP and CLEAR_TOP flags
        // and finishes this screen.
        findViewById(R.id.GifImageView).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getApplicationContext(), SearchingAnimation.class);
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });
    }

}
