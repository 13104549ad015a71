/*
 * Handles a click for the activity held by an EasyPhotosHolder, choosing its behaviour from the
 * action code fixed at construction. Action 0 rechecks the activity's needed permissions and calls
 * onPermissionsGranted only when they pass. Every other code opens the settings page for the
 * activity's package.
 */
package app.gallery;

import android.view.View;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import album.EasyPhotosHolder;
import permission.PermissionHelper;

public final class EasyPhotosClickListener implements View.OnClickListener {
    public final int action;
    public final EasyPhotosHolder host;

    public EasyPhotosClickListener(EasyPhotosHolder easyPhotosHolder, int action) {
        this.action = action;
        this.host = easyPhotosHolder;
    }

    @Override
    public final void onClick(View it) {
        // Any action other than 0 takes the settings branch, so 1 and 5 behave alike.
        switch (this.action) {
            case 0:
                EasyPhotosActivity activity = (EasyPhotosActivity) this.host.activity;
                // The next step runs only when every needed permission passes the check.
                if (PermissionHelper.checkPermissions(activity, activity.getNeedPermissions())) {
                    ((EasyPhotosActivity) this.host.activity).onPermissionsGranted();
                    return;
                }
                return;
            default:
                EasyPhotosActivity activity1 = (EasyPhotosActivity) this.host.activity;
                PermissionHelper.openAppSettings(activity1, activity1.getPackageName());
                return;
        }
    }
}
