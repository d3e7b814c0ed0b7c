/*
 * A Runnable the gender screen posts with its ProgressDialog; run closes the dialog, opens
 * DateOfBirth_Activity and finishes the gender screen, so Back does not return to it.
 */
package app.videocall.flow;

import android.app.ProgressDialog;
import android.content.Intent;

import com.pelrorex.videocall.DateOfBirth_Activity;
import com.pelrorex.videocall.GenderSelection;

/**
 * Runs after the gender screen's loading delay: dismisses the dialog, moves on to
 * DateOfBirth_Activity and closes the gender screen.
 */
public class GenderSelectionTask implements Runnable {
    public final GenderSelection selection;
    public final ProgressDialog dialog;

    public GenderSelectionTask(GenderSelection selection, ProgressDialog dialog) {
        this.selection = selection;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The dialog is tied to this activity, so it is closed before the activity finishes.
        dialog.dismiss();
        // CLEAR_TOP with SINGLE_TOP reuses a DateOfBirth_Activity already in the task and clears
        // the screens above it, rather than stacking a second copy.
        selection.startActivity(new Intent(selection.getApplicationContext(), DateOfBirth_Activity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        selection.finish();
    }
}
