/*
 * Handles clicks on the snackbar buttons set up by PuzzleCallbacks, branching on a fixed action
 * code. Action 0 saves the puzzle only if camera and both storage permissions pass the check, and
 * does nothing otherwise. Any other code opens the settings page for the activity's package.
 */
package app.gallery;

import android.view.View;

import com.huantansheng.easyphotos.ui.PuzzleActivity;

import permission.PermissionHelper;

public final class SnackbarActionListener implements View.OnClickListener {
    public final int action;
    public final PuzzleCallbacks host;

    public SnackbarActionListener(PuzzleCallbacks callbacks, int action) {
        this.action = action;
        this.host = callbacks;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                PuzzleActivity activity = this.host.activity;
                if (PermissionHelper.checkPermissions(activity, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
                    this.host.activity.savePuzzle();
                    return;
                }
                return;
            default:
                PuzzleActivity activity1 = this.host.activity;
                PermissionHelper.openAppSettings(activity1, activity1.getPackageName());
                return;
        }
    }
}
