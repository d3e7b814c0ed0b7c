/*
 * Shows a call screen in which a prerecorded clip, picked by the "key" extra as an index into
 * SearchingAnimation.videos, streams in a PlayerView while the device camera previews in cPreview.
 * Buttons mute the microphone, switch cameras and end the call. Ending the call, the back key, a
 * ten-second timer and the mInterstitialAd q callback all lead back to CallingPage_Activity. The
 * camera is released in onPause and reopened in onResume. openCamera, findRearCameraId and the
 * mFrontCameraSelected flag together track which camera is open.
 */
package com.pelrorex.videocall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import b.b.k.h;

import c.c.b.a.b0;
import c.c.b.a.f1.f;
import c.c.b.a.i1.u;
import c.c.b.a.m1.t;
import c.c.b.a.n1.c0;
import c.c.b.a.n1.e;
import c.c.b.b.a.l;
import c.c.b.b.a.x.c_2;

import app.videocall.flow.VideoPlayerListener;
import app.camera.CameraPreview;

import com.google.android.exoplayer2.ui.PlayerView;

import java.io.IOException;

public class VideoActivity   extends h implements SurfaceHolder.Callback
{
    public PlayerView playerView;
    public b0 player;
    /**
     * Index into SearchingAnimation.videos taken from the "key" extra; it picks the clip's file
     * name.
     */
    public int videoIndex;
    public Button endCallButton;
    public Camera mCamera;
    public ImageView switchButton;
    public CameraPreview mPreview;
    public LinearLayout cPreview;
    public Context context;
    /**
     * openCamera opens the camera opposite to this flag and then updates it; findRearCameraId sets
     * it to false whenever it finds a rear camera.
     */
    public boolean mFrontCameraSelected = true;
    public ImageView mic_button;
    public AudioManager myAudioManager;
    /**
     * 0 means the microphone is live and 1 means it is muted; the mic button flips between the
     * two.
     */
    public int mic_state = 0;
    public l mInterstitialAd;

    @SuppressLint("WrongConstant")
    @Override
    public void onBackPressed() {
        f.a();
        b0 currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.stop();
            currentPlayer.release();
        }
        // With CLEAR_TOP and SINGLE_TOP an existing CallingPage_Activity is brought forward
        // instead of a new one being stacked.
        startActivity(new Intent(getApplicationContext(), CallingPage_Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        PreferenceManager.getDefaultSharedPreferences(this);
        e.T(this, new c_2() {
            public void a(c.c.b.b.a.x.b_2 status) {
            }
        });
        this.mInterstitialAd = new l(this);
        this.mInterstitialAd.c(getResources().getString(R.string.fullpage1));
        this.mInterstitialAd.a(new c.c.b.b.a.e(new c.c.b.b.a.e.a_2()));
        // Leaves exactly as onBackPressed does: it returns to CallingPage_Activity and finishes.
        this.mInterstitialAd.b(new c.c.b.b.a.c_2() {
            public void q() {
                VideoActivity.this.startActivity(new Intent(VideoActivity.this.getApplicationContext(), CallingPage_Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                VideoActivity.this.finish();
            }
        });
        this.myAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // getExtras() must hold an int under "key"; getInt returns 0 when the key is absent.
        this.videoIndex = getIntent().getExtras().getInt("key");
        this.playerView = findViewById(R.id.player_view);
        this.player = a.a.b.a.a_2.p0(this, new c.c.b.a.k1.c_2(this));
        // The clip's file name is appended to the folder URL, in which %20 encodes a space; for
        // example, "a.mp4" gives ".../Video%20Call/a.mp4".
        this.player.a(new u(Uri.parse("http://video-store.example/Video%20Call/" + SearchingAnimation.videos.get(this.videoIndex).fileName), new t(c0.N(this, "Player"), null), new f(), null, null), false, false);
        this.player.c0(true);
        this.playerView.i();
        this.playerView.setShutterBackgroundColor(Color.TRANSPARENT);
        this.playerView.setPlayer(this.player);
        this.playerView.requestFocus();

        Log.e("aaaa", "initializePlayer: " + (SearchingAnimation.videos.get(this.videoIndex).fileName));
        this.player.s0(new VideoPlayerListener(this));
        this.switchButton = findViewById(R.id.btnSwitch);
        // The screen stays lit during the call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.context = this;
        // findRearCameraId gives -1 on a device with only front cameras, and then camera 0 opens.
        this.mCamera = Camera.open(Math.max(findRearCameraId(), 0));
        // 90 degrees turns the preview upright for a portrait screen on a typical back camera.
        this.mCamera.setDisplayOrientation(90);
        this.cPreview = findViewById(R.id.cPreview);
        this.mPreview = new CameraPreview(this.context, this.mCamera);
        this.cPreview.addView(this.mPreview);
        // With two or more cameras, the rear camera just opened is swapped: findRearCameraId left
        // the flag false, so openCamera opens the first front camera and sets it true.
        if (Camera.getNumberOfCameras() > 1) {
            releaseCamera();
            openCamera();
        }
        this.mic_button = findViewById(R.id.mic);
        this.mic_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The first tap mutes and sets mic_state to 1; the next tap unmutes and sets it
                // back to 0.
                if (VideoActivity.this.mic_state == 0) {
                    VideoActivity.this.myAudioManager.setMicrophoneMute(true);
                    VideoActivity.this.mic_button.setBackgroundResource(R.drawable.ic_mic_off_black_24dp);
                    VideoActivity.this.mic_state = 1;
                    return;
                }
                VideoActivity.this.myAudioManager.setMicrophoneMute(false);
                VideoActivity.this.mic_state = 0;
                VideoActivity.this.mic_button.setBackgroundResource(R.drawable.ic_mic_black_24dp);
            }
        });
        this.endCallButton = findViewById(R.id.callend);
        this.endCallButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Releases the camera before leaving, because onBackPressed only stops and releases
                // the player.
                VideoActivity.this.releaseCamera();
                if (VideoActivity.this.player != null) {
                    VideoActivity.this.player.stop();
                }
                VideoActivity.this.onBackPressed();
            }
        });
        this.switchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Camera.getNumberOfCameras() > 1) {
                    VideoActivity.this.releaseCamera();
                    VideoActivity.this.openCamera();
                }
            }
        });
        // Starts whichever camera is current after the possible swap above, because openCamera
        // reassigns mCamera.
        this.mCamera.startPreview();
        // Ends the call automatically after ten seconds.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    // If the user already ended the call, the activity is finishing and the timer
                    // does nothing, which avoids a second onBackPressed.
                    if (VideoActivity.this.isFinishing()) {
                        return;
                    }
                    VideoActivity.this.releaseCamera();
                    if (VideoActivity.this.player != null) {
                        VideoActivity.this.player.stop();
                    }
                    VideoActivity.this.onBackPressed();
                } catch (Exception e) {
                }
            }
        }, 10000);
    }

    /**
     * Switches cameras: if the front is marked selected it opens the rear, otherwise the first
     * front camera; releaseCamera must run first, since a camera cannot be opened twice.
     */
    public void openCamera() {
        if (this.mFrontCameraSelected) {
            int rearCameraId = findRearCameraId();
            // With no rear camera nothing opens, and mCamera stays as releaseCamera left it.
            if (rearCameraId >= 0) {
                this.mCamera = Camera.open(rearCameraId);
                this.mCamera.setDisplayOrientation(90);
                this.mPreview.restartPreview(this.mCamera);
                return;
            }
            return;
        }
        int numberOfCameras = Camera.getNumberOfCameras();
        int frontCameraId = -1;
        // Stops at the first front-facing camera and marks the front as selected.
        for (int j = 0; j < numberOfCameras; j++) {
            Camera.CameraInfo cInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(j, cInfo);
            if (cInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                this.mFrontCameraSelected = true;
                frontCameraId = j;
                break;
            }
        }
        if (frontCameraId >= 0) {
            this.mCamera = Camera.open(frontCameraId);
            this.mCamera.setDisplayOrientation(90);
            this.mPreview.restartPreview(this.mCamera);
        }
    }

    public void onPause() {
        super.onPause();
        // Frees the camera while the activity is hidden; the resulting null mCamera is what
        // onResume checks before reopening.
        releaseCamera();
    }

    public void onResume() {
        super.onResume();
        String str = "no null";
        if (this.mCamera == null) {
            // openCamera switches away from the selected camera, so the flag is flipped first and
            // the camera that was selected before the pause reopens.
            this.mFrontCameraSelected = !this.mFrontCameraSelected;
            openCamera();
            str = "null";
        }
        Log.d("nu", str);
    }

    /**
     * Sets the still-picture rotation from the display rotation and the sensor orientation of
     * camera id 1, then restarts the preview.
     */
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(1, info);
        int degrees = 0;
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        Camera.Parameters parameters = this.mCamera.getParameters();
        // For example, sensor orientation 270 with the display at ROTATION_90 gives (270 - 90 +
        // 360) % 360 = 180; the added 360 keeps the result from going negative.
        parameters.setRotation(((info.orientation - degrees) + 360) % 360);
        this.mCamera.setParameters(parameters);
        this.mCamera.setDisplayOrientation(90);
        this.mCamera.startPreview();
    }

    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Binds the camera to the preview view's own holder; an IOException or a null camera
            // shows a toast instead of crashing.
            this.mCamera.setPreviewDisplay(this.mPreview.getHolder());
        } catch (IOException|NullPointerException e2) {
            Toast.makeText(getApplicationContext(), "hello......", Toast.LENGTH_LONG).show();
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.i("PREVIEW", "surfaceDestroyed");
    }

    /**
     * Returns the id of the first back-facing camera, and as a side effect marks the front camera
     * as not selected.
     */
    public final int findRearCameraId() {
        int mCurrentCamIndex = -1;
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo cInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, cInfo);
            // The method returns -1 when no rear camera exists.
            if (cInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                mCurrentCamIndex = i;
                this.mFrontCameraSelected = false;
                break;
            }
        }
        return mCurrentCamIndex;
    }

    public void releaseCamera() {
        // The null check makes repeated calls harmless; the end button, the timer and onPause can
        // all call this.
        if (this.mCamera != null) {
            this.mCamera.stopPreview();
            this.mCamera.setPreviewCallback(null);
            this.mCamera.release();
            // Clearing the field lets onResume tell that the camera must be reopened.
            this.mCamera = null;
        }
    }
}
