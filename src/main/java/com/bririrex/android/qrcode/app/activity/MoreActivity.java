/*
 * A screen with back, share, privacy and about entries that also hosts a native ad through
 * BaseAdActivity. initView shows a skeleton placeholder, observeViewModel wires the click
 * handlers, and the ad is refreshed in a lifecycle coroutine on resume only while this screen is
 * on top. When a native load is skipped, a delay coroutine is launched instead. Back presses go
 * through the back interstitial, and onDestroy resets the shown flag, restores the original views
 * and cancels the timer.
 */
package com.bririrex.android.qrcode.app.activity;

import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.bririrex.android.qrcode.app.R;
import com.bririrex.android.qrcode.app.xads.AdManager;
import com.bririrex.android.qrcode.app.xads.AdPosition;
import com.bririrex.android.qrcode.app.xads.AdType;
import com.bririrex.android.qrcode.app.xads.BaseAdActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import databinding.AdDetailBinding;
import ui.ViewUtils;

public final class MoreActivity extends BaseAdActivity {
    public static final int DEFAULT_REQUEST = 0;
    public boolean nativeAdShown;
    /**
     * Inflated once on first access; SYNCHRONIZED mode means any thread calling binding() gets the
     * same single instance.
     */
    public final Lazy<AdDetailBinding> bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MoreBindingInflater(this));
    public final ActivityTimer adTimer = new ActivityTimer(this, 5);

    public final AdDetailBinding binding() {
        return this.bindingLazy.getValue();
    }

    @Override
    public final void observeViewModel() {
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_left);
        AdDetailBinding binding = binding();
        ViewUtils.setOnClick(binding.ivBack, new MoreBackClickHandler(this));
        ViewUtils.setOnClick(binding.tvShare, new ShareAppListener(this));
        ViewUtils.setOnClick(binding.tvPrivacy, new PrivacyPolicyListener(this));
        ViewUtils.setOnClick(binding.tvAbout, new MoreAboutIntentLauncher(this));
    }

    @Override
    public final void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        binding().skeleton.showSkeleton();
    }

    @Override
    public final void onResumeAd() {
        // Skips the refresh when another activity is at the top of the stack.
        if (ActivityUtils.getTopActivity() instanceof MoreActivity) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> RefreshNativeAdKt.refreshNativeAd(this, continuation));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.nativeAdShown = false;
        binding().skeleton.showOriginal();
        // Cancelling here keeps the timer from firing after the screen is gone.
        this.adTimer.cancel();
    }

    @Override
    public final void onLoadSkipped(AdPosition adPosition, AdType adType) {
        Intrinsics.checkNotNullParameter(adPosition, "loadPosition");
        Intrinsics.checkNotNullParameter(adType, "type");
        super.onLoadSkipped(adPosition, adType);
        // Other ad types skipped here get only the base class handling.
        if (adType == AdType.NATIVEAD) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> MoreDelayCoroutineKt.moreDelayCoroutine(this, continuation));
        }
    }

    @Override
    public final void onBackPressed() {
        // Back does not finish the screen directly; the interstitial call and its listener decide
        // what follows.
        AdManager.showInterstitial(AdPosition.BACK_INTER, this, true, new BaseAdActivityListener(this, 2));
    }
}
