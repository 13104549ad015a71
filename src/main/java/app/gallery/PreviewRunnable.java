/*
 * Runs one of two UI steps on a PreviewActivity, chosen by the action code given at construction.
 * Action 0 adjusts the window for full-screen display. Any other code sets the visibility of the
 * activity's bottom bar and toolbar.
 */
package app.gallery;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.huantansheng.easyphotos.ui.PreviewActivity;

import display.ImmersionHelper;

public final class PreviewRunnable implements Runnable {
    public final int action;
    public final PreviewActivity activity;

    public PreviewRunnable(PreviewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        PreviewActivity activity = this.activity;
        switch (i) {
            case 0:
                ImmersionHelper immersionBarCompat = ImmersionHelper.getInstance();
                View decorView = activity.decorView;
                // Without immersive support, an extra bit is OR-ed into the window's layout flags
                // and written back, and the decor view is left as it is. With support, only the
                // decor view's system UI visibility changes.
                if (!immersionBarCompat.supportsImmersive(activity)) {
                    Window window = activity.getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.flags = 1024 | attributes.flags;
                    activity.getWindow().setAttributes(attributes);
                    return;
                }
                decorView.setSystemUiVisibility(4871);
                return;
            default:
                activity.bottomBar.setVisibility(0);
                activity.toolBar.setVisibility(0);
                return;
        }
    }
}
