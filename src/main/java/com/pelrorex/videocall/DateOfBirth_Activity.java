/*
 * Year-of-birth screen: a spinner lists every year from 1900 through the current year. The next
 * button shows a loading dialog that hands off to DateOfBirthNavigationTask after 2000 ms. A
 * NativeAd loads on create and, in onAdLoaded, is inflated into native_ad_container with
 * AdChoices, text bound through NativeAdBinder and clickable views registered. The nativeAd field
 * links the load request, the callback's identity check and the destroy in onDestroy. Back leads
 * to GenderSelection.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.common.ads.binding.NativeAdBinder;
import app.videocall.flow.DateOfBirthNavigationTask;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.Calendar;

public class DateOfBirth_Activity extends Activity {
    /**
     * Shared by onCreate, the listener's identity check and onDestroy.
     */
    public NativeAd nativeAd;
    public LinearLayout adLayout;

    public NativeAdLayout adContainer;
    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs first. GenderSelection is then started with SINGLE_TOP and
        // CLEAR_TOP and this screen finishes.
        super.onBackPressed();
        Intent i= new Intent(getApplicationContext(),GenderSelection.class);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_of_birth_);
        nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
        final NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for another ad or after the field is null.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container

                nativeAd.unregisterView();

                adContainer = findViewById(R.id.native_ad_container);

                LayoutInflater inflater = LayoutInflater.from(DateOfBirth_Activity.this);
                // Inflated detached (attachToRoot false) so adContainer supplies layout params,
                // then added explicitly below.
                adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layouts1,adContainer,false);


                adContainer.addView(adLayout);

                // Adding the AdOptionsView (AdChoices)
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(DateOfBirth_Activity.this, nativeAd, adContainer);
                // Clearing before adding keeps a single AdOptionsView in the AdChoices container.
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




                // VISIBLE if bindTextViews returns true, INVISIBLE otherwise; bindCallToAction
                // receives it along with the button, ad, sponsored label and title.
                int visibility;
                if (NativeAdBinder.bindTextViews(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext)) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.INVISIBLE;
                }

                // Create a list of clickable views
                ArrayList<View> clickableViews = NativeAdBinder.bindCallToAction(nativeAdCallToAction, visibility, nativeAd, sponsoredLabel, nativeAdTitle);
                // The call-to-action button joins the returned list, which is then registered with
                // adLayout, the media view and the icon view.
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

        // The load is asynchronous; only the listener above reacts to its result.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build());
        ArrayList<String> dateList = new ArrayList<>();
        // Years are added as plain digit strings in ascending order, inclusive at both ends. The
        // list holds thisYear − 1899 entries, and the spinner starts at "1900", its first item.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 1900; i <= thisYear; i++) {
            dateList.add(Integer.toString(i));
        }
        Spinner dynamicSpinner = findViewById(R.id.spiner);

        // No separate dropdown resource is set, so ArrayAdapter uses simple_spinner_item for the
        // open list too.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, dateList);


        dynamicSpinner.setAdapter(dataAdapter);



        // The chosen year is not read here; the click only opens the loading dialog.
        findViewById(R.id.nextdob).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog(DateOfBirth_Activity.this);
            }
        });
    }
    /**
     * Static and given the activity explicitly. It shows a non-cancelable dialog, then posts
     * DateOfBirthNavigationTask with the activity and dialog to run 2000 ms later on the main
     * thread's queue.
     */
    public static void showLoadingDialog(DateOfBirth_Activity activity) {
        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setMessage("Loading Ads....");
        progress.setCancelable(false);
        progress.show();

        new Handler().postDelayed(new DateOfBirthNavigationTask(activity,progress), 2000);
    }

    @Override
    public void onDestroy() {
        // Destroying the ad lets go of its listener, which holds this screen and its views.
        nativeAd.destroy();
        super.onDestroy();
    }
}
