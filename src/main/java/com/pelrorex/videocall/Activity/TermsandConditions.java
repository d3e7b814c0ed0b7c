/*
 * Shows the terms screen with a checkbox, a preview button and a start button, and builds a native
 * ad into R.id.native_ad_container once the ad library reports the ad loaded. The preview button
 * opens Preview_Dual, and the back key returns to Main_Menu_Page; both finish this activity. The
 * start button shows a non-cancelable "Loading Ads...." dialog and hands the activity and that
 * dialog to TermsAcceptRunnable two seconds later.
 */
package com.pelrorex.videocall.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.video.share.TermsAcceptRunnable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.pelrorex.videocall.Main_Menu_Page;
import com.pelrorex.videocall.Preview_Dual;
import com.pelrorex.videocall.R;

import java.util.ArrayList;

public class TermsandConditions extends Activity {
    public CheckBox accept;
    public ImageView preview, start;
    /**
     * Compared by identity in onAdLoaded, so only the ad this activity requested is shown.
     */
    public NativeAd nativeAd;
    public LinearLayout adLayout;
    /**
     * Found only when an ad loads; until then it stays null.
     */
    public NativeAdLayout adContainer;

    @SuppressLint("WrongConstant")
    public void onBackPressed() {
        super.onBackPressed();
        // CLEAR_TOP with SINGLE_TOP brings an existing Main_Menu_Page forward and closes
        // activities above it, instead of stacking another copy.
        startActivity(new Intent(getApplicationContext(), Main_Menu_Page.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_termsand_conditions);
        this.nativeAd = new NativeAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        // Loading runs asynchronously; the view is built only in onAdLoaded, and an error leaves
        // the container empty.
        this.nativeAd.loadAd(this.nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            public void onError(Ad ad, AdError adError) {
            }

            public void onAdLoaded(Ad ad) {
                NativeAd nativeAd = TermsandConditions.this.nativeAd;
                // A callback for any other ad object, or after nativeAd was cleared, is ignored.
                if (nativeAd != null && nativeAd == ad) {
                    // Drops any view registered earlier before registerViewForInteraction is
                    // called again below.
                    TermsandConditions.this.nativeAd.unregisterView();
                    TermsandConditions.this.adContainer = findViewById(R.id.native_ad_container);
                    LayoutInflater inflater = LayoutInflater.from(TermsandConditions.this);

                    // Inflating with attachToRoot false takes layout parameters from the
                    // container, and the next line adds the view explicitly.
                    TermsandConditions.this.adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layouts, TermsandConditions.this.adContainer, false);
                    TermsandConditions.this.adContainer.addView(TermsandConditions.this.adLayout);


                    LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                    AdOptionsView adOptionsView = new AdOptionsView(
                            TermsandConditions.this, nativeAd, TermsandConditions.this.adContainer);
                    // Clearing the container first keeps a single options view even if onAdLoaded
                    // runs again.
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);
                    MediaView nativeAdIcon = TermsandConditions.this.adLayout.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = TermsandConditions.this.adLayout.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = TermsandConditions.this.adLayout.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = TermsandConditions.this.adLayout.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = TermsandConditions.this.adLayout.findViewById(R.id.native_ad_body);
                    TextView sponsoredLabel = TermsandConditions.this.adLayout.findViewById(R.id.native_ad_sponsored_label);
                    Button nativeAdCallToAction = TermsandConditions.this.adLayout.findViewById(R.id.native_ad_call_to_action);
                    nativeAdTitle.setText(nativeAd.getAdvertiserName());
                    nativeAdBody.setText(nativeAd.getAdBodyText());
                    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                    // INVISIBLE, not GONE, keeps the button's space in the layout when the ad has
                    // no call to action.
                    nativeAdCallToAction.setVisibility(
                            nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                    sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
                    // Only the title and the call-to-action button are registered as clickable;
                    // the media and icon views are passed separately.
                    ArrayList<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    nativeAd.registerViewForInteraction(
                            TermsandConditions.this.adLayout,
                            nativeAdMedia,
                            nativeAdIcon,
                            clickableViews);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        }).build());
        this.accept = findViewById(R.id.checkBox1);
        this.preview = findViewById(R.id.preview);
        this.start = findViewById(R.id.start1);
        this.preview.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"WrongConstant"})
            public void onClick(View v) {
                // Opens Preview_Dual, reusing an existing one through CLEAR_TOP and SINGLE_TOP,
                // and closes the terms screen.
                TermsandConditions.this.startActivity(new Intent(TermsandConditions.this.getApplicationContext(), Preview_Dual.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                TermsandConditions.this.finish();
            }
        });
        this.start.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"WrongConstant"})
            public void onClick(View v) {
                TermsandConditions.showLoadingDialog(TermsandConditions.this);
            }
        });
    }

    /**
     * Shows a dialog the user cannot dismiss, then passes both the activity and the dialog to
     * TermsAcceptRunnable, which owns what happens next.
     */
    public static void showLoadingDialog(TermsandConditions conditions) {
        ProgressDialog pd = new ProgressDialog(conditions);
        pd.setMessage("Loading Ads....");
        pd.setCancelable(false);
        pd.show();
        // new Handler() binds to the calling thread's looper, here the main thread of the click,
        // and runs the runnable after 2000 ms.
        new Handler().postDelayed(new TermsAcceptRunnable(conditions, pd), 2000);
    }
}
