/*
 * Country-choice screen: fills a spinner with the unique country names of all installed locales.
 * On the next button it shows a loading dialog before handing off to PermissionRequestTask. Two
 * ads load on create: a NativeAd that this class inflates itself in onAdLoaded, and one handled by
 * NativeAdLoader into R.id.adView. The permission result callback forwards to
 * PermissionRequestTask.onPermissionsResult, so the task and this screen share the permission
 * step. Back leads to DateOfBirth_Activity, and onDestroy releases the NativeAd.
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
import android.widget.Toast;

import app.common.ads.binding.NativeAdBinder;
import app.videocall.flow.PermissionRequestTask;
import app.videocall.flow.NativeAdLoader;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class CountrySelection extends Activity {
    /**
     * Filled once in onCreate and used as the spinner's backing list; selectedCountry is only set
     * when the next button is clicked.
     */
    public ArrayList<String> countries ;
    public  String selectedCountry  ;
    public NativeAd nativeAd;
    public LinearLayout adLayout;

    public NativeAdLayout adContainer;
    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs first. DateOfBirth_Activity is then started with SINGLE_TOP
        // and CLEAR_TOP, so an existing instance is reused and the activities above it are closed.
        super.onBackPressed();
        Intent i= new Intent(getApplicationContext(),DateOfBirth_Activity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_selection);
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
                // Ignores callbacks for any ad other than the current one, or after the field is
                // null.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container

                nativeAd.unregisterView();

                adContainer = findViewById(R.id.native_ad_container);

                LayoutInflater inflater = LayoutInflater.from(CountrySelection.this);
                // Uses native_ad_layouts1; attachToRoot false keeps it detached until addView
                // below.
                adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layouts1,adContainer,false);


                adContainer.addView(adLayout);

                // Adding the AdOptionsView (AdChoices)
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(CountrySelection.this, nativeAd, adContainer);
                // Cleared first so only one AdOptionsView sits in the container.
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




                // VISIBLE if bindTextViews reports true, otherwise INVISIBLE, and passed on to
                // bindCallToAction.
                int visibility;
                if (NativeAdBinder.bindTextViews(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext)) {
                    visibility = View.VISIBLE;
                } else {
                    visibility = View.INVISIBLE;
                }

                // Create a list of clickable views
                ArrayList<View> clickableViews = NativeAdBinder.bindCallToAction(nativeAdCallToAction, visibility, nativeAd, sponsoredLabel, nativeAdTitle);
                // The call-to-action button is added to the returned list before the list is
                // registered with the ad.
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

        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build());
        NativeAdLoader nativeAdLoader = new NativeAdLoader();
        // Second, independent ad request through NativeAdLoader, using the small banner layout and
        // R.id.adView. The listener above is attached only to nativeAd, not to this request.
        nativeAdLoader.loadNativeAd(this,  "YOUR_AD_UNIT_ID", R.id.adView, R.layout.native_small_banner,false);
        final Spinner countrySpinner =  findViewById(R.id.spinner_country);
        final Locale[] locales = Locale.getAvailableLocales();
        countries = new ArrayList<String>();
        String country;
        // Many locales share a country. With an English default locale, en_US and es_US both give
        // "United States", which is added once. Locales with no country, such as plain "en", give
        // an empty name and are skipped by the trim check.
        for( Locale loc : locales ){
            country = loc.getDisplayCountry();
            if( country.trim().length()>0 && !countries.contains(country) ){
                countries.add(country);
            }
        }
        // Natural String order, so sorting is case-sensitive and goes by character code rather
        // than locale collation.
        Collections.sort(countries);

        // select country adapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item,countries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySpinner.setAdapter(adapter);



        findViewById(R.id.countrynext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty name leads to the loading dialog; an empty one shows a toast and
                // stays on this screen.
                selectedCountry= countrySpinner.getSelectedItem().toString();
                if(selectedCountry.length()<=0) {
                    Toast.makeText(getApplicationContext(), "Please select country", Toast.LENGTH_SHORT).show();
                }else{
                    showLoadingDialog();
                }

            }
        });
    }

    /**
     * Shows a non-cancelable dialog, so back cannot dismiss it. It then posts
     * PermissionRequestTask, holding this activity and the dialog, to run 2000 ms later on the
     * main thread, where the Handler is created.
     */
    private void showLoadingDialog() {
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Loading Ads....");
        progress.setCancelable(false);
        progress.show();

        new Handler().postDelayed(new PermissionRequestTask(CountrySelection.this,progress), 2000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults is forwarded; requestCode and permissions are not checked, and the
        // superclass method is not called.
        PermissionRequestTask.onPermissionsResult(this, grantResults);
    }

    /**
     * Only the NativeAd is destroyed here; the NativeAdLoader was a local of onCreate and is not
     * kept by this class.
     */
    @Override
    public void onDestroy() {
        // Destroying the ad lets go of its listener, which holds this screen and its views.
        nativeAd.destroy();
        super.onDestroy();
    }
}
