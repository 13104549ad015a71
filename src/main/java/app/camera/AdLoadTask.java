/*
 * Runs one of several unrelated deferred actions, picked by an integer kind, with three untyped
 * object slots that each branch casts to the types it needs. Depending on the kind, it registers a
 * capture callback with its executor, applies or resets camera zoom, forwards a surface-prepared
 * event, swaps a LiveData observer, starts emoji font loading, or bridges a callable's Task into a
 * completion source. Any other kind starts an ad load through a lazily created manager, after
 * checking the ad cache. The constructor sets every field once, and run only reads them.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.bririrex.android.qrcode.app.dao.BaseAdDao;
import com.bririrex.android.qrcode.app.xads.AdPosition;
import com.bririrex.android.qrcode.app.xads.AdType;

import ads.AdCache;
import ads.AdLoadManager;
import ads.CacheEntry;
import adcallback.AdLoadCallback;
import androidx.camera.camera2.internal.compat.ApiCompat;
import androidx.camera.core.CameraControl;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.internal.ImmutableZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiConfigAccess;
import androidx.emoji2.text.EmojiInitializer;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.LoadCallbackWrapper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.AutoCloser;

import app.camera.compat.CameraWrapper;
import cameracompat.SessionStateWrapper;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public final class AdLoadTask implements Runnable {
    /**
     * Kinds 0 to 6 each have a branch, and any other value, negatives included, takes the
     * ad-loading branch.
     */
    public final int kind;
    /**
     * What this and the next two slots hold depends on kind, and a value of the wrong type fails
     * with ClassCastException when run casts it.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    @Override
    public final void run() {
        if (kind == 0) {
            CameraControlImpl cameraControl = (CameraControlImpl) this.primary;
            Executor executor = (Executor) this.secondary;
            CameraCaptureCallback cameraCaptureCallback = (CameraCaptureCallback) this.tertiary;
            final CameraCaptureCallbackSet callbackSet = cameraControl.callbackSet;
            // The callback is both listed and keyed to its executor in the shared callback set.
            callbackSet.listeners.add(cameraCaptureCallback);
            callbackSet.executors.put(cameraCaptureCallback, executor);
            return;
        } else if (kind != 1) {
            if (kind == 2) {
                SessionStateWrapper stateCallback = (SessionStateWrapper) this.primary;
                final CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.secondary;
                Surface surface = (Surface) this.tertiary;
                // Hands the prepared surface and its session to the API 23 helper, along with the
                // wrapper's config.
                ApiCompat.Api23Impl.onSurfacePrepared(stateCallback.config, cameraCaptureSession, surface);
                return;
            } else if (kind == 3) {
                CameraWrapper cameraWrapper = (CameraWrapper) this.primary;
                Observer oldObserver = (Observer) this.secondary;
                Observer newObserver = (Observer) this.tertiary;
                // A null old observer means there is nothing to detach, and removing the old one
                // first stops both observers receiving updates.
                if (oldObserver != null) {
                    ((LiveData) cameraWrapper.primary).removeObserver(oldObserver);
                }
                ((LiveData) cameraWrapper.primary).observeForever(newObserver);
                return;
            } else if (kind == 4) {
                EmojiInitializer emojiInitializer = (EmojiInitializer) this.primary;
                EmojiCompat.MetadataRepoLoaderCallback initCallback = (EmojiCompat.MetadataRepoLoaderCallback) this.secondary;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.tertiary;
                try {
                    FontRequestEmojiCompatConfig emojiConfig = DefaultEmojiCompatConfig.create(emojiInitializer.context);
                    // A null config means no font provider was found, and the throw sends that
                    // case into the catch below like any other failure.
                    if (emojiConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // Font loading runs on the given pool, and the wrapped callback gets the same
                    // pool.
                    emojiConfig.setLoadingExecutor(threadPoolExecutor);
                    EmojiConfigAccess.loader(emojiConfig).load(new LoadCallbackWrapper(initCallback, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    // Any failure is reported to the callback, and then the pool is shut down.
                    initCallback.onFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            } else if (kind == 5) {
                AutoCloser autoCloser = (AutoCloser) this.primary;
                throw null;
            } else if (kind != 6) {
                AdType adType = (AdType) this.primary;
                AdPosition adPosition = (AdPosition) this.secondary;
                AdLoadCallback adLoadCallback = (AdLoadCallback) this.tertiary;
                // A null ad type or position throws here, before any logging or loading.
                Intrinsics.checkNotNullParameter(adType, "$adType");
                Intrinsics.checkNotNullParameter(adPosition, "$loadPosition");
                if (adType == AdType.NATIVEAD_HI) {
                    LogUtils.i("ADS_N_HI", "广告加载调用_runOnUiThread", adType);
                }
                AdLoadManager adLoadManager = AdLoadManager.instance;
                if (adLoadManager == null) {
                    // The second read inside the lock stops two threads that both saw null from
                    // each creating a manager.
                    synchronized (AdLoadManager.lock) {
                        adLoadManager = AdLoadManager.instance;
                        if (adLoadManager == null) {
                            adLoadManager = new AdLoadManager();
                            AdLoadManager.instance = adLoadManager;
                        }
                    }
                }
                // Holding the manager's monitor keeps the cache check and any load for this call
                // from interleaving with another run.
                synchronized (adLoadManager) {
                    String adsId = adType.getAdsId();
                    // With a null or empty ad id nothing is loaded and the callback is never
                    // called.
                    if (adsId != null && adsId.length() != 0) {
                        CacheEntry cacheEntry = AdCache.get(adType);
                        // An uncached type loads at once, while a cached type with a null entry or
                        // null dao is left alone.
                        if (!AdCache.isCached(adType)) {
                            AdLoadManager.loadAd(adType, adPosition, adType.getAdsId(), adLoadCallback);
                        } else if (cacheEntry != null) {
                            BaseAdDao dao = cacheEntry.dao;
                            if (dao != null) {
                                long currentTimeMillis = System.currentTimeMillis();
                                // reload once shown, or when a load has been pending for over two minutes
                                if (dao.isShowed() || dao.isLoading() && currentTimeMillis - dao.getRequestTime() > 120000L) {
                                    AdCache.remove(adType);
                                    AdLoadManager.loadAd(adType, adPosition, adType.getAdsId(), adLoadCallback);
                                }
                            }
                        }
                    }
                }
            } else {
                // The task the callable returns completes the source, with its result or its failure.
                TaskCompletionSource source = (TaskCompletionSource) this.tertiary;
                try {
                    ((Task) ((Callable) this.primary).call()).continueWith((Executor) this.secondary, task -> {
                        if (task.isSuccessful()) {
                            source.setResult(task.getResult());
                        } else if (task.getException() != null) {
                            source.setException(task.getException());
                        }
                        return null;
                    });
                } catch (Exception e) {
                    source.setException(e);
                }
            }
        } else {
            ZoomControl zoomControl = (ZoomControl) this.primary;
            CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.secondary;
            ZoomState zoomState = (ZoomState) this.tertiary;
            // On an inactive camera the requested zoomState is ignored: the state is reset to
            // 1.0f, and the caller's future fails.
            if (!zoomControl.active) {
                ZoomState zoomResult;
                // The snapshot is taken inside the lock so that the value published is exactly the
                // reset state.
                synchronized ((ZoomStateImpl) zoomControl.currentZoomState) {
                    ((ZoomStateImpl) zoomControl.currentZoomState).setZoom(1.0f);
                    zoomResult = ImmutableZoomState.create((ZoomStateImpl) zoomControl.currentZoomState);
                }
                zoomControl.updateLiveData(zoomResult);
                completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
            } else {
                // The requested value is published first, then its ratio goes with the completer to the
                // zoom implementation, and only then is the session config pushed.
                zoomControl.updateLiveData(zoomState);
                ((ZoomImpl) zoomControl.zoomImpl).setZoomRatio(zoomState.getZoomRatio(), completer);
                ((CameraControlImpl) zoomControl.cameraControl).updateSessionConfigSynchronous();
            }
        }
    }

    /**
     * The argument order differs from the field order, since primary comes before kind.
     */
    public AdLoadTask(Object primary, int kind, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
