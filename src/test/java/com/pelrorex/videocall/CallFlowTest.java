/*
 * Robolectric tests for the path from the calling page through the search to the call itself, and
 * for back handling with the interstitial. Each test starts with two shadow cameras and a null
 * interstitial field, so no loaded ad leaks between tests through the static field. Delays are
 * stepped with Screens.wait. startCall fills SearchingAnimation.videos first because VideoActivity
 * reads that list.
 */
package com.pelrorex.videocall;

import static com.pelrorex.videocall.Screens.assertOpened;
import static com.pelrorex.videocall.Screens.assertOpenedOnTop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;

import app.videocall.flow.InterstitialAdHelper;

import c.c.b.a.b0;
import c.c.b.b.a.l;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class CallFlowTest {

    @Before
    public void twoCameras() {
        InterstitialAdHelper.interstitialAd = null;
        // The camera ids are set equal to the facing constants, so the last opened id tells which
        // side was used.
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
    }

    @Test
    public void callingPageShowsTheCallArtAndATapStartsTheSearch() {
        CallingPage_Activity page = Robolectric.setupActivity(CallingPage_Activity.class);
        assertEquals(R.drawable.call1, shadowOf(page.gifImage.getDrawable()).getCreatedFromResId());
        page.gifImage.performClick();
        assertOpened(SearchingAnimation.class);
        assertTrue(page.isFinishing());
    }

    @Test
    public void callingPageBackShowsTheLoadedInterstitialAndOpensTheMainMenu() {
        final boolean[] shown = {false};
        // Loads against the test application and hooks a listener; the test counts a call to q as
        // the ad being shown.
        InterstitialAdHelper.loadInterstitialAd(RuntimeEnvironment.getApplication());
        InterstitialAdHelper.interstitialAd.b(new c.c.b.b.a.c_2() {
            public void q() {
                shown[0] = true;
            }
        });
        CallingPage_Activity page = Robolectric.setupActivity(CallingPage_Activity.class);
        page.onBackPressed();
        assertTrue(shown[0]);
        assertOpenedOnTop(Main_Menu_Page.class);
    }

    @Test
    public void backPressShowsNoInterstitialThatHasNotLoaded() {
        final boolean[] shown = {false};
        l unloaded = new l(RuntimeEnvironment.getApplication());
        unloaded.b(new c.c.b.b.a.c_2() {
            public void q() {
                shown[0] = true;
            }
        });
        // The first press runs with the field still null from the setup, and the second with an
        // instance that never loaded; neither may reach q.
        BackPressHelper.handleBackPress();
        InterstitialAdHelper.interstitialAd = unloaded;
        BackPressHelper.handleBackPress();
        assertFalse(shown[0]);
    }

    @Test
    public void searchingOpensACallWithAVideoOfTheListAfterTwoSeconds() {
        SearchingAnimation search = Robolectric.setupActivity(SearchingAnimation.class);
        // The list must match the resource array in size, with each entry keeping its file name,
        // such as call1.mp4 first.
        assertEquals(search.getResources().getStringArray(R.array.call_videos).length, SearchingAnimation.videos.size());
        assertEquals("call1.mp4", SearchingAnimation.videos.get(0).fileName);
        // 2000 ms is exactly the delay SearchingAnimation posts.
        Screens.wait(2000);
        int key = assertOpened(VideoActivity.class).getIntExtra("key", -1);
        assertTrue(key >= 0 && key < SearchingAnimation.videos.size());
        assertTrue(search.isFinishing());
    }

    @Test
    public void searchingBackReturnsToTheCallingPageAndOpensNoCall() {
        SearchingAnimation search = Robolectric.setupActivity(SearchingAnimation.class);
        // Back comes before the delay, so the posted task sees isFinishing and starts nothing
        // after the calling page.
        search.onBackPressed();
        Screens.wait(2000);
        assertOpenedOnTop(CallingPage_Activity.class);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void callPlaysTheVideoOfItsKeyWithTheFrontCameraInThePreview() {
        VideoActivity call = startCall(1);
        // Key 1 selects the second entry, call2.mp4, and the player receives its URL-encoded
        // address on the video host.
        assertEquals("http://video-store.example/Video%20Call/call2.mp4", call.player.source.uri.toString());
        assertTrue(call.player.playWhenReady);
        assertSame(call.player, call.playerView.player);
        assertSame(call.mPreview, call.cPreview.getChildAt(0));
        // The call opens the front camera first; each switch toggles to the other side.
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        call.switchButton.performClick();
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
        call.switchButton.performClick();
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void aDeviceWithOnlyAFrontCameraCallsWithIt() {
        // With one front camera at id 0, the call must open that id.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        startCall(0);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void micButtonMutesAndUnmutesAndSwapsItsIcon() {
        VideoActivity call = startCall(0);
        AudioManager audio = (AudioManager) call.getSystemService(AudioManager.class);
        call.mic_button.performClick();
        assertTrue(audio.isMicrophoneMute());
        assertEquals(R.drawable.ic_mic_off_black_24dp, shadowOf(call.mic_button.getBackground()).getCreatedFromResId());
        call.mic_button.performClick();
        assertFalse(audio.isMicrophoneMute());
        assertEquals(R.drawable.ic_mic_black_24dp, shadowOf(call.mic_button.getBackground()).getCreatedFromResId());
    }

    @Test
    public void endCallReleasesTheCameraAndThePlayerAndReturnsToTheCallingPage() {
        VideoActivity call = startCall(0);
        // Kept before the click because ending the call sets mCamera to null.
        Camera camera = call.mCamera;
        call.endCallButton.performClick();
        assertTrue(shadowOf(camera).isReleased());
        assertNull(call.mCamera);
        assertTrue(call.player.stopped);
        assertTrue(call.player.released);
        assertOpenedOnTop(CallingPage_Activity.class);
        assertTrue(call.isFinishing());
    }

    @Test
    public void callEndsByItselfAfterTenSeconds() {
        VideoActivity call = startCall(0);
        // After 9900 ms the call is still open; the next 100 ms reach the 10 s limit.
        Screens.wait(9900);
        assertFalse(call.isFinishing());
        Screens.wait(100);
        assertTrue(call.isFinishing());
        assertTrue(call.player.stopped);
        assertOpenedOnTop(CallingPage_Activity.class);
    }

    @Test
    public void callEndsWhenTheClipEndsOrFailsToPlay() {
        VideoActivity call = startCall(0);
        b0.EventListener listener = call.player.listeners.get(0);
        // A state other than b0.STATE_ENDED must leave the call running.
        listener.onPlayerStateChanged(true, 3);
        assertFalse(call.isFinishing());
        listener.onPlayerStateChanged(true, b0.STATE_ENDED);
        assertTrue(call.isFinishing());
        assertTrue(call.player.stopped);

        VideoActivity failed = startCall(0);
        failed.player.listeners.get(0).onPlayerError(new Exception("no network"));
        assertTrue(failed.isFinishing());
    }

    /** Fills the video list as the search screen does, then starts the call on video key. */
    private static VideoActivity startCall(int key) {
        // Created and finished at once, so only its list building matters; its posted task then
        // sees isFinishing and opens nothing.
        Robolectric.setupActivity(SearchingAnimation.class).finish();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("key", key);
        return Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
    }
}
