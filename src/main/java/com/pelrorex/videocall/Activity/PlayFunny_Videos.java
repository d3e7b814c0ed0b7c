/*
 * Plays one funny video whose name is read from the "MyPref" preferences. A copy in the
 * FunnyVideoStatus folder on external storage is played when it exists; otherwise the video
 * streams from the remote folder URL. onCreate wires the player, the share and next buttons, and
 * the mInterstitialAd object, whose q callback closes the activity. onBackPressed stops playback
 * and then either calls mInterstitialAd.e() or finishes directly. The inner VideoDownloadTask
 * copies a URL into the same folder behind a dialog, and its background and UI steps match fixed
 * result strings to choose which message appears.
 */
package com.pelrorex.videocall.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import b.b.k.h;

import c.c.b.a.f1.f;
import c.c.b.a.n1.e;
import c.c.b.a.x0;
import c.c.b.b.a.l;
import c.c.b.b.e.a.io2;

import app.videocall.flow.InstanceHolder;
import app.videocall.flow.NativeAdLoader;
import app.video.share.CloseActivityListener;
import app.video.share.ShareVideoListener;

import com.pelrorex.videocall.R;
import com.potyvideo.library.AndExoPlayerView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;

public class PlayFunny_Videos extends h {
    public AndExoPlayerView videoPlayer;
    /**
     * Remote URL built in onCreate from the saved video name; it becomes the player source only
     * when no local copy exists.
     */
    public String videoLink;
    public AppCompatButton shareButton, nextButton;
    public l mInterstitialAd;
    /**
     * Set in VideoDownloadTask.onPreExecute and dismissed in onPostExecute or by the cancel
     * button's listener; it stays null until a download starts.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playfunnyvideo);
        e.T(this, new c.c.b.b.a.x.c_2() {
            public void a(c.c.b.b.a.x.b_2 status) {
            }
        });
        new NativeAdLoader().loadNativeAd(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID", R.id.adView, R.layout.native_small_banner, Boolean.valueOf(false));
        this.mInterstitialAd = new l(this);
        this.mInterstitialAd.c(getResources().getString(R.string.fullpage2));
        this.mInterstitialAd.a(new c.c.b.b.a.e(new c.c.b.b.a.e.a_2()));
        // After onBackPressed calls mInterstitialAd.e() it returns without calling finish, so on
        // that path the activity closes through this q callback.
        this.mInterstitialAd.b(new c.c.b.b.a.c_2() {
            public void q() {
                PlayFunny_Videos.this.finish();
            }
        });
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.videoPlayer = findViewById(R.id.ExoPlayerView);
        this.shareButton = findViewById(R.id.sharevideo);
        this.nextButton = findViewById(R.id.nextvideo);
        // Creates the static InstanceHolder only if nothing has set it yet, so an existing
        // instance is kept.
        if (InstanceHolder.instance == null) {
            InstanceHolder.instance = new InstanceHolder();
        }
        // For example, a stored name "clip.mp4" gives a videoLink ending in
        // "/funnyvideos/clip.mp4" and a storagePath of "<external
        // storage>/FunnyVideoStatus/clip.mp4".
        String videoName = getSharedPreferences("MyPref", MODE_PRIVATE).getString("funnyvideos", "");
        videoLink = "http://media-store.example/owner_adv/Apps/ADA_video/web/allinone/funnyvideos/" + videoName;
        String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/FunnyVideoStatus";
        String storagePath = folderPath + "/" + videoName;
        // A local copy is preferred, so a video saved earlier plays without the network.
        if (new File(storagePath).exists()) {
            Log.e("randomchat", "storagePath  - " + videoLink);
            this.videoPlayer.setSource(storagePath);
        } else {
            Log.e("randomchat", "p_videoPath size - " + videoLink);
            this.videoPlayer.setSource(videoLink);
        }
        // The share listener is given the local storagePath, whichever source the player uses.
        this.shareButton.setOnClickListener(new ShareVideoListener(this, storagePath));
        this.nextButton.setOnClickListener(new CloseActivityListener(this));
        String filePath = Environment.getExternalStorageDirectory().toString();
        File file = new File(filePath + "/" + "FunnyVideoStatus");
        // The folder is created after the source was chosen; mkdir makes only the last level, and
        // its parent is the storage root.
        if (!file.exists()) {
            file.mkdir();
        }
    }

    /**
     * Leaves full screen and stops the player, then either hands over to mInterstitialAd.e() or
     * finishes.
     */
    public void onBackPressed() {
        f.a();
        this.videoPlayer.setShowFullScreen(false);
        x0 player = this.videoPlayer.k;
        if (player != null) {
            player.l0(false);
        }
        // loaded stays false unless the check on adManager succeeds; a RemoteException is logged
        // and leaves it false, so the activity simply finishes.
        boolean loaded = false;
        io2 adManager = this.mInterstitialAd.a;
        try {
            if (adManager.e_3 != null) {
                loaded = adManager.e_3.r();
            }
        } catch (RemoteException e1) {
            e.h3("#007 Could not call remote method.", e1);
        }
        // On true, e() is called and the method returns, and finish is left to the q callback set
        // in onCreate.
        if (loaded) {
            if (this.mInterstitialAd != null) {
                this.mInterstitialAd.e();
                return;
            }
        }
        finish();
    }

    /**
     * Background copy of a video into FunnyVideoStatus; params[0] is the source URL and params[1]
     * the file name, and the result string tells onPostExecute which message to show.
     */
    public class VideoDownloadTask extends AsyncTask<String, String, String> {

        public void onPreExecute() {
            super.onPreExecute();
            View dialogView = LayoutInflater.from(PlayFunny_Videos.this).inflate(R.layout.progress_dialog, null);
            dialogView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // cancel(true) may interrupt the background thread; AsyncTask then calls
                    // onCancelled instead of onPostExecute, so the dialog has to be dismissed
                    // here.
                    VideoDownloadTask.this.cancel(true);
                    PlayFunny_Videos.this.progressDialog.dismiss();
                }
            });
            PlayFunny_Videos.this.progressDialog = new ProgressDialog(PlayFunny_Videos.this);
            PlayFunny_Videos.this.progressDialog.setTitle("Downloading...");
            PlayFunny_Videos.this.progressDialog.setMessage("Please wait.");
            // The back key cannot close the dialog; onPostExecute dismisses it when the task ends.
            PlayFunny_Videos.this.progressDialog.setCancelable(false);
            PlayFunny_Videos.this.progressDialog.setIndeterminate(true);
            PlayFunny_Videos.this.progressDialog.show();
        }

        @SuppressLint({"WrongConstant"})
        public String doInBackground(String... p_video) {
            final String alreadyExists = "File Already Exits";
            // mkdirs also creates any missing parent folders, unlike the mkdir call in onCreate.
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + "FunnyVideoStatus");
            if (!file.exists()) {
                file.mkdirs();
            }
            try {
                Log.d("randomchat", "doInBackground: " + p_video[0]);
                URL url = new URL(p_video[0]);
                // The first connection is used only to read the content length; the data itself
                // comes from a second stream opened by url.openStream().
                URLConnection openConnection = url.openConnection();
                openConnection.connect();
                int contentLength = openConnection.getContentLength();
                BufferedInputStream bufferedInputStream = new BufferedInputStream(url.openStream(), 8192);
                File videoFile = new File(file, p_video[1]);
                // An existing file is never overwritten; that branch skips to the "already exists"
                // path.
                if (!videoFile.exists()) {
                    FileOutputStream fileOutputStream = new FileOutputStream(videoFile);
                    byte[] buffer = new byte[1024];
                    long total = 0;
                    boolean complete = false;
                    try {
                        while (true) {
                            int read = bufferedInputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            total += read;
                            // The percentage is computed in long before the int cast; for example,
                            // 512000 bytes read of 1024000 publishes "50".
                            publishProgress("" + (int) ((100 * total) / contentLength));
                            fileOutputStream.write(buffer, 0, read);
                        }
                        fileOutputStream.flush();
                        // complete becomes true only after every byte has been written and
                        // flushed, so any exception in the loop leaves it false for the finally
                        // block.
                        complete = true;
                    } finally {
                        fileOutputStream.close();
                        bufferedInputStream.close();
                        // A copy cut short is deleted, so it is neither played nor shared and a
                        // later download can write the file anew.
                        if (!complete) {
                            videoFile.delete();
                        }
                    }
                    Log.d("randomchat", "doInBackground: " + fileOutputStream.toString());
                    // This string and alreadyExists must match the literals in onPostExecute
                    // exactly, leading space included, or the wrong toast is shown.
                    return " Download SuccessFull";
                }
                bufferedInputStream.close();
                Log.e("randomchat", " Video Return says :" + alreadyExists);
                // doInBackground runs off the UI thread, so the toast is posted to it;
                // onPostExecute then skips this result so the message is not shown twice.
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(PlayFunny_Videos.this, alreadyExists, Toast.LENGTH_SHORT).show();
                    }
                });
                return alreadyExists;
            } catch (Exception e) {
                Log.d("randomchat", "doInBackground:  ERROR" + e.getMessage());
                return "Something went wrong";
            }
        }

        @SuppressLint({"WrongConstant"})
        public void onPostExecute(String result) {
            PlayFunny_Videos.this.progressDialog.dismiss();
            // Only a finished copy is reported as downloaded; a file that was already there has
            // been reported from doInBackground, and a failure shows its own message.
            if (" Download SuccessFull".equals(result)) {
                Toast.makeText(PlayFunny_Videos.this, "Video Downloaded...!", Toast.LENGTH_SHORT).show();
            } else if (!"File Already Exits".equals(result)) {
                Toast.makeText(PlayFunny_Videos.this, result, Toast.LENGTH_SHORT).show();
            }
            Log.e("randomchat", "Video onPostExecute: " + result);
        }

        public void onProgressUpdate(String... p_video) {
            // Progress is not displayed; the dialog is indeterminate.
        }
    }
}
