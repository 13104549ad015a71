/*
 * Routes many callbacks through one object holding a kind code, a target and an argument, each
 * cast to the types that kind needs when a callback runs. attachCompleter bridges callback-style
 * work into futures: CameraX start-up, still capture through an image reader, zoom changes,
 * capture request results, size values set later, preview surface hand-off and coroutine jobs.
 * apply executes SQL on a database passed in, and execute writes upload outcomes or dropped-event
 * counts into the event stores as a synchronization guard's critical section.
 * onConsentInfoUpdateSuccess starts the consent form flow whatever the kind. The constructor
 * checks nothing, so objects of the wrong type for a kind fail only at the cast inside the
 * callback.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.CameraX;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Logger;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CaptureBundle;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.CaptureStage;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.util.concurrent.ListenableFuture;
import com.bririrex.android.qrcode.app.activity.OnConsentGatheringCompleteListener;
import com.bririrex.android.qrcode.app.xads.ConsentDismissListener;
import com.bririrex.android.qrcode.app.xads.ConsentManager;
import core.CaptureProcessorHolder;
import core.ImageCaptureHolder;
import app.mapping.Mapper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Deferred;
import preview.TextureViewImpl;
import sizing.SettableSizeFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

// Shared callback body; kind selects which of the bundled callbacks runs.
public final class DispatchTask implements CallbackToFutureAdapter.Resolver, Mapper, SynchronizationGuard.CriticalSection, ConsentInformation.OnConsentInfoUpdateSuccessListener
{
    /**
     * Selects the branch in apply, attachCompleter and execute; onConsentInfoUpdateSuccess does
     * not read it.
     */
    public final int kind;
    /**
     * The object each branch acts on, such as the SQL text for kind 9 or the Deferred job in the
     * default attachCompleter branch.
     */
    public final Object target;
    /**
     * Cast per kind; the default attachCompleter branch returns it unchanged as the future's tag.
     */
    public final Object argument;

    /**
     * Kind 9 runs target as SQL on the incoming database, with argument as the bind values, and
     * returns null.
     */
    @Override
    public final Object apply(Object input)
    {
        switch(this.kind)
        {
            case 9:
            {
                String sql = (String) this.target;
                Object[] bindArgs = (Object[]) this.argument;

                SupportSQLiteDatabase database = (SupportSQLiteDatabase) input;
                database.execSQL(sql, bindArgs);

                return null;
            }
            default:
            {
                Object tracker = this.target;
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) input;

                tracker.getClass();
                database.setLocale(null);

                tracker.getClass();

                throw null;
            }
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess()
    {
        // target must be an Activity and argument an OnConsentGatheringCompleteListener, or these
        // casts throw ClassCastException.
        Activity activity = (Activity) this.target;
        OnConsentGatheringCompleteListener listener = (OnConsentGatheringCompleteListener) this.argument;

        // Reading the field makes sure the ads class is initialized.
        Object consentManager = ConsentManager.LOCK;
        // Each check throws if its object is null, before any form is requested.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(listener, "$onConsentGatheringCompleteListener");

        // UMP loads the form and shows it only when consent is required; the listener is reached
        // through the ConsentDismissListener wrapper passed as the dismiss callback.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener(listener));
    }

    /**
     * CallbackToFutureAdapter calls this once while creating the future, and the returned value
     * only serves as its debug tag. Each branch hands the completer on to a callback, listener,
     * task or field instead of completing it at once, so the future stays pending until that
     * happens.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer)
    {
        int quirkAbsent = 0;
        switch(this.kind)
        {
            case 3:
            {
                CameraX initializer = (CameraX) this.target;
                Context context = (Context) this.argument;

                // CameraX runs its own init steps on its camera executor (both private); the
                // completer finishes with them.
                Futures.propagate(initializer.getInitializeFuture(), completer);
                return "CameraX initInternal";
            }
            case 6:
            {
                CameraProvider provider = (CameraProvider) this.target;
                CameraX initializer = (CameraX) this.argument;
                // shutdownFuture is read and chained while the provider's lock is held; the lock
                // is released on return, and the callbacks run later on the IO executor.
                synchronized(provider.lock)
                {
                    // CameraX starts once the last shutdown is over; the completer finishes with it.
                    Futures.addCallback(FutureChain.from(provider.shutdownFuture).transformAsync(input -> initializer.getInitializeFuture(), CameraXExecutors.ioExecutor()), new FutureCallback() {
                        // The value of CameraX initialization is dropped and success sets null. A
                        // failed shutdown skips initialization and reaches onFailure like a failed
                        // initialization.
                        @Override
                        public void onSuccess(Object result) {
                            completer.set(null);
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            completer.setException(t);
                        }
                    }, CameraXExecutors.ioExecutor());
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
            case 4:
            {
                ImageCaptureHolder holder = (ImageCaptureHolder) this.target;
                // argument must be non-null, or NullPointerException is thrown before the listener
                // is set.
                Objects.requireNonNull(this.argument);
                // The completer is settled here, on the main thread, from the image reader; the
                // future of the submitted requests only unlocks flash or reports early failure.
                holder.imageReader.setOnImageAvailableListener(imageReader -> {
                    try {
                        ImageProxy image = imageReader.acquireLatestImage();
                        if (image == null) {
                            completer.setException(new IllegalStateException("Unable to acquire image"));
                        } else if (!completer.set(image)) {
                            image.close();
                        }
                    } catch (IllegalStateException e) {
                        completer.setException(e);
                    }
                }, CameraXExecutors.mainThreadExecutor());
                // Both callback branches below unlock flash again, including when a check fails
                // before any request is sent.
                holder.lockFlashMode();
                Logger.d("ImageCapture", "issueTakePicture");
                ArrayList captureConfig = new ArrayList<>();
                ListenableFuture futures;
                // A failed check stores a failed future and leaves this block, skipping request
                // building; the callback below then unlocks flash and fails the completer.
                submit:
                {
                    CaptureBundle bundleResult;
                    String tag;
                    // The default bundle is a single capture stage.
                    CaptureBundle singleStage = () -> Collections.singletonList(new CaptureStage.DefaultCaptureStage());
                    // Both branches ask getCaptureBundle with the same one-stage default and
                    // reject a null stage list alike.
                    if(holder.processorHolder != null)
                    {
                        bundleResult = holder.getCaptureBundle(singleStage);
                        List captureStages = bundleResult.getCaptureStages();
                        if(captureStages == null)
                        {
                            futures = Futures.immediateFailedFuture(new IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages"));
                            break submit;
                        }
                        // With a processor holder, more than one stage needs a captureProcessor,
                        // and the stage count may not pass maxCaptureStages: e.g. 3 stages with a
                        // maximum of 2 fail.
                        if(holder.captureProcessor == null && captureStages.size() > 1)
                        {
                            futures = Futures.immediateFailedFuture(new IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages."));
                            break submit;
                        }
                        if(captureStages.size() > holder.maxCaptureStages)
                        {
                            futures = Futures.immediateFailedFuture(new IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size"));
                            break submit;
                        }
                        holder.processorHolder.setCaptureBundle(bundleResult);
                        CaptureProcessorHolder captureProcessor = holder.processorHolder;
                        Executor executor = CameraXExecutors.ioExecutor();
                        // Processing errors are only logged; this callback does not fail the
                        // capture future.
                        CaptureProcessorHolder.ErrorCallback errorCallback = (message, cause) -> Logger.e("ImageCapture", "Processing image failed! " + message);
                        // The executor and the callback are written together under the holder's
                        // lock.
                        synchronized(captureProcessor.lock)
                        {
                            captureProcessor.errorExecutor = executor;
                            captureProcessor.errorCallback = errorCallback;
                        }
                        // Each request built below is tagged with this key and the value 0.
                        tag = holder.processorHolder.tagBundleKey;
                    }
                    else
                    {
                        bundleResult = holder.getCaptureBundle(singleStage);
                        List captureStages = bundleResult.getCaptureStages();
                        if(captureStages == null)
                        {
                            futures = Futures.immediateFailedFuture(new IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages"));
                            break submit;
                        }
                        if(captureStages.size() > 1)
                        {
                            futures = Futures.immediateFailedFuture(new IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1."));
                            break submit;
                        }
                        // With no tag key, the requests below carry no tag.
                        tag = null;
                    }

                    // One capture request per capture stage of the bundle.
                    for(CaptureStage stage : bundleResult.getCaptureStages())
                    {
                        // Each request takes the base config's template type and options, the
                        // session's single-capture callbacks and the holder's surface; the stage's
                        // own options are added after these.
                        CaptureConfig.Builder builder = new CaptureConfig.Builder();
                        CaptureConfig baseConfig = holder.captureConfig;
                        builder.setTemplateType(baseConfig.getTemplateType());
                        builder.addImplementationOptions(baseConfig.getImplementationOptions());
                        builder.addAllCameraCaptureCallbacks((List) Collections.unmodifiableList(holder.sessionConfigBuilder.getSingleCameraCaptureCallbacks()));
                        DeferrableSurface surface = holder.deferrableSurface;
                        builder.addSurface(surface);
                        if(holder.getImageFormat() == ImageFormat.JPEG)
                        {
                            if(DeviceQuirks.get(ImageCaptureRotationOptionQuirk.class) != null)
                            {
                                Config.Option option = CaptureConfig.OPTION_ROTATION;
                            }
                            else
                            {
                                quirkAbsent = 1;
                            }
                            if(quirkAbsent != 0)
                            {
                                Config.Option option = CaptureConfig.OPTION_ROTATION;
                                throw null;
                            }
                            Config.Option option = CaptureConfig.OPTION_ROTATION;
                            throw null;
                        }
                        builder.addImplementationOptions(stage.getCaptureConfig().getImplementationOptions());
                        if(tag != null)
                        {
                            Integer zero = 0;
                            builder.addTag(tag, zero);
                        }
                        builder.addCameraCaptureCallback(holder.captureCallback);
                        captureConfig.add(builder.build());
                    }
                    futures = holder.submitRequests(captureConfig);
                }

                // Success only unlocks flash, since the image listener sets the completer; failure
                // unlocks flash and also fails the completer. Both run on captureExecutor.
                Futures.addCallback(futures, new FutureCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        holder.unlockFlashMode();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        holder.unlockFlashMode();
                        completer.setException(t);
                    }
                }, holder.captureExecutor);
                ListenableFuture submitted = futures;
                Runnable cancelSubmitted = () -> submitted.cancel(true);
                Executor callbackExecutor = CameraXExecutors.ioExecutor();
                // Cancelling the picture cancels the submitted requests; cancelSubmitted runs on the
                // IO executor.
                completer.addCancellationListener(cancelSubmitted, callbackExecutor);

                return "takePictureInternal";
            }
            case 1:
            {
                // The completer and zoom state go to an AdLoadTask of kind 1 run on the zoom
                // control's executor; nothing here completes the completer.
                ZoomControl zoomControl = (ZoomControl) this.target;
                ZoomState zoomState = (ZoomState) this.argument;
                Executor executor = zoomControl.executor;

                executor.execute(new AdLoadTask(zoomControl, 1, completer, zoomState));
                return "setZoomRatio";
            }
            case 0:
            {
                CapturePipeline pipeline = (CapturePipeline) this.target;
                CaptureConfig.Builder builder = (CaptureConfig.Builder) this.argument;
                // getClass only makes a null pipeline throw here.
                pipeline.getClass();
                // These callbacks fire only when a request built from this builder ends, so the
                // future stays pending until the caller builds and submits it.
                builder.addCameraCaptureCallback(new CameraCaptureCallback() {
                    @Override
                    public void onCaptureCompleted(int captureConfigId, CameraCaptureResult result) {
                        completer.set(null);
                    }

                    @Override
                    public void onCaptureFailed(int captureConfigId, CameraCaptureFailure failure) {
                        completer.setException(new ImageCaptureException(ImageCapture.ERROR_CAPTURE_FAILED, "Capture request failed with reason " + failure.getReason(), null));
                    }

                    @Override
                    public void onCaptureCancelled(int captureConfigId) {
                        completer.setException(new ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED, "Capture request is cancelled because camera is closed", null));
                    }
                });
                return "submitStillCapture";
            }
            case 5:
            {
                SettableSizeFuture sizeFuture = (SettableSizeFuture) this.target;
                Size size = (Size) this.argument;
                // The completer is stored on the size future for later completion; nothing here
                // sets it.
                sizeFuture.completer = completer;
                return "SettableFuture size: " + size + " hashCode: " + sizeFuture.hashCode();
            }
            case 7:
            {
                TextureViewImpl textureViewImpl = (TextureViewImpl) this.target;
                Surface surface = (Surface) this.argument;

                textureViewImpl.getClass();
                Logger.d("TextureViewImpl", "Surface set on Preview.");
                Executor executor = CameraXExecutors.ioExecutor();

                // completer::set receives the SurfaceRequest result, which CameraX reports on the
                // IO executor once it is done with the surface.
                textureViewImpl.surfaceRequest.provideSurface(surface, executor, completer::set);

                // The tag names the surface request and the surface for debugging.
                return "provideSurface[request=" + textureViewImpl.surfaceRequest + " surface=" + surface + "]";
            }
            default:
            {
                // Bridges a coroutine Deferred to the future; argument is returned as the future's
                // tag.
                Deferred job = (Deferred) this.target;
                Intrinsics.checkNotNullParameter(job, "$this_asListenableFuture");

                // When the job ends the completer gets its value, its failure, or is cancelled.
                job.invokeOnCompletion(cause -> {
                    if (cause == null) {
                        // getCompleted is valid here because the handler runs after the job has
                        // finished, and a null cause means it finished normally.
                        completer.set(job.getCompleted());
                    } else if (cause instanceof CancellationException) {
                        // A cancelled job cancels the future rather than failing it.
                        completer.setCancelled();
                    } else {
                        completer.setException((Throwable) cause);
                    }
                    return Unit.INSTANCE;
                });

                return this.argument;
            }
        }
    }

    /**
     * No checks run here; a target or argument of the wrong type for kind fails only at the cast
     * when a callback runs.
     */
    public DispatchTask(int kind, Object target, Object argument)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The synchronization guard runs this as its critical section; both branches only write to the
     * stores and return null.
     */
    @Override
    public final Object execute()
    {
        Object target = this.target;
        Object argument = this.argument;
        switch(this.kind)
        {
            case 11:
            {
                // Kind 11 passes argument as an Iterable: the uploaded events are recorded as sent.
                ((EventStore) target).recordSuccess((Iterable) argument);
                return null;
            }
            // Keys must be String log source names and values Integer counts, each recorded with
            // reason INVALID_PAYLOD; an empty map records nothing.
            default:
            {
                // Every other kind passes it as a Map: each log source's count of dropped events.
                for (Map.Entry entry : ((Map<Object, Object>) argument).entrySet())
                {
                    ((ClientHealthMetricsStore) target).recordLogEventDropped((Integer) entry.getValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            }
        }
    }
}
