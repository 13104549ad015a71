/*
 * Bundles unrelated callbacks and helpers behind one object: Lottie network-cache file naming and
 * writing, reflective view visibility changes, nested float lookups, media item delivery, pooled
 * object creation, camera session failure handling, future completer attachment, a ViewPager2
 * accessibility command, profile installer callbacks and a Glide asset loader factory. Each
 * instance holds a kind tag and one untyped target, both set by the constructors, and each method
 * that uses target casts it to the type it needs. A method therefore works only on an instance
 * built with a matching target. create, onFailure and onSuccess also branch on kind to choose what
 * they do.
 */
package app.lottie;

import quirk.DeviceQuirk;

import android.content.ClipDescription;
import android.content.Context;
import android.content.res.AssetManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.media.browse.MediaBrowser;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.util.Pools;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.profileinstaller.DiagnosticsAccess;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.pool.FactoryPools;

import source.Source;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

import hash.MessageDigestHasher;

import camera.CameraImpl;
import camera.CaptureSession;
import camera.SourceSpec;
import camera.SynchronizedSession;
import app.camera.CaptureSessionState;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import futures.ListFuture;

import androidx.camera.core.CameraState.StateError;

import androidx.core.util.Preconditions;

public class LottieFetcher implements CallbackToFutureAdapter.Resolver, FutureCallback,
        FactoryPools.Factory, AccessibilityViewCommand, ProfileInstaller.DiagnosticsCallback,
        AssetUriLoader.AssetFetcherFactory, ModelLoaderFactory {
    /**
     * Selects the branch taken in create, onFailure and onSuccess and is fixed after construction;
     * kinds not named in a switch fall to its default branch.
     */
    public final int kind;
    /**
     * Receiver for most methods, cast on each use: a Context, a nested map, a
     * MediaBrowserService.Result, a CameraImpl, CaptureSession or SynchronizedSession, a
     * ListFuture, a ViewPager2, a ProfileInstallReceiver or an AssetManager, depending on the
     * method called. It is public and mutable, so it can be replaced after construction.
     */
    public Object target;

    /**
     * Stores the pair as given with no check that target suits kind; a mismatch shows up only as a
     * ClassCastException in the method that casts target.
     */
    public LottieFetcher(Object target,int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads the italic flag of the FontInfo passed in; target is not used.
     */
    public final boolean isEnabled(Object t) {
        return ((FontInfo) t).isItalic();
    }

    public static String cacheFileName(String url, CacheFileType cacheFileType, boolean isTemp) {
        String extension;
        if (isTemp) {
            // The ".temp" marker counts against the length budget too, e.g. ".temp.json" takes 10
            // characters and leaves 232 for the cleaned url.
            extension = ".temp" + cacheFileType.extension;
        } else {
            extension = cacheFileType.extension;
        }
        String replaceAll = url.replaceAll("\\W+", "");
        int length = 242 - extension.length();
        if (replaceAll.length() > length) {
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                byte[] digest = instance.digest(replaceAll.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // Formatting a negative Byte with %x adds 256 first, so each digest byte
                    // becomes exactly two lowercase hex digits, e.g. -1 gives "ff".
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                replaceAll = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                replaceAll = replaceAll.substring(0, length);
            }
        }
        return "lottie_cache_" + replaceAll + extension;
    }

    /**
     * Copies the whole stream into a temp-named file under the network cache directory and returns
     * that file. Both streams are closed whether the copy succeeds or throws, the output stream
     * first and then the input stream.
     */
    public final File writeToCache(String url, InputStream inputStream, CacheFileType cacheFileType) throws IOException {
        File file = new File(getNetworkCacheDir(), cacheFileName(url, cacheFileType, true));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks until read returns -1, writing only the bytes
                // actually read in each pass.
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read != -1) {
                        fileOutputStream.write(bArr, 0, read);
                    } else {
                        // Reached only at end of stream; the file is returned after both finally
                        // blocks have closed the streams.
                        fileOutputStream.flush();
                        return file;
                    }
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    /**
     * Resolves lottie_network_cache inside the cache directory of the Context held in target,
     * creating the directory when it is absent.
     */
    public final File getNetworkCacheDir() {
        Context res = (Context) this.target;
        File cacheDir = new File(res.getCacheDir(), "lottie_network_cache");

        // A plain file with the directory's name is deleted first so that mkdirs can create the
        // directory in its place.
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }
    /**
     * Set after the first lookup attempt, whether or not the field was found, so later calls skip
     * the reflective lookup.
     */
    public static boolean sFlagsFieldFetched;
    /**
     * View's mViewFlags field made accessible, or null when the lookup failed; shared by all
     * instances.
     */
    public static Field viewFlagsField;

    /**
     * Writes the visibility bits straight into the view's private flags field instead of calling
     * View.setVisibility; if the field cannot be found or accessed, the view is left unchanged.
     */
    public void setViewVisibility(View target, int visibility) {
        if (!sFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            sFlagsFieldFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                int viewFlags = viewFlagsField.getInt(target);
                // The mask -13 is ~0xC, which clears the two bits holding VISIBLE (0), INVISIBLE
                // (4) and GONE (8) before the new value is ORed in; e.g. flags 0x1008 with
                // visibility 4 give 0x1004. Any other bits in visibility would be set as given.
                viewFlagsField.setInt(target, (viewFlags & -13) | visibility);
            } catch (IllegalAccessException e) {
            }
        }

    }

    /**
     * Treats target as a map from key path to a map of id to float arrays and returns the first
     * element. A missing key path or id, a null inner map or array, or an empty array each gives
     * NaN, so callers must test the result with Float.isNaN.
     */
    public final float getFloatValue(String id, Object keyPath) {
        if (!((HashMap) target).containsKey(keyPath)) {
            return Float.NaN;
        }
        HashMap<String, float[]> hashMap = ((HashMap<Object, HashMap<String, float[]>>) target).get(keyPath);
        if (hashMap == null || !hashMap.containsKey(id)) {
            return Float.NaN;
        }
        float[] fArr = hashMap.get(id);
        if (fArr == null) {
            return Float.NaN;
        }
        return fArr.length > 0 ? fArr[0] : Float.NaN;
    }

    /**
     * Reads the weight of the FontInfo passed in; target is not used.
     */
    public final int getIndex(Object t) {
        return ((FontInfo) t).getWeight();
    }

    /**
     * Delivers to the MediaBrowserService.Result in target: a list of parcels becomes a list of
     * media items, a single parcel becomes one item, and anything else, null included, sends null.
     */
    public final void sendMediaItems(Object obj) {
        if (obj instanceof List) {
            MediaBrowserService.Result result = (MediaBrowserService.Result) target;
            List<Parcel> list = (List) obj;
            ArrayList<MediaBrowser.MediaItem> mediaItems = null;
            if (list != null) {
                mediaItems = new ArrayList<MediaBrowser.MediaItem>();
                for (Parcel parcel : list) {
                    // Each parcel is rewound so it is read from its start, then recycled after
                    // decoding, so callers must not use the parcels afterwards.
                    parcel.setDataPosition(0);
                    mediaItems.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                    parcel.recycle();
                }
            }
            result.sendResult(mediaItems);
        } else if (obj instanceof Parcel) {
            Parcel parcel = (Parcel) obj;
            parcel.setDataPosition(0);
            ((MediaBrowserService.Result) target).sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel((Parcel) obj));
            parcel.recycle();
        } else {
            ((MediaBrowserService.Result) target).sendResult(null);
        }
    }

    /**
     * Pool factory method: kind 26 builds a SourceTask from the source and pool held in the
     * SourceSpec target, and every other kind returns a new SHA-256 hasher on each call. A missing
     * SHA-256 provider is rethrown as an unchecked exception.
     */
    @Override
    public final Object create() {
        switch (kind) {
            case 26: {
                SourceSpec resultCallback = (SourceSpec) target;
                return new source.SourceTask((Source) resultCallback.source, (Pools.Pool) resultCallback.options);
            }
            default: {
                try {
                    return new MessageDigestHasher(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Logs one fixed message for every diagnostic, ignoring code and data.
     */
    @Override
    public final void onDiagnosticReceived(int code, Object data) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Handles a failed future for the object in target: kind 3 treats it as a CameraImpl, kind 4
     * as a CaptureSession, and any other kind as a SynchronizedSession.
     */
    @Override
    public final void onFailure(Throwable th) {
        switch (kind) {
            case 3: {
                // A closed surface is traced to the first attached session config that uses it,
                // and that config's error listener is told SESSION_ERROR_SURFACE_NEEDS_RESET on
                // the main thread.
                if (th instanceof DeferrableSurface.SurfaceClosedException) {
                    DeferrableSurface surface = ((DeferrableSurface.SurfaceClosedException) th).getDeferrableSurface();
                    Iterator it = ((CameraImpl) target).attachState.getAttachedSessionConfigs().iterator();
                    SessionConfig match = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        SessionConfig next = (SessionConfig) it.next();
                        if (next.getSurfaces().contains(surface)) {
                            match = next;
                            break;
                        }
                    }
                    if (match != null) {
                        CameraImpl cameraImpl = (CameraImpl) this.target;
                        Executor executor = CameraXExecutors.mainThreadExecutor();
                        SessionConfig.ErrorListener errorListener = match.getErrorListener();
                        SessionConfig config = match;
                        // With no matching config or no listener, nothing is posted and the
                        // failure ends here.
                        if (errorListener != null) {
                            cameraImpl.debugLog("Posting surface closed", new Throwable());
                            executor.execute(() -> errorListener.onError(config, SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET));
                            break;
                        }
                    }
                } else if (th instanceof CancellationException) {
                    ((CameraImpl) this.target).debugLog("Unable to configure camera cancelled", null);
                } else {
                    // The error is recorded only when the camera state is 4, by setting that same
                    // state again with an error built from the throwable; other states are left as
                    // they are.
                    if (((CameraImpl) this.target).state == 4) {
                        ((CameraImpl) this.target).setState(4, StateError.create(4, th), true);
                    }
                    // Only camera access failures and timeouts are logged in this branch; other
                    // throwables pass without a log.
                    if (th instanceof CameraAccessException) {
                        ((CameraImpl) this.target).debugLog("Unable to configure camera due to " + th.getMessage(), null);
                    } else if (th instanceof TimeoutException) {
                        Logger.e("Camera2CameraImpl", "Unable to configure camera " + ((CameraImpl) this.target).cameraInfo.getCameraId() + ", timeout!");
                    }
                }
                break;
            }
            case 4: {
                // Holding the session lock keeps the opener stop and the state check consistent
                // with other users of that lock.
                synchronized (((CaptureSession) target).lock) {
                    ((SynchronizedCaptureSession.Opener) ((CaptureSession) target).openerHolder.opener).stop();
                    int stateIndex = CaptureSessionState.toIndex(((CaptureSession) target).state);
                    // Cancellation never closes the session; other failures close it only when the
                    // state index is 3, 5 or 6.
                    if ((stateIndex == 3 || stateIndex == 5 || stateIndex == 6) && !(th instanceof CancellationException)) {
                        Logger.e("CaptureSession", "Opening session with fail ".concat(CaptureSessionState.toName(((CaptureSession) target).state)), th);
                        ((CaptureSession) target).closeSession();
                    }
                }
                break;
            }
            // Releases the session, reports it finished to its repository, then removes it from
            // the repository's session list under that repository's lock.
            default: {
                ((SynchronizedSession) this.target).release();
                ((SynchronizedSession) this.target).repository.finish((SynchronizedSession) this.target);
                synchronized (((SynchronizedSession) this.target).repository.lock) {
                    ((SynchronizedSession) this.target).repository.sessions.remove((SynchronizedSession) this.target);
                }
            }
        }
    }

    /**
     * No kind acts on success; the value is only cast to Void, so a non-null value of another type
     * throws ClassCastException.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 3: {
                Void result = (Void) obj;
                break;
            }
            case 4: {
                Void result = (Void) obj;
                break;
            }
            default: {
                Void result = (Void) obj;
            }
        }
    }

    /**
     * Resolver hook for CallbackToFutureAdapter: stores the completer on the ListFuture in target,
     * throws IllegalStateException if a completer is already set, and returns a label used in the
     * future's description.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Preconditions.checkState(((ListFuture) target).completer == null, "The result can only set once!");
        ((ListFuture) target).completer = completer;
        return "ListFuture[" + this + "]";
    }

    /**
     * The new index is computed from the page of the view the command runs on but applied to the
     * pager held in target.
     */
    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        // Moves to the previous page. The move happens only when the pager takes user input, yet
        // the command always reports that it was handled.
        int currentItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) target;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(currentItem, true);
        }
        return true;
    }

    /**
     * Forwards the result to the diagnostics logger, then sets it as the receiver's result code.
     */
    @Override
    public final void onResultReceived(int code, Object data) {
        DiagnosticsAccess.LOG_DIAGNOSTICS.onResultReceived(code, data);
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    /**
     * Kind 11 wraps a capture session and falls to the default branch in create, onFailure and
     * onSuccess.
     */
    public LottieFetcher(final CameraCaptureSession cameraCaptureSession) {
        this.kind = 11;
        this.target = cameraCaptureSession;
    }


    /**
     * Builds target from kind alone: 10 gets an empty HashMap, 27 an empty ArrayDeque, 22 leaves
     * target null, and every other kind gets the DeviceQuirk entry from the device quirk registry.
     */
    public LottieFetcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10: {
                target = new HashMap<>();
                break;
            }
            case 22: {
                break;
            }
            case 27: {
                target = new ArrayDeque<>();
                break;
            }
            default: {
                target = (DeviceQuirk) DeviceQuirks.get(DeviceQuirk.class);
            }
        }
    }

    /**
     * Kind 6 keeps the target AE FPS range taken from the legacy quirk.
     */
    public LottieFetcher(Quirks quirks) {
        this.kind = 6;
        AeFpsRangeLegacyQuirk configQuirk = quirks.get(AeFpsRangeLegacyQuirk.class);
        // target stays null when no AeFpsRangeLegacyQuirk is present.
        target = configQuirk == null ? null : configQuirk.getTargetAeFpsRange();
    }

    /**
     * Kind 15 holds a WindowInsetsControllerCompat built for the given window and view.
     */
    public LottieFetcher(Window window, View view) {
        this.kind = 15;
        target = new WindowInsetsControllerCompat(window, view);
    }

    /**
     * Kind 16 holds an InputContentInfoCompat built from the content uri, clip description and
     * link uri.
     */
    public LottieFetcher(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 16;
        target = new InputContentInfoCompat(contentUri, clipDescription, linkUri);
    }

    /**
     * Asset fetcher factory: each asset path gets its own stream-based fetcher over the given
     * manager.
     */
    @Override
    public final StreamAssetPathFetcher buildFetcher(AssetManager assetManager, String assetPath) {
        return new StreamAssetPathFetcher(assetManager, assetPath);
    }

    /**
     * Builds an AssetUriLoader over the AssetManager in target and passes this object as its
     * fetcher factory, so asset loads go through buildFetcher.
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiLoaderFactory) {
        return new AssetUriLoader((AssetManager) this.target, this);
    }

    @Override
    public final void teardown() {
    }
}
