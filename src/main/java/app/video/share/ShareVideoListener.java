/*
 * Share button handler for one video path. When the file exists, it finds or registers the file in
 * the device's external video media store. It then opens a share chooser with that content URI and
 * a text naming the app and a store page URL built from the package name. Otherwise it shows a
 * download prompt whose buttons use DownloadClickListener and DismissClickListener.
 */
package app.video.share;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.pelrorex.videocall.Activity.PlayFunny_Videos;
import com.pelrorex.videocall.R;

import java.io.File;

public class ShareVideoListener implements View.OnClickListener {
    public final PlayFunny_Videos activity;
    public final String path;

    public ShareVideoListener(PlayFunny_Videos video, String path) {
        this.activity = video;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        if (new File(path).exists()) {
            // Look the file up in the media store, registering it there if it is missing
            Uri uri = null;
            Intent intent = new Intent("android.intent.action.SEND");
            Context context = activity.getApplicationContext();
            File file = new File(path);
            String absolutePath = file.getAbsolutePath();
            // Matches on the _data column, so a row is found only if the store recorded exactly
            // this absolute path; only _id is fetched.
            Cursor cursor = context.getContentResolver()
                    .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=? ",
                    new String[]{absolutePath}, null);
            if (cursor != null && cursor.moveToFirst()) {
                uri = Uri.withAppendedPath(Uri.parse("content://media/external/video/media"),
                        String.valueOf(cursor.getInt(cursor.getColumnIndex("_id"))));
            } else if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put("_data", absolutePath);
                uri = context.getContentResolver()
                        .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            }
            // Closed after both branches, since the id has already been read by this point.
            if (cursor != null) {
                cursor.close();
            }
            intent.setType("video/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.putExtra("android.intent.extra.TEXT",
                    "This video is shared from : \n*" + activity.getResources().getString(R.string.app_name)
                    + "*\n https://play.google.com/store/apps/details?id=" + activity.getApplication().getPackageName());
            activity.startActivity(Intent.createChooser(intent, "Share Video"));
        } else {
            // Video is not downloaded
            Dialog dialog = new Dialog(activity, R.style.CustomDialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.video_download);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Both listeners get the same dialog instance, so either button can dismiss it.
            dialog.findViewById(R.id.download)
                    .setOnClickListener(new DownloadClickListener(activity, dialog));
            dialog.findViewById(R.id.close)
                    .setOnClickListener(new DismissClickListener(activity, dialog));
            dialog.setCancelable(true);
            dialog.show();
        }
    }
}
