/*
 * Click handler that sends a back press to the video activity it holds, so a click behaves like
 * the device back button.
 */
package app.video.share;

import android.view.View;

import com.pelrorex.videocall.Activity.PlayFunny_Videos;

public class CloseActivityListener implements View.OnClickListener {
    public final PlayFunny_Videos activity;

    public CloseActivityListener(PlayFunny_Videos video) {
        this.activity = video;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
