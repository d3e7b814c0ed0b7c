/*
 * Gender-choice screen: two radio buttons set the public gender field. The next button shows a
 * loading dialog that hands off to GenderSelectionTask after 2000 ms. On create it loads a
 * NativeAd, which onAdLoaded inflates into native_ad_container with AdChoices, NativeAdBinder text
 * and registered clickable views. A second ad loads through NativeAdLoader with the medium banner
 * layout. Back leads to TermsandConditions.
 */
package com.pelrorex.videocall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ads.binding.NativeAdBinder;
import app.videocall.flow.GenderSelectionTask;
import app.videocall.flow.NativeAdLoader;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.pelrorex.videocall.Activity.TermsandConditions;

import java.util.ArrayList;

public class GenderSelection extends Activity {
    /**
     * 0 until a radio button is clicked, then 1 for maleradio or 2 for femaleradio. It is public,
     * and GenderSelectionTask is handed this activity.
     */
    public int gender;
    public NativeAd nativeAd;
    public NativeAdLayout adContainer;

    public LinearLayout adLayout;
    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs before TermsandConditions is started with SINGLE_TOP and
        // CLEAR_TOP and this screen finishes.
        super.onBackPressed();
        Intent i= new Intent(getApplicationContext(), TermsandConditions.class);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender_selection);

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
                // Ignores callbacks for another ad or after the field is cleared.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container

                nativeAd.unregisterView();

                adContainer = findViewById(R.id.native_ad_container);

                LayoutInflater inflater = LayoutInflater.from(GenderSelection.this);
                // Uses native_ad_layouts, inflated detached so adContainer only supplies layout
                // params until addView below.
                adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layouts,adContainer,false);


                adContainer.addView(adLayout);

                // Adding the AdOptionsView (AdChoices)
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(GenderSelection.this, nativeAd, adContainer);
                // Cleared first so repeated callbacks leave one AdOptionsView.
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




                // VISIBLE when bindTextViews returns true, otherwise INVISIBLE; bindCallToAction
                // gets this value with the button, ad, sponsored label and title.
                int visibility;
                if (NativeAdBinder.bindTextViews(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext)) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.INVISIBLE;
                }

                // Create a list of clickable views
                ArrayList<View> clickableViews = NativeAdBinder.bindCallToAction(nativeAdCallToAction, visibility, nativeAd, sponsoredLabel, nativeAdTitle);
                // The call-to-action button is added to the returned list before the whole list is
                // registered with adLayout, the media view and the icon view.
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


        // Asynchronous; only the listener above handles the outcome.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build());
        NativeAdLoader nativeAdLoader = new NativeAdLoader();
        // Independent second ad through NativeAdLoader into R.id.adView, with the medium banner
        // layout and true, where CountrySelection passes the small banner and false.
        nativeAdLoader.loadNativeAd(this,  "YOUR_AD_UNIT_ID", R.id.adView, R.layout.native_medium_banner,true);


        // Each click overwrites gender, so tapping male then female leaves 2.
        findViewById(R.id.maleradio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gender=1;
            }
        });
        findViewById(R.id.femaleradio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gender=2;
            }
        });

        
        // Proceeds without reading gender; GenderSelectionTask receives the activity and can read
        // the field itself.
        findViewById(R.id.nextbtn).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                showLoadingDialog(GenderSelection.this);

            }
        });


    }
    /**
     * Shows a non-cancelable dialog so back cannot dismiss it. It then posts GenderSelectionTask
     * with the activity and dialog to run 2000 ms later on the main thread.
     */
    public static void showLoadingDialog(GenderSelection selection){
        final ProgressDialog progress = new ProgressDialog(selection);
        progress.setMessage("Loading Ads....");
        progress.setCancelable(false);
        progress.show();

        new Handler().postDelayed(new GenderSelectionTask(selection,progress), 2000);
    }
    
    
    
    


}
