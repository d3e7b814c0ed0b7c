package app.video.share;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import app.videocall.flow.InterstitialAdHelper;

import com.pelrorex.videocall.Activity.TermsandConditions;
import com.pelrorex.videocall.GenderSelection;

/**
 * Runs after the terms screen's progress delay. Once the terms are accepted it moves on to
 * GenderSelection and closes the terms screen; until then the terms screen stays.
 */
public class TermsAcceptRunnable implements Runnable {
    public final TermsandConditions conditions;
    public final ProgressDialog dialog;

    public TermsAcceptRunnable(TermsandConditions conditions, ProgressDialog dialog) {
        this.conditions = conditions;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The progress dialog is dismissed before the activity finishes.
        dialog.dismiss();
        InterstitialAdHelper.loadInterstitialAd(conditions.getApplicationContext());
        if (!conditions.accept.isChecked()) {
            Toast.makeText(conditions.getApplicationContext(), "please accept terms", Toast.LENGTH_SHORT).show();
            return;
        }
        // With CLEAR_TOP and SINGLE_TOP, an existing GenderSelection in the task is reused and
        // everything above it is cleared.
        conditions.startActivity(new Intent(conditions.getApplicationContext()
                ,GenderSelection.class).addFlags(Intent
                .FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        // Finished so that Back does not return to the terms screen.
        conditions.finish();
    }
}
