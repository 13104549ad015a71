/*
 * Reacts when the app comes to the foreground by refetching the app config through AdManager.
 * Unless the activity is a SplashActivity or is not alive, it schedules a HotStartTask on the main
 * looper after 10 ms. It then posts true on the app_on_foreground event. Going to the background
 * does nothing.
 */
package app.startup;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.bririrex.android.qrcode.app.activity.SplashActivity;
import com.bririrex.android.qrcode.app.xads.AdManager;

import app.camera.HotStartTask;

public final class AppForegroundListener implements Utils.OnAppStatusChangedListener {

    @Override
    public final void onForeground(Activity activity) {
        AdManager.fetchAppConfig();
        if (!(activity instanceof SplashActivity) && ActivityUtils.isActivityAlive(activity) && activity != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new HotStartTask(3), 10);
        }
        LiveEventBus.get("app_on_foreground").post(true);
    }

    @Override
    public final void onBackground(Activity activity) {
    }
}
