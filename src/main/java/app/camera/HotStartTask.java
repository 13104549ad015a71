package app.camera;

import com.blankj.utilcode.util.ActivityUtils;
import com.bririrex.android.qrcode.app.activity.ChangeActivity;

/** Posted by AppForegroundListener on a return from the background: opens the hot-start ad screen. */
public final class HotStartTask implements Runnable {
    public final int kind;

    public HotStartTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Opens ChangeActivity on every run. Nothing here checks whether it is already showing.
        ActivityUtils.startActivity(ChangeActivity.class);
    }
}
