package app.startup;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.blankj.utilcode.util.AppUtils;
import com.bririrex.android.qrcode.app.xads.AdManager;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;
import config.AdTimingConfig;

/**
 * Reads the install referrer once the client connects, then starts config fetching and foreground
 * tracking.
 */
public final class InstallReferrerListener implements InstallReferrerStateListener {

    public final InstallReferrerClient referrerClient;
    public final ReferrerSource owner;

    public InstallReferrerListener(InstallReferrerClient referrerClient, ReferrerConfig owner) {
        this.referrerClient = referrerClient;
        this.owner = owner;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // On any response other than OK the referrer is skipped, but startup still continues
        // below.
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            // 连接成功，获取安装来源
            ReferrerDetails response;
            try {
                response = referrerClient.getInstallReferrer();
                Intrinsics.checkNotNullExpressionValue(response, "{\n                      …                        }");
                String referrerUrl = response.getInstallReferrer();
                Intrinsics.checkNotNullExpressionValue(referrerUrl, "referrerUrl");
                AdTimingConfig.referrerUrl = referrerUrl;
                // Persisted so the referrer is available in later sessions without asking the service
                // again.
                MMKV.defaultMMKV().encode("key_referrer_saved", referrerUrl);
            } catch (RemoteException e) {
                // A remote failure skips the referrer; the config fetch and listener registration
                // below still run.
            }
            // Read once, so the connection ends here and no later disconnect is reported.
            referrerClient.endConnection();
        }
        AdManager.fetchAppConfig();
        AppUtils.registerAppStatusChangedListener(new AppForegroundListener());
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        // Same follow-up as a finished setup, so startup goes on even when the service drops.
        AdManager.fetchAppConfig();
        AppUtils.registerAppStatusChangedListener(new AppForegroundListener());
    }

}
