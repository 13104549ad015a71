package app.camera;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.Size;
import android.view.Surface;

import app.mapping.ArgumentChecker;
import callback.Listener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.util.concurrent.ListenableFuture;
import com.bririrex.android.qrcode.app.activity.FinishListener;
import com.bririrex.android.qrcode.app.xads.ConsentDismissListener;
import com.bririrex.android.qrcode.app.xads.ConsentManager;
import core.CameraInfoInternal;
import core.CameraXExecutors;
import core.CameraXInitializer;
import core.CaptureBundleResult;
import core.CaptureConfigBuilder;
import core.CaptureProcessorHolder;
import core.CaptureSurface;
import core.FutureCallbackHolder;
import core.ImageCaptureHolder;
import executor.IoExecutor;
import app.mapping.Mapper;
import futures.ChainedFuture;
import futures.FailedFuture;
import logging.Logger;
import preview.PreviewSurfaceProvider;
import quirk.CaptureQuirk;
import quirk.DeviceQuirks;
import sizing.SettableSizeFuture;
import startup.InitTask;
import storage.CameraValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

// Shared callback body; kind selects which of the bundled callbacks runs.
public final class DispatchTask implements androidx.concurrent.futures.SS0So0sis_2, Mapper, SynchronizationGuard.CriticalSection, ConsentInformation.OnConsentInfoUpdateSuccessListener
{
    /**
     * Fixed at construction; it picks which branch of each callback method runs. The casts of
     * target and argument in that branch must match it.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Kind 9 runs key as SQL on the incoming CameraValue, with argument as the bind values, and
     * returns null.
     */
    @Override
    public final Object apply(Object input)
    {
        switch(this.kind)
        {
            case 9:
            {
                String key = (String) this.target;
                Object[] data = (Object[]) this.argument;

                CameraValue value = (CameraValue) input;
                value.execSql(key, data);

                return null;
            }
            default:
            {
                androidx.room.oS5sS_2 tracker = (androidx.room.oS5sS_2) this.target;
                CameraValue value = (CameraValue) input;

                tracker.getClass();
                value.setValue(null);

                tracker.getClass();

                throw null;
            }
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess()
    {
        // target must be an Activity and argument a FinishListener, or these casts throw
        // ClassCastException.
        Activity activity = (Activity) this.target;
        FinishListener listener = (FinishListener) this.argument;

        // Reading the field makes sure the ads class is initialized.
        androidx.work.oLoio_2 defaultArgs = ConsentManager.DEFAULT_ARGS;
        // Both must be non-null before the consent form is requested.
        ArgumentChecker.require(activity, "$activity");
        ArgumentChecker.require(listener, "$onConsentGatheringCompleteListener");

        // The listener is wrapped, so it is notified through ConsentDismissListener and never
        // handed to the platform directly.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener(listener));
    }

    /**
     * Each kind hands the completer to the work it starts. The returned string is only a label for
     * that completer.
     */
    @Override
    public final Object ooSi5llo0(androidx.concurrent.futures.LlSSii055S_2 completer)
    {
        int quirkAbsent = 0;
        switch(this.kind)
        {
            case 3:
            {
                CameraXInitializer initializer = (CameraXInitializer) this.target;
                Context context = (Context) this.argument;

                Executor executor = initializer.cameraExecutor;
                // elapsedRealtime is monotonic and ignores wall-clock changes. It is read here,
                // before the task is queued on the camera executor.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new InitTask(initializer, context, executor, completer, elapsedRealtime, 1));
                return "CameraX initInternal";
            }
            case 6:
            {
                androidx.camera.lifecycle.liool5sso_2 provider = (androidx.camera.lifecycle.liool5sso_2) this.target;
                CameraXInitializer initializer = (CameraXInitializer) this.argument;
                synchronized(provider.sLSLi)
                {
                    com.bumptech.glide.iSsll0L0L_2.sLSLi(ChainedFuture.from(provider.liool5sso).transformAsync(new AdManager(initializer, 2), CameraXExecutors.ioExecutor()), new androidx.appcompat.app.io0S0_2(provider, 8, completer, initializer), CameraXExecutors.ioExecutor());
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
            case 4:
            {
                ImageCaptureHolder holder = (ImageCaptureHolder) this.target;
                Logger.log(this.argument);
                // The reader listener is installed before any request is submitted, so no captured
                // image can arrive without it.
                holder.imageReader.setListener(new AdManager(completer, 2), CameraXExecutors.mainExecutor());
                holder.kind();
                com.bumptech.glide.soSLiS_2.iSooi("ImageCapture", "issueTakePicture");
                ArrayList captureConfig = new ArrayList<>();
                ListenableFuture futures;
                // Every validation failure stores a failed future and leaves this block. The
                // completion listener below then still runs and reports the error through the
                // completer.
                submit:
                {
                    CaptureBundleResult bundleResult;
                    String tag;
                    if(holder.processorHolder != null)
                    {
                        bundleResult = holder.getCaptureBundle(com.bumptech.glide.io0S0_2.sSoi0L());
                        List captureStages = bundleResult.captureStages;
                        if(captureStages == null)
                        {
                            futures = new FailedFuture(new IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages"));
                            break submit;
                        }
                        // Several stages need a capture processor to combine their images. One
                        // stage can go through without one.
                        if(holder.captureProcessor == null && captureStages.size() > 1)
                        {
                            futures = new FailedFuture(new IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages."));
                            break submit;
                        }
                        // A bundle may not have more stages than maxCaptureStages allows.
                        if(captureStages.size() > holder.maxCaptureStages)
                        {
                            futures = new FailedFuture(new IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size"));
                            break submit;
                        }
                        holder.processorHolder.setCaptureBundle(bundleResult);
                        CaptureProcessorHolder captureProcessor = holder.processorHolder;
                        IoExecutor executor = CameraXExecutors.ioExecutor();
                        AdManager adManager = new AdManager(null, 8);
                        // Executor and callback are swapped under the processor's lock, so other
                        // code taking that lock never sees one new and the other old.
                        synchronized(captureProcessor.lock)
                        {
                            captureProcessor.errorExecutor = executor;
                            captureProcessor.errorCallback = adManager;
                        }
                        // Each request is tagged with this key, so its images can be matched to
                        // the bundle.
                        tag = holder.processorHolder.tagBundleKey;
                    }
                    else
                    {
                        bundleResult = holder.getCaptureBundle(com.bumptech.glide.io0S0_2.sSoi0L());
                        List captureStages = bundleResult.captureStages;
                        if(captureStages == null)
                        {
                            futures = new FailedFuture(new IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages"));
                            break submit;
                        }
                        if(captureStages.size() > 1)
                        {
                            futures = new FailedFuture(new IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1."));
                            break submit;
                        }
                        // Without a processor holder, no bundle tag is added to the requests.
                        tag = null;
                    }

                    // One capture request per capture stage of the bundle.
                    for(androidx.camera.core.impl.oS55sissSs_2 stage : (List<androidx.camera.core.impl.oS55sissSs_2>) bundleResult.captureStages)
                    {
                        CaptureConfigBuilder builder = new CaptureConfigBuilder();
                        androidx.camera.core.impl.sSoi0L_2 baseConfig = holder.captureConfig;
                        builder.templateType = baseConfig.liool5sso;
                        builder.addImplementationOptions(baseConfig.oS5sS);
                        builder.addCaptureCallbacks((List) Collections.unmodifiableList(holder.sessionConfigBuilder.singleCaptureCallbacks));
                        CaptureSurface surface = holder.deferrableSurface;
                        ((Set) builder.surfaces).add(surface);
                        if(holder.getImageFormat() == 256)
                        {
                            ImageCaptureHolder.DEFAULT_CONFIG.getClass();
                            if((CaptureQuirk) DeviceQuirks.quirks.get(CaptureQuirk.class) != null)
                            {
                                androidx.camera.core.impl.liool5sso_2 option = androidx.camera.core.impl.sSoi0L_2.olL5LS;
                            }
                            else
                            {
                                quirkAbsent = 1;
                            }
                            if(quirkAbsent != 0)
                            {
                                androidx.camera.core.impl.liool5sso_2 option = androidx.camera.core.impl.sSoi0L_2.olL5LS;
                                throw null;
                            }
                            androidx.camera.core.impl.liool5sso_2 option = androidx.camera.core.impl.sSoi0L_2.olL5LS;
                            throw null;
                        }
                        builder.addImplementationOptions(stage.sLSLi.oS5sS);
                        if(tag != null)
                        {
                            // The bundle key is recorded in the request's tag bundle with the
                            // value 0.
                            Integer zero = 0;
                            ((androidx.camera.core.impl.oLLL5soisi_2) builder.tagBundle).sLSLi.put(tag, zero);
                        }
                        builder.addCaptureCallback(holder.captureCallback);
                        captureConfig.add(builder.build());
                    }
                    // All stage requests go out in one call, so a single future covers the whole
                    // bundle.
                    futures = holder.submitRequests(captureConfig);
                }

                // Success or failure is reported on the holder's capture executor, including the
                // failed futures from validation.
                com.bumptech.glide.iSsll0L0L_2.sLSLi(futures, new Listener(holder, completer, 7), holder.captureExecutor);
                FutureCallbackHolder callbackHolder = new FutureCallbackHolder(futures, 0);
                IoExecutor callbackExecutor = CameraXExecutors.ioExecutor();
                ListenableFuture cancellationFuture = completer.liool5sso;
                // When the completer has no future, no cancellation listener is attached.
                // Otherwise callbackHolder runs on the IO executor once that future finishes.
                if(cancellationFuture != null)
                {
                    cancellationFuture.addListener(callbackHolder, callbackExecutor);
                }

                return "takePictureInternal";
            }
            case 1:
            {
                CameraX cameraX = (CameraX) this.target;
                CameraInfoInternal zoomRatio = (CameraInfoInternal) this.argument;
                Executor executor = (Executor) cameraX.kind;

                // The completer goes with the queued task. This method returns before the zoom
                // change runs.
                executor.execute(new AdLoadTask(cameraX, 1, completer, zoomRatio));
                return "setZoomRatio";
            }
            case 0:
            {
                CaptureProcessorAdapter processorAdapter = (CaptureProcessorAdapter) this.target;
                CaptureConfigBuilder builder = (CaptureConfigBuilder) this.argument;
                processorAdapter.getClass();
                // The completer travels inside the capture callback added to builder.
                builder.addCaptureCallback(new InterstitialAdLoader(processorAdapter, completer));
                return "submitStillCapture";
            }
            case 5:
            {
                SettableSizeFuture sizeFuture = (SettableSizeFuture) this.target;
                Size size = (Size) this.argument;
                // The completer is kept on the size future, so whoever holds sizeFuture can finish
                // it later.
                sizeFuture.completer = completer;
                // Size and hash code in the label tell apart several pending size futures.
                return "SettableFuture size: " + size + " hashCode: " + sizeFuture.hashCode();
            }
            case 7:
            {
                PreviewSurfaceProvider previewSurfaceProvider = (PreviewSurfaceProvider) this.target;
                Surface surface = (Surface) this.argument;

                previewSurfaceProvider.getClass();
                com.bumptech.glide.soSLiS_2.iSooi("TextureViewImpl", "Surface set on Preview.");
                IoExecutor executor = CameraXExecutors.ioExecutor();

                androidx.activity.LlSSii055S_2 manager = new androidx.activity.LlSSii055S_2(completer, 4);
                // The surface and the completer-backed callback are handed to the preview's
                // surface request, and the callback runs on the IO executor.
                previewSurfaceProvider.surfaceRequest.provideSurface(surface, executor, manager);

                return "provideSurface[request=" + previewSurfaceProvider.surfaceRequest + " surface=" + surface + "]";
            }
            default:
            {
                kotlinx.coroutines.lSisooSsSS_2 job = (kotlinx.coroutines.lSisooSsSS_2) this.target;
                // target must be a non-null job. argument is returned unchanged as the label.
                ArgumentChecker.require(job, "$this_asListenableFuture");

                androidx.privacysandbox.ads.adservices.java.internal.sLSLi_2 adManager = new androidx.privacysandbox.ads.adservices.java.internal.sLSLi_2(completer, job);
                kotlinx.coroutines.o05L_2 handle = (kotlinx.coroutines.o05L_2) job;
                handle.lSisooSsSS(false, true, adManager);

                return this.argument;
            }
        }
    }

    /**
     * Nothing checks kind against target and argument here. A mismatch shows up only as a
     * ClassCastException when a callback runs.
     */
    public DispatchTask(int kind, Object target, Object argument)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object execute()
    {
        Object target = this.target;
        Object argument = this.argument;
        switch(this.kind)
        {
            case 11:
            {
                // Kind 11 passes argument as an Iterable. Every other kind passes it as a Map.
                return Uploader.iSsll0L0L((Uploader) target, (Iterable) argument);
            }
            default: return Uploader.liool5sso((Uploader) target, (Map) argument);
        }
    }
}
