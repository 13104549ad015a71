package com.bririrex.android.qrcode.app.activity;

import androidx.activity.result.ActivityResultLauncher;

import callbacks.ResultCallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.zxing.Result;
import com.hjq.permissions.XXPermissions;
import com.bririrex.android.qrcode.app.R;
import com.bririrex.android.qrcode.app.xads.AdManager;
import com.bririrex.android.qrcode.app.xads.AdPosition;
import com.bririrex.android.qrcode.app.xads.AdType;
import com.bririrex.android.qrcode.app.xads.BaseAdActivity;
import common.ArgumentChecker;
import contract.ResultContract;
import coroutines.LifecycleLauncher;
import lanbeVo.CameraBinding;
import ext.ViewClickExt;
import lazyinit.LazyMode;
import lazyinit.LazyValue;
import app.click.dispatch.ClickListener;
import app.click.dispatch.ScanCameraController;
import scan.ScanResultListener;

public final class ScanActivity extends BaseAdActivity implements ScanResultListener {
	public boolean isCameraReady;
	public boolean nativeRefreshPending;
	public SkeletonLayout skeletonLayout;
	/**
	 * Mode 7 ties this timer to ScanActivity in onFinish; it runs for 3 s.
	 */
	public final ActivityTimer adTimer = new ActivityTimer(this, 7);
	public ScanCameraController cameraController;
	public final LazyValue binding = ArgumentChecker.lazy(LazyMode.SYNCHRONIZED, new ScanActivityInflater(this));

	@Override
	public final void onAdDismissed() {
		skeletonLayout = getBinding().skeleton;
		if (skeletonLayout != null) {
			skeletonLayout.setShimmerColor(getResources().getColor(R.color.white));
		}
		// The shimmer duration is set only when the binding supplies a skeleton.
		JaldaBex.soSLiS_2 skeleton = skeletonLayout;
		if (skeleton != null) {
			skeleton.setShimmerDurationInMillis(2500L);
		}

		if (skeletonLayout != null) {
			skeletonLayout.liool5sso();
		}

		com.gyf.immersionbar.iSsll0L0L_2 immersionBar = com.gyf.immersionbar.iSsll0L0L_2.ilSo0L5(this);
		immersionBar.olL5LS(true);
		immersionBar.soSLiS();
		// The camera listeners are set up only after the camera permission request.
		XXPermissions.with(this)
				.permission("android.permission.CAMERA")
				.request(new CameraPermissionCallback(this));
		ViewClickExt.setOnClick(getBinding().cameraReady, new CameraReadyClickHandler(this));
		getBinding().overlayLayout.setOnClickListener(new ClickListener(this,1));
		ViewClickExt.setOnClick(getBinding().backEnabled, new BackButtonClickHandler(this));
	}

	@Override
	public final void refreshNativeAd() {
		// The native ad is refreshed only while this screen is on top, which avoids loading for a
		// hidden activity.
		if (!(ActivityUtils.getTopActivity() instanceof ScanActivity)) {
			return;
		} else {
			LifecycleLauncher.launch(
					LifecycleLauncher.scopeOf(this), null, new NativeAdRefreshTask(this, null), 3);
			return;
		}
	}

	@Override
	public final void onDestroy() {
		ScanCameraController controller = cameraController;
		if (controller != null) {
			// The camera is released before super.onDestroy and before the timer is cancelled.
			controller.release();
		}

		super.onDestroy();
		this.nativeRefreshPending = false;
		getBinding().skeleton.oS5sS();
		// Cancelling stops a pending onFinish from refreshing an ad on a destroyed activity.
		adTimer.cancel();
	}

	@Override
	public final void loadAdAsync(AdPosition loadPosition, AdType type) {
		super.loadAdAsync(loadPosition, type);
		// Only native ads get the extra load task; other types use the base behavior alone.
		if(type == AdType.NATIVEAD) {
			LifecycleLauncher.launch(
					LifecycleLauncher.scopeOf(this), null, new NativeAdLoadTask(type, loadPosition, null), 3);
		}
	}

	@Override
	public final void onLoadSkipped(AdPosition loadPosition, AdType type) {
		super.onLoadSkipped(loadPosition, type);
		if(type == AdType.NATIVEAD) {
			LifecycleLauncher.launch(
					LifecycleLauncher.scopeOf(this), null, new NativeAdSkipTask(this, null), 3);
		}
	}

	@Override
	public final void showEnterInterstitial() {
		AdManager.loadAd(AdType.INTERSTITIALAD, AdPosition.CREATE_ENTER_INTER);
	}


	@Override
	public final void onBackPressed() {
		// Back navigation goes through the back interstitial, and the callback handles leaving the
		// screen.
		AdManager.showInterstitial(AdPosition.BACK_INTER, this, true, new BackPressCallback(this, 1));
	}

	@Override
	public final void onScanResult(Result result) {
		LifecycleLauncher.launch(LifecycleLauncher.scopeOf(this), null, new ScanResultTask(result, this, null), 3);
	}

	public final CameraBinding getBinding() {
		return (CameraBinding)binding.getValue();
	}

	public final ActivityResultLauncher resultLauncher;

	public static final int DEFAULT_MODE;


	{
		// The launcher is registered in an instance initializer so it exists before the activity
		// starts, as the Activity Result API requires.
		this.resultLauncher = this.registerForActivityResult(new ResultContract(0), new ResultCallback(27));
	}

	static {
		DEFAULT_MODE = 0;
	}
}
