/*
 * Robolectric tests that walk the sign-up screens in order (terms, gender, birth year, country,
 * calling page). Each test clicks a screen's button and waits out the loading dialog on the main
 * looper. It then checks through Screens which screen was launched on top and whether the current
 * one finishes, and back presses are checked to open the previous screen. The native-ad tests rely
 * on NativeAd.loadAd posting onAdLoaded to the main looper, so a zero-length wait is what binds
 * the ads.
 */
package com.pelrorex.videocall;

import static com.pelrorex.videocall.Screens.assertOpened;
import static com.pelrorex.videocall.Screens.assertOpenedOnTop;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import app.common.ads.binding.NativeAdBinder;
import app.videocall.flow.InterstitialAdHelper;
import app.videocall.flow.PermissionRequestTask;

import com.facebook.ads.NativeAd;
import com.pelrorex.videocall.Activity.TermsandConditions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SignUpFlowTest {

    @Before
    public void noInterstitialYet() {
        InterstitialAdHelper.interstitialAd = null;
    }

    @Test
    public void startPreloadsTheInterstitialAndKeepsUnacceptedTermsAfterTheLoadingDialog() throws Exception {
        // Terms are left unaccepted here, so the flow must stop after the dialog instead of moving
        // on.
        TermsandConditions terms = Robolectric.setupActivity(TermsandConditions.class);
        terms.start.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The two waits bracket the dialog's delay: at 1900 ms the screen is still up, and by 2000
        // ms the dialog is gone and the toast shown.
        Screens.wait(1900);
        assertFalse(terms.isFinishing());
        Screens.wait(100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("please accept terms", ShadowToast.getTextOfLatestToast());
        // e_3 is set only when the interstitial's load call runs, so a null interstitialAd or e_3
        // here throws and shows that start did not preload.
        assertTrue(InterstitialAdHelper.interstitialAd.a.e_3.r());
        // Null means no screen was started at all, which assertOpened cannot check because it
        // reads the intent's component.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(terms.isFinishing());
    }

    @Test
    public void acceptedTermsGiveNoToastAndMoveOnToGender() {
        TermsandConditions terms = Robolectric.setupActivity(TermsandConditions.class);
        terms.accept.setChecked(true);
        terms.start.performClick();
        Screens.wait(2000);
        // A null latest toast proves that accepted terms skip the warning entirely.
        assertNull(ShadowToast.getLatestToast());
        assertOpenedOnTop(GenderSelection.class);
        assertTrue(terms.isFinishing());
    }

    @Test
    public void termsPreviewAndBack() {
        TermsandConditions terms = Robolectric.setupActivity(TermsandConditions.class);
        // Each assertOpenedOnTop consumes one intent, so the second check sees only the launch
        // caused by the back press.
        terms.preview.performClick();
        assertOpenedOnTop(Preview_Dual.class);
        terms.onBackPressed();
        assertOpenedOnTop(Main_Menu_Page.class);
    }

    @Test
    public void termsBindTheirNativeAdWithoutACallToAction() {
        TermsandConditions terms = Robolectric.setupActivity(TermsandConditions.class);
        // A zero wait advances no time but runs the already-posted onAdLoaded, which is what puts
        // adLayout into adContainer.
        Screens.wait(0);
        assertSame(terms.adLayout, terms.adContainer.getChildAt(0));
        // The ad reports no call to action, so the binding must hide the button with INVISIBLE,
        // keeping its space, rather than GONE.
        assertEquals(View.INVISIBLE, terms.adLayout.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void genderRadiosSetTheGenderAndNextOpensTheBirthYear() {
        GenderSelection gender = Robolectric.setupActivity(GenderSelection.class);
        // The second click checks that the value is overwritten: female gives 2, then male gives
        // 1.
        gender.findViewById(R.id.femaleradio).performClick();
        assertEquals(2, gender.gender);
        gender.findViewById(R.id.maleradio).performClick();
        assertEquals(1, gender.gender);
        gender.findViewById(R.id.nextbtn).performClick();
        Screens.wait(2000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertOpenedOnTop(DateOfBirth_Activity.class);
        assertTrue(gender.isFinishing());
        gender.onBackPressed();
        assertOpenedOnTop(TermsandConditions.class);
    }

    @Test
    public void birthYearsRunFrom1900ToThisYearAndNextOpensTheCountry() {
        DateOfBirth_Activity birth = Robolectric.setupActivity(DateOfBirth_Activity.class);
        Spinner years = birth.findViewById(R.id.spiner);
        // Items are strings running from 1900 through the current year inclusive, so a year Y
        // gives Y - 1900 + 1 = Y - 1899 entries.
        assertEquals("1900", years.getItemAtPosition(0));
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(String.valueOf(thisYear), years.getItemAtPosition(years.getCount() - 1));
        assertEquals(thisYear - 1899, years.getCount());
        birth.findViewById(R.id.nextdob).performClick();
        Screens.wait(2000);
        assertOpenedOnTop(CountrySelection.class);
        assertTrue(birth.isFinishing());
        birth.onBackPressed();
        assertOpenedOnTop(GenderSelection.class);
    }

    @Test
    public void countryNextAsksForThePermissionsAndOpensTheCallingPageOnceGranted() {
        // nextOnCountry has already clicked next, so the permission request must have been made by
        // then.
        CountrySelection country = nextOnCountry();
        assertArrayEquals(PermissionRequestTask.PERMISSIONS,
                shadowOf(country).getLastRequestedPermission().requestedPermissions);
        // The request code is 1 and both results are granted, which is the only case that opens
        // the calling page.
        country.onRequestPermissionsResult(1, PermissionRequestTask.PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertOpenedOnTop(CallingPage_Activity.class);
        assertTrue(country.isFinishing());
    }

    @Test
    public void countryStaysWhenAPermissionIsRefusedOrTheRequestCancelled() {
        CountrySelection country = nextOnCountry();
        // The two cases are one denied result and an empty result array, which Android delivers
        // when the request is cancelled; both must give the toast and keep the screen.
        for (int[] results : new int[][]{{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}, {}}) {
            // The reset makes each case show its own toast; otherwise the empty-array case could
            // pass on the toast from the first case.
            ShadowToast.reset();
            country.onRequestPermissionsResult(1, PermissionRequestTask.PERMISSIONS, results);
            assertEquals("Camera and storage permissions are needed", ShadowToast.getTextOfLatestToast());
            assertFalse(country.isFinishing());
        }
    }

    @Test
    public void countryWithThePermissionsHeldOpensTheCallingPageAtOnce() {
        Application application = RuntimeEnvironment.getApplication();
        // With both permissions granted beforehand, the screen must not ask and must open the
        // calling page straight away.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CountrySelection country = nextOnCountry();
        assertNull(shadowOf(country).getLastRequestedPermission());
        assertOpenedOnTop(CallingPage_Activity.class);
        country.onBackPressed();
        assertOpenedOnTop(DateOfBirth_Activity.class);
    }

    @Test
    public void nativeAdLoaderBindsItsLayoutIntoTheContainerAndShowsTheMediaWhenAsked() {
        GenderSelection gender = Robolectric.setupActivity(GenderSelection.class);
        CountrySelection country = Robolectric.setupActivity(CountrySelection.class);
        // One zero wait delivers both screens' posted ads.
        Screens.wait(0);
        ViewGroup genderAd = gender.findViewById(R.id.adView);
        ViewGroup countryAd = country.findViewById(R.id.adView);
        // Exactly one child means the ad layout was added once and not stacked.
        assertEquals(1, genderAd.getChildCount());
        assertEquals(View.VISIBLE, genderAd.findViewById(R.id.native_ad_media).getVisibility());
        // The two screens bind the same ad differently: gender keeps the media visible, while
        // country hides it with GONE and hides the call to action with INVISIBLE.
        assertEquals(View.GONE, countryAd.findViewById(R.id.native_ad_media).getVisibility());
        assertEquals(View.INVISIBLE, countryAd.findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertNotNull(gender.adLayout);
    }

    @Test
    public void nativeAdBinderFillsTheViewsFromTheAd() {
        // The overrides supply texts and a call to action, since the plain NativeAd returns null
        // for every text and false for hasCallToAction.
        NativeAd ad = new NativeAd(RuntimeEnvironment.getApplication(), "unit") {
            public String getAdvertiserName() { return "Advertiser"; }
            public String getAdBodyText() { return "Body"; }
            public String getAdSocialContext() { return "Social"; }
            public boolean hasCallToAction() { return true; }
            public String getAdCallToAction() { return "Install"; }
            public String getSponsoredTranslation() { return "Sponsored"; }
        };
        TermsandConditions screen = Robolectric.setupActivity(TermsandConditions.class);
        TextView title = new TextView(screen), body = new TextView(screen), social = new TextView(screen);
        TextView sponsored = new TextView(screen);
        Button callToAction = new Button(screen);
        // bindTextViews returns true for an ad that has these texts.
        assertTrue(NativeAdBinder.bindTextViews(ad, title, body, social));
        // The trailing title argument is what must come back as the only clickable view; the
        // call-to-action button is not in the list.
        ArrayList<View> clickable = NativeAdBinder.bindCallToAction(callToAction, View.VISIBLE, ad, sponsored, title);
        // Joining the five texts into one string makes a single failure show every bound value
        // together.
        assertEquals("Advertiser Body Social Install Sponsored", title.getText() + " " + body.getText() + " "
                + social.getText() + " " + callToAction.getText() + " " + sponsored.getText());
        assertEquals(1, clickable.size());
        assertSame(title, clickable.get(0));
    }

    /**
     * Opens the country screen, clicks next and waits out the dialog, returning the screen still
     * open so that callers can check the permission path.
     */
    private static CountrySelection nextOnCountry() {
        CountrySelection country = Robolectric.setupActivity(CountrySelection.class);
        Spinner countries = country.findViewById(R.id.spinner_country);
        // More than 100 entries shows that the country list was filled rather than left empty.
        assertTrue(countries.getCount() > 100);
        country.findViewById(R.id.countrynext).performClick();
        Screens.wait(2000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return country;
    }
}
