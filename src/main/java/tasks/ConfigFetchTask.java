package tasks;

import android.content.Context;

import com.bririrex.android.qrcode.app.activity.ListenerAdapter;
import com.bririrex.android.qrcode.app.xads.AppConfigSync;

import ads.AppConfigRequest;
import ads.ConfigResponseListener;
import app.network.RequestQueueHolder;

/**
 * Fetches the app config (the ads switch-off version and the high native unit) from the config
 * server (kind 10 of the shrinker's merged tasks). The reply goes to ConfigResponseListener, a
 * failure to ListenerAdapter, which falls back to the config saved last time; both report to the
 * AppConfigSync.
 */
public final class ConfigFetchTask implements Runnable {
    /** The app-config address on the config server; its host in the tree is a placeholder. */
    public static final String APP_CONFIG_URL = "https://config.example/middle/terrace/apps/versions1.0/appConfig?applicationKey=APPLICATION_KEY";

    public final int kind;
    public final Context context;
    public final AppConfigSync configSync;

    public ConfigFetchTask(int kind, Context context, AppConfigSync configSync) {
        this.kind = kind;
        this.context = context;
        this.configSync = configSync;
    }

    @Override
    public void run() {
        // Each run builds a fresh request; its reply and its failure both report to the same
        // configSync.
        AppConfigRequest request = new AppConfigRequest(APP_CONFIG_URL, new ConfigResponseListener(configSync), new ListenerAdapter(configSync));
        // Creates the shared queue under the class lock, so two tasks running at once cannot each
        // build a queue.
        synchronized (RequestQueueHolder.class) {
            if (RequestQueueHolder.instance == null) {
                RequestQueueHolder.instance = new RequestQueueHolder(context);
            }
        }
        // Reads the instance after the lock, so it sees the one this thread just checked or
        // created.
        RequestQueueHolder.instance.requestQueue.add(request);
    }
}
