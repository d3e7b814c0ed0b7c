/*
 * Binds a loaded NativeAd in two calls that NativeAdLoader makes in order. bindTextViews fills the
 * text and reports whether there is a call to action; the caller turns that into a visibility,
 * which bindCallToAction applies while starting the list of clickable views.
 */
package app.common.ads.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import java.util.ArrayList;

/**
 * Fills a native ad's views from the ad, in two steps, as the screens' ad callbacks use it.
 */
public final class NativeAdBinder {

    /**
     * Sets the advertiser name, body text and social context, and returns whether the ad has a
     * call to action.
     */
    public static boolean bindTextViews(NativeAd ad, TextView title, TextView body, TextView socialContext) {
        title.setText(ad.getAdvertiserName());
        body.setText(ad.getAdBodyText());
        socialContext.setText(ad.getAdSocialContext());
        return ad.hasCallToAction();
    }

    /**
     * Sets the call-to-action button's visibility and text and the sponsored label. Returns a new
     * list of clickable views holding only the title; the caller adds the button.
     */
    public static ArrayList<View> bindCallToAction(Button callToAction, int visibility, NativeAd ad,
                                                   TextView sponsoredLabel, TextView title) {
        callToAction.setVisibility(visibility);
        callToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        // A fresh list is built on every call, so the caller can append to it; the button is added
        // there before the list goes to registerViewForInteraction.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(title);
        return clickableViews;
    }
}
