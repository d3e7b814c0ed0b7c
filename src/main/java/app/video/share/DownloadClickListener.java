/*
 * Download button handler. It shows a toast, makes sure the shared InstanceHolder exists, reads
 * the target path from the MyPref preferences and hands the activity's video link and that path to
 * a new VideoDownloadTask. It then closes the dialog.
 */
package app.video.share;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.videocall.flow.InstanceHolder;

import com.pelrorex.videocall.Activity.PlayFunny_Videos;

public class DownloadClickListener implements View.OnClickListener {
    public final PlayFunny_Videos activity;
    public final Dialog dialog;

    public DownloadClickListener(PlayFunny_Videos activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "Downloading", Toast.LENGTH_SHORT).show();
        // Created lazily on the first click; later clicks find it set and reuse it.
        if (InstanceHolder.instance == null) {
            InstanceHolder.instance = new InstanceHolder();
        }
        // When the key is unset the path is the empty string.
        String path = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("funnyvideos", "");
        activity.new VideoDownloadTask().execute(activity.videoLink, path);
        dialog.dismiss();
    }
}
