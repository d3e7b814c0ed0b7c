/*
 * Robolectric tests for the funny-video player: where it plays from, how Share behaves for saved
 * and unsaved videos, the download into FunnyVideoStatus, and Next. Each test first stores
 * funny2.mp4 as the chosen name, as the main menu would, and expects any saved copy at
 * FunnyVideoStatus/funny2.mp4 in external storage. Downloads hit a local HTTP server: serve uses
 * VideoHost over a temporary folder, while the cut-short test routes through a raw HttpServer set
 * as the proxy. stopHost shuts either one down.
 */
package com.pelrorex.videocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.pelrorex.videocall.Activity.PlayFunny_Videos;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import videohost.VideoHost;

@RunWith(RobolectricTestRunner.class)
public class FunnyVideosTest {
    /**
     * The stream address the player uses when no saved copy exists; its path matches the folder
     * layout that serve writes.
     */
    private static final String REMOTE =
            "http://media-store.example/owner_adv/Apps/ADA_video/web/allinone/funnyvideos/funny2.mp4";

    @Rule
    public TemporaryFolder hostFolder = new TemporaryFolder();
    private HttpServer host;
    private File saved;

    @Before
    public void pickFunny2() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).edit()
                .putString("funnyvideos", "funny2.mp4").commit();
        saved = new File(Environment.getExternalStorageDirectory(), "FunnyVideoStatus/funny2.mp4");
    }

    @After
    public void stopHost() {
        if (host != null) {
            host.stop(0);
            // Cleared after every served test so later tests do not route through a stopped proxy.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    @Test
    public void aSavedVideoPlaysFromStorageAndSharesThroughAChooserOnceInTheMediaStore() throws Exception {
        // Registered under the media authority so the screen's media-store inserts and queries
        // reach LegacyMediaStore.
        Robolectric.setupContentProvider(LegacyMediaStore.class, "media");
        saved.getParentFile().mkdirs();
        // The content does not matter; only the file's presence is tested.
        Files.write(saved.toPath(), new byte[]{1});
        PlayFunny_Videos player = Robolectric.setupActivity(PlayFunny_Videos.class);
        assertEquals(saved.getAbsolutePath(), player.videoPlayer.source);
        // First pass: the path is not yet stored, so sharing inserts it and gets id 1. Second
        // pass: the query finds the path and returns id 1 again; a second insert would have
        // produced id 2.
        for (int registeredThenFound = 0; registeredThenFound < 2; registeredThenFound++) {
            player.shareButton.performClick();
            Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Share Video", chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("video/*", send.getType());
            assertEquals("content://media/external/video/media/1", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        }
    }

    @Test
    public void anUnsavedVideoStreamsAndItsShareOffersADownloadThatCloseDismisses() {
        PlayFunny_Videos player = Robolectric.setupActivity(PlayFunny_Videos.class);
        assertEquals(REMOTE, player.videoPlayer.source);
        // Without a saved copy, Share opens a dialog instead of a chooser.
        Dialog dialog = share(player);
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(saved.exists());
    }

    @Test
    public void downloadFetchesTheVideoFromItsHostIntoStorage() throws Exception {
        serve("video bytes");
        PlayFunny_Videos player = Robolectric.setupActivity(PlayFunny_Videos.class);
        share(player).findViewById(R.id.download).performClick();
        // This toast appears on the tap; the success toast comes only after the background
        // download ends.
        assertEquals("Downloading", ShadowToast.getTextOfLatestToast());
        awaitDownload(player);
        assertEquals("Video Downloaded...!", ShadowToast.getTextOfLatestToast());
        assertEquals("video bytes", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void downloadLeavesAFileAlreadyThereAsItIs() throws Exception {
        serve("new bytes");
        PlayFunny_Videos player = Robolectric.setupActivity(PlayFunny_Videos.class);
        Dialog dialog = share(player);
        // Written after the dialog opens but before Download, so the download finds the file and
        // must leave "old bytes" in place.
        Files.write(saved.toPath(), "old bytes".getBytes(StandardCharsets.UTF_8));
        dialog.findViewById(R.id.download).performClick();
        awaitDownload(player);
        assertEquals("old bytes", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aDownloadCutShortLeavesNoFileBehind() throws Exception {
        // Port 0 lets the system pick a free loopback port.
        host = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        host.createContext("/", exchange -> {
            // A length of 0 means a chunked body with no declared size, so headers cannot reveal a
            // short body. 2048 bytes go out, then the handler throws and the connection drops.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(new byte[2048]);
            exchange.getResponseBody().flush();
            throw new IOException("connection lost");
        });
        host.start();
        // The proxy settings send the screen's request for the remote address to this server,
        // whatever its host name.
        System.setProperty("http.proxyHost", host.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(host.getAddress().getPort()));
        PlayFunny_Videos player = Robolectric.setupActivity(PlayFunny_Videos.class);
        share(player).findViewById(R.id.download).performClick();
        awaitDownload(player);
        // The partial 2048 bytes must not remain as a saved video.
        assertFalse(saved.exists());
    }

    @Test
    public void nextShowsTheLoadedInterstitialWhoseCloseFinishesTheScreen() {
        PlayFunny_Videos player = Robolectric.setupActivity(PlayFunny_Videos.class);
        player.nextButton.performClick();
        // After Next, playback is no longer set to play when ready, and the screen finishes.
        assertFalse(player.videoPlayer.k.playWhenReady);
        assertTrue(player.isFinishing());
    }

    /**
     * The media store as an app written before scoped storage (targetSdk 28) sees it: rows keyed
     * by their file's path in _data. Robolectric's own media store refuses _data, as it does for
     * apps that target scoped storage.
     */
    public static class LegacyMediaStore extends ContentProvider {
        /**
         * Row ids are list position plus one, so the first path gets id 1; insert does not check
         * for duplicates.
         */
        private final List<String> paths = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            paths.add(values.getAsString("_data"));
            return ContentUris.withAppendedId(uri, paths.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            // Matches only on selectionArgs[0], taken as the file path; the selection text is
            // never read. A miss returns an empty cursor.
            if (paths.contains(selectionArgs[0])) {
                cursor.addRow(new Object[]{paths.indexOf(selectionArgs[0]) + 1});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static Dialog share(PlayFunny_Videos player) {
        player.shareButton.performClick();
        // Takes the latest dialog Robolectric recorded and checks it is showing, so callers always
        // get a live dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void serve(String content) throws Exception {
        // The file sits at the same relative path as REMOTE's URL path under the host root.
        File file = new File(hostFolder.getRoot(), "owner_adv/Apps/ADA_video/web/allinone/funnyvideos/funny2.mp4");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        host = VideoHost.start(hostFolder.getRoot(), 0);
    }

    private static void awaitDownload(PlayFunny_Videos player) throws InterruptedException {
        // Polls up to 400 times at 25 ms, about 10 s, idling the main looper each round so the
        // completion callbacks can run and close the dialog.
        for (int i = 0; i < 400 && player.progressDialog.isShowing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(player.progressDialog.isShowing());
    }
}
