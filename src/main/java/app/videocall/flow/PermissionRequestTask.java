/*
 * Decides, after the country screen's delay, whether the call page can open at once or must wait
 * for a permission prompt. run opens the page only when every permission is already held;
 * otherwise it requests them. The screen's result callback passes the grant codes to
 * onPermissionsResult, which either opens the page or shows a toast. openCallingPage is the one
 * navigation step both paths share.
 */
package app.videocall.flow;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.pelrorex.videocall.CallingPage_Activity;
import com.pelrorex.videocall.CountrySelection;

/**
 * Runs after the country screen's loading delay: dismisses the dialog and, once the camera and
 * storage permissions are held, moves on to CallingPage_Activity and closes the country screen.
 */
public class PermissionRequestTask implements Runnable {
    /**
     * The call's camera and the video download need these.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public final CountrySelection selection;
    public final ProgressDialog dialog;

    public PermissionRequestTask(CountrySelection selection, ProgressDialog dialog) {
        this.selection = selection;
        this.dialog = dialog;
    }

    /**
     * Asks for the permissions when any is not held yet; the answer comes to
     * CountrySelection.onRequestPermissionsResult.
     */
    @Override
    public void run() {
        dialog.dismiss();
        for (String permission : PERMISSIONS) {
            if (selection.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // Requests the whole array, not just the missing permission, under request code 1.
                // It returns so the page does not open before the answer.
                selection.requestPermissions(PERMISSIONS, 1);
                return;
            }
        }
        openCallingPage(selection);
    }

    /**
     * Moves on when every permission was granted; a refused or cancelled request keeps the screen
     * and says that the permissions are needed.
     */
    public static void onPermissionsResult(CountrySelection selection, int[] grantResults) {
        // An empty result array, which an interrupted request yields, starts false and counts as
        // refused. For example, {GRANTED, DENIED} ends false after the second &=.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            openCallingPage(selection);
        } else {
            Toast.makeText(selection, "Camera and storage permissions are needed", Toast.LENGTH_SHORT).show();
        }
    }

    static void openCallingPage(CountrySelection selection) {
        selection.startActivity(new Intent(selection.getApplicationContext(), CallingPage_Activity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        selection.finish();
    }
}
