/*
 * A Runnable a birth-year screen posts with its ProgressDialog; run closes the dialog, opens
 * CountrySelection and finishes that screen, so Back does not return to it.
 */
package app.videocall.flow;

import android.app.ProgressDialog;
import android.content.Intent;

import com.pelrorex.videocall.CountrySelection;
import com.pelrorex.videocall.DateOfBirth_Activity;

/**
 * Runs after the birth-year screen's loading delay: dismisses the dialog, moves on to
 * CountrySelection and closes the birth-year screen.
 */
public class DateOfBirthNavigationTask implements Runnable {
    public final DateOfBirth_Activity activity;
    public final ProgressDialog dialog;

    public DateOfBirthNavigationTask(DateOfBirth_Activity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The dialog is tied to this activity, so it is closed before the activity finishes.
        dialog.dismiss();
        // CLEAR_TOP with SINGLE_TOP reuses a CountrySelection already in the task and clears the
        // screens above it, rather than stacking a second copy.
        activity.startActivity(new Intent(activity.getApplicationContext(), CountrySelection.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        activity.finish();
    }
}
