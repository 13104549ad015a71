/*
 * Runs the QR scanner screen. initView shows a shimmering skeleton, requests camera permission and
 * wires the flash, photo and back controls, and each decoded result is handed to a coroutine that
 * saves it. Native ads load through onResumeAd, which acts only while this screen is on top. After
 * adTimer's 3000 ms span ends, its mode 7 clears nativeAdShown and calls onResumeAd again. Back
 * presses are routed through the back interstitial.
 */
package com.bririrex.android.qrcode.app.activity;

import android.Manifest;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import com.blankj.utilcode.util.ActivityUtils;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.zxing.Result;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.bririrex.android.qrcode.app.R;
import com.bririrex.android.qrcode.app.xads.AdManager;
import com.bririrex.android.qrcode.app.xads.AdPosition;
import com.bririrex.android.qrcode.app.xads.AdType;
import com.bririrex.android.qrcode.app.xads.BaseAdActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import databinding.CameraBinding;
import ui.ViewUtils;
import app.click.dispatch.ClickListener;

public final class ScanActivity extends BaseAdActivity implements CameraScan.OnScanResultCallback {
	public boolean torchOn;
	public boolean nativeAdShown;
	public SkeletonLayout skeletonLayout;
	/**
	 * Mode 7 ties this timer to the ScanActivity branch of onFinish.
	 */
	public final ActivityTimer adTimer = new ActivityTimer(this, 7);
	public DefaultCameraScan cameraController;
	/**
	 * Inflated on the first getBinding call; SYNCHRONIZED makes concurrent first calls share one
	 * instance.
	 */
	public final Lazy<CameraBinding> binding = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScanActivityInflater(this));

	@Override
	public final void initView() {
		skeletonLayout = getBinding().skeleton;
		// Each of the three setup steps rechecks for null, so a missing skeleton view skips them
		// instead of throwing.
		if (skeletonLayout != null) {
			skeletonLayout.setShimmerColor(getResources().getColor(R.color.white));
		}
		if (skeletonLayout != null) {
			skeletonLayout.setShimmerDurationInMillis(2500L);
		}

		if (skeletonLayout != null) {
			skeletonLayout.showSkeleton();
		}

		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.statusBarDarkFont(true);
		immersionBar.init();
		// Camera access is requested on every initView call, and the outcome goes to
		// ScanPermissionCallback.
		XXPermissions.with(this)
				.permission(Manifest.permission.CAMERA)
				.request(new ScanPermissionCallback(this));
		ViewUtils.setOnClick(getBinding().clFlash, new FlashToggleListener(this));
		getBinding().clPhoto.setOnClickListener(new ClickListener(this,1));
		ViewUtils.setOnClick(getBinding().ivBack, new BackButtonClickHandler(this));
	}

	@Override
	public final void onResumeAd() {
		// Skips the load when another activity is on top, e.g. when the refresh timer finishes
		// while a different screen is showing.
		if (!(ActivityUtils.getTopActivity() instanceof ScanActivity)) {
			return;
		} else {
			BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
					(scope, continuation) -> ScanNativeAdCoroutineKt.loadScanNativeAd(this, continuation));
			return;
		}
	}

	@Override
	public final void onDestroy() {
		// Copied to a local variable so the null check and the release use the same reference.
		DefaultCameraScan controller = cameraController;
		if (controller != null) {
			controller.release();
		}

		super.onDestroy();
		this.nativeAdShown = false;
		getBinding().skeleton.showOriginal();
		// Cancelling prevents a pending onFinish from clearing the flag and calling onResumeAd on
		// a destroyed screen.
		adTimer.cancel();
	}

	@Override
	public final void loadAdAsync(AdPosition loadPosition, AdType type) {
		super.loadAdAsync(loadPosition, type);
		// Native ads get an extra preload coroutine on top of the base class handling; other ad
		// types use only the base class.
		if(type == AdType.NATIVEAD) {
			BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
					(scope, continuation) -> new ScanNativeAdPreload(type, loadPosition).run(continuation));
		}
	}

	@Override
	public final void onLoadSkipped(AdPosition loadPosition, AdType type) {
		super.onLoadSkipped(loadPosition, type);
		// For a skipped native load, a delay coroutine is launched after the base handling runs.
		if(type == AdType.NATIVEAD) {
			BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
					(scope, continuation) -> ScanDelayCoroutineKt.scanDelayCoroutine(this, continuation));
		}
	}

	@Override
	public final void onPrepareAds() {
		AdManager.preloadAd(AdType.INTERSTITIALAD, AdPosition.CREATE_ENTER_INTER);
	}


	@Override
	public final void onBackPressed() {
		// The base back handling is not called here; ScanAdCallback with mode 1 receives the
		// interstitial outcome.
		AdManager.showInterstitial(AdPosition.BACK_INTER, this, true, new ScanAdCallback(this, 1));
	}

	@Override
	public final boolean onScanResultCallback(Result result) {
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
				(scope, continuation) -> SaveScanResultKt.saveScanResult(this, result, continuation));
		// Returns true at once, while the save runs later on the lifecycle scope.
		return true;
	}

	public final CameraBinding getBinding() {
		return binding.getValue();
	}

	public final ActivityResultLauncher<String> notificationPermissionLauncher;

	public static final int DEFAULT_MODE = 0;


	{
		// Registered in an instance initializer, so registration happens during construction,
		// before the activity starts, as the result API requires; the grant result is ignored.
		this.notificationPermissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
		});
	}
}
