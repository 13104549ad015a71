package com.bririrex.android.qrcode.app.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.bririrex.android.qrcode.app.R;
import com.bririrex.android.qrcode.app.xads.AdManager;
import com.bririrex.android.qrcode.app.xads.AdPosition;
import com.bririrex.android.qrcode.app.xads.AdType;
import com.bririrex.android.qrcode.app.xads.BaseAdActivity;

import coroutine.ScopeLauncher;
import lanbeVo.AdDetailBinding;
import lang.LazyMode;
import lang.LazyValue;
import runtime.ArgumentChecker;
import ui.ViewUtils;

public final class MoreActivity extends BaseAdActivity {
    public static final int DEFAULT_REQUEST;
    public boolean active;
    /**
     * The binding is built lazily with synchronized initialization, so every binding() call
     * returns the same instance.
     */
    public final LazyValue viewModelLazy = ArgumentChecker.lazy(LazyMode.SYNCHRONIZED, new MoreBindingInflater(this));
    public final ActivityTimer adTimer = new ActivityTimer(this, 5);

    static {
        DEFAULT_REQUEST = 0;
    }

    public final AdDetailBinding binding() {
        return (AdDetailBinding) this.viewModelLazy.getValue();
    }

    @Override
    public final void observeViewModel() {
        // The transition is applied here when view-model observers are set up, before the click
        // handlers are attached.
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
        AdDetailBinding binding = binding();
        ViewUtils.setOnClick(binding.backButton, new MoreBackClickHandler(this));
        AdDetailBinding binding2 = binding();
        ViewUtils.setOnClick(binding2.actionText, new MoreEmailClickHandler(this));
        AdDetailBinding binding3 = binding();
        ViewUtils.setOnClick(binding3.bodyText, new MoreVarVersionCallback(this));
        AdDetailBinding binding4 = binding();
        ViewUtils.setOnClick(binding4.aboutItem, new MoreAboutIntentLauncher(this));
    }

    @Override
    public final void initView() {
        com.gyf.immersionbar.iSsll0L0L_2 immersionBar = com.gyf.immersionbar.iSsll0L0L_2.ilSo0L5(this);
        immersionBar.olL5LS(true);
        immersionBar.soSLiS();
        binding().skeleton.start();
    }

    @Override
    public final void onTopActivityCheck() {
        // The resume task runs only while this screen is the top activity, which stops background
        // checks from starting ad work.
        if (ActivityUtils.getTopActivity() instanceof MoreActivity) {
            ScopeLauncher.launch(ScopeLauncher.lifecycleScope(this), null, new MoreResumeTask(this, null), 3);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.active = false;
        binding().skeleton.stop();
        // The timer is cancelled on destroy so it cannot call back into a finished activity.
        this.adTimer.cancel();
    }

    @Override
    public final void onLoadSkipped(AdPosition adPosition, AdType adType) {
        ArgumentChecker.checkNotNullParameter(adPosition, "loadPosition");
        ArgumentChecker.checkNotNullParameter(adType, "type");
        super.onLoadSkipped(adPosition, adType);
        // A skipped load starts the follow-up task only for native ads; other ad types get just
        // the base handling.
        if (adType == AdType.NATIVEAD) {
            ScopeLauncher.launch(ScopeLauncher.lifecycleScope(this), null, new MoreNativeAdTask(this, null), 3);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back presses go through a back-position interstitial, and the listener decides what
        // happens after the ad.
        AdManager.showInterstitial(AdPosition.BACK_INTER, this, true, new BaseAdActivityListener(this, 2));
    }
}
