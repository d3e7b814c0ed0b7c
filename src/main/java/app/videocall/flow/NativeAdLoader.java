/*
 * Requests a native ad and, only once it has loaded, inflates the given layout into the screen's
 * container and binds it. The listener captures the activity, the container and layout ids,
 * showMedia and the ad itself until the callback runs. It runs NativeAdBinder's two steps in
 * order, then registers the views for clicks. A failed load leaves the container as it was.
 */
package app.videocall.flow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.common.ads.binding.NativeAdBinder;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.pelrorex.videocall.R;

import java.util.ArrayList;

/**
 * Loads a native ad into a container of a screen, in a layout that holds the ad views of
 * native_ad_layouts.
 */
public class NativeAdLoader {

    /**
     * Once the ad for unitId loads, layoutId is inflated into containerId and bound. showMedia
     * says whether the layout's media view shows.
     */
    public void loadNativeAd(final Activity activity, String unitId, final int containerId, final int layoutId,
                             final boolean showMedia) {
        final NativeAd nativeAd = new NativeAd(activity, unitId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                ViewGroup container = activity.findViewById(containerId);
                // Passing the container with attach set to false gives the view its layout
                // parameters without adding it yet. Removing the old views first means a second
                // load replaces the earlier ad instead of stacking under it.
                View adView = LayoutInflater.from(activity).inflate(layoutId, container, false);
                container.removeAllViews();
                container.addView(adView);
                MediaView icon = adView.findViewById(R.id.native_ad_icon);
                MediaView media = adView.findViewById(R.id.native_ad_media);
                // GONE takes the media view out of the layout. It is still passed to
                // registerViewForInteraction below.
                media.setVisibility(showMedia ? View.VISIBLE : View.GONE);
                TextView title = adView.findViewById(R.id.native_ad_title);
                TextView body = adView.findViewById(R.id.native_ad_body);
                TextView socialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                Button callToAction = adView.findViewById(R.id.native_ad_call_to_action);
                // INVISIBLE rather than GONE keeps the button's space when the ad has no call to
                // action, so the layout does not shift.
                int visibility = NativeAdBinder.bindTextViews(nativeAd, title, body, socialContext)
                        ? View.VISIBLE : View.INVISIBLE;
                ArrayList<View> clickableViews = NativeAdBinder.bindCallToAction(callToAction, visibility, nativeAd,
                        sponsoredLabel, title);
                // Appended here because the binder's list leaves it out; without it only the title
                // would respond to taps.
                clickableViews.add(callToAction);
                nativeAd.registerViewForInteraction(adView, media, icon, clickableViews);
            }

            // Load errors are ignored, so the container keeps whatever it already showed.
            @Override
            public void onError(Ad ad, AdError adError) {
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
    }
}
