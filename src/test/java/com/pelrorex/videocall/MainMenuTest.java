/*
 * Robolectric tests for the menu's entry points and for two screens whose Back leads somewhere
 * fixed. The launcher must come from the manifest, and Start and Funny Videos must open their
 * screens. Back goes to an Exit screen that closes itself, and the preview's Back returns to the
 * terms.
 */
package com.pelrorex.videocall;

import static com.pelrorex.videocall.Screens.assertOpened;
import static com.pelrorex.videocall.Screens.assertOpenedOnTop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.pelrorex.videocall.Activity.PlayFunny_Videos;
import com.pelrorex.videocall.Activity.TermsandConditions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void launcherFromTheManifestIsTheMainMenu() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved through the package manager, so the test checks the manifest's launcher entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Main_Menu_Page.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void startOpensTheTerms() {
        Main_Menu_Page menu = Robolectric.setupActivity(Main_Menu_Page.class);
        menu.findViewById(R.id.start).performClick();
        assertOpened(TermsandConditions.class);
        // The menu stays open under the terms screen.
        assertFalse(menu.isFinishing());
    }

    @Test
    public void funnyVideosStoresAFunnyVideoAndOpensItsPlayer() {
        Main_Menu_Page menu = Robolectric.setupActivity(Main_Menu_Page.class);
        menu.findViewById(R.id.funnyvideos).performClick();
        String name = menu.getSharedPreferences("MyPref", 0).getString("funnyvideos", null);
        // The name is random, so the test only checks that it is one of the array's entries.
        assertTrue(Arrays.asList(menu.getResources().getStringArray(R.array.funny_videos)).contains(name));
        assertOpened(PlayFunny_Videos.class);
    }

    @Test
    public void backOpensTheExitScreenWhichClosesItselfAfterTwoAndAHalfSeconds() {
        Main_Menu_Page menu = Robolectric.setupActivity(Main_Menu_Page.class);
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        assertOpened(Exit.class);
        // Robolectric only records the started intent, so a fresh Exit is set up directly.
        Exit exit = Robolectric.setupActivity(Exit.class);
        // At 2400 ms Exit is still open; 100 ms more reaches 2500 ms, and it finishes.
        Screens.wait(2400);
        assertFalse(exit.isFinishing());
        Screens.wait(100);
        assertTrue(exit.isFinishing());
    }

    @Test
    public void previewBackReturnsToTheTerms() {
        Preview_Dual preview = Robolectric.setupActivity(Preview_Dual.class);
        preview.onBackPressed();
        assertOpenedOnTop(TermsandConditions.class);
        assertTrue(preview.isFinishing());
    }
}
