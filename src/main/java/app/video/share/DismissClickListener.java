/*
 * Click handler that dismisses the dialog it was built with; ShareVideoListener wires it to the
 * close button of the download prompt.
 */
package app.video.share;

import android.app.Dialog;
import android.view.View;

import com.pelrorex.videocall.Activity.PlayFunny_Videos;

public class DismissClickListener implements View.OnClickListener {
    public final PlayFunny_Videos activity;
    public final Dialog dialog;

    public DismissClickListener(PlayFunny_Videos activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
