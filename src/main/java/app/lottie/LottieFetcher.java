package app.lottie;

import quirk.DeviceQuirk;
import quirk.DeviceQuirks;

import android.content.ClipDescription;
import android.content.res.AssetManager;
import android.hardware.camera2.CameraAccessException;
import android.media.browse.MediaBrowser;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.lsLliS_2;
import androidx.camera.core.impl.LLll5ilol_2;
import androidx.camera.core.impl.Lilo5S_2;
import androidx.camera.core.impl.LlS0SliiL0_2;
import androidx.camera.core.impl.ii0sSli_2;
import androidx.camera.core.impl.oo0SlLsS5_2;
import androidx.concurrent.futures.LlSSii055S_2;
import androidx.concurrent.futures.SS0So0sis_2;
import androidx.core.view.LsiS0o_2;
import androidx.core.view.ilo5iS5_2;
import androidx.core.view.ssi0Sil_2;
import androidx.emoji2.text.ooSi5llo0_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.iSsll0L0L_2;

import reader.EntryReader;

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
import java.util.concurrent.TimeoutException;

import hash.MessageDigestHasher;

import core.Entry;

import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.Loader;
import loader.MultiLoaderFactory;
import loader.OpenAdLoader;

import camera.CameraImpl;
import camera.CaptureSession;
import camera.SessionOpener;
import camera.SourceSpec;
import camera.SynchronizedSession;
import app.camera.TextUtils2;

import accessibility.CommandArguments;
import accessibility.ViewCommand;

import concurrent.TaskExecutor;

import futures.FutureCallback;
import futures.ListFuture;

import profile.DiagnosticsCallback;

import startup.Factory;

import support.CameraExecutors;
import support.StateError;

import util.Preconditions;

/**
 * One class serves many unrelated callbacks: kind selects the role and target holds the object
 * that role works on. Each method casts target to the type its role expects, so calling a method
 * meant for another kind throws ClassCastException.
 */
public class LottieFetcher implements SS0So0sis_2, FutureCallback,
        EntryReader, Factory, ViewCommand, DiagnosticsCallback,
        OpenAdLoader, AssetFetcherFactory {
    public final int kind;
    public Object target;

    public LottieFetcher(Object target,int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean isEnabled(Object t) {
        return ((Entry) t).enabled;
    }

    /**
     * Strips every character except letters, digits and underscore. If the result is still too
     * long, it is replaced by its MD5 digest in hex. The limit is 242 minus the extension length,
     * so the 13-character "lottie_cache_" prefix keeps the whole name at 255 characters or fewer.
     * For example, ".temp.json" is 10 characters, so keys over 232 characters get hashed.
     */
    public static String cacheFileName(String str, CacheFileType cacheFileType, boolean z) {
        String extension;
        if (z) {
            extension = ".temp" + cacheFileType.extension;
        } else {
            extension = cacheFileType.extension;
        }
        // Keys that differ only in punctuation or spaces collapse to the same file name.
        String replaceAll = str.replaceAll("\\W+", "");
        int length = 242 - extension.length();
        if (replaceAll.length() > length) {
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                byte[] digest = instance.digest(replaceAll.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // Each byte becomes two lowercase hex digits, so the 16-byte MD5 digest
                    // becomes 32 characters.
                    sb.append(String.format("%02x", Byte.valueOf(b)));
                }
                replaceAll = sb.toString();
            } catch (NoSuchAlgorithmException unused) {
                // Without MD5, plain truncation to the limit keeps the name within 255 characters.
                replaceAll = replaceAll.substring(0, length);
            }
        }
        return text.Strings.concat("lottie_cache_", replaceAll, extension);
    }

    /**
     * Writes under the temporary name (the ".temp" extension form). The inner finally closes the
     * output and the outer one closes the input, even when the output file cannot be opened.
     */
    public final File writeToCache(String str, InputStream inputStream, CacheFileType cacheFileType) throws IOException {
        File file = new File(getNetworkCacheDir(), cacheFileName(str, cacheFileType, true));
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read != -1) {
                        fileOutputStream.write(bArr, 0, read);
                    } else {
                        // Flushes before returning so the file holds every byte read.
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
     * The cache directory sits under the app's cache dir. A plain file at that path is deleted
     * first, because mkdirs cannot create a directory over it.
     */
    public final File getNetworkCacheDir() {
        ooSi5llo0_2 res = (ooSi5llo0_2) this.target;
        File cacheDir = new File(res.oo0SlLsS5.getCacheDir(), "lottie_network_cache");

        if (cacheDir.isFile()) {
            cacheDir.delete();
        }

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }
    public static boolean sFlagsFieldFetched;
    public static Field viewFlagsField;

    /**
     * The field is looked up only once. The flag is set even when the lookup fails, so a missing
     * field is not searched for again and the call does nothing.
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
                // -13 is ~0xC, which clears the two bits that hold View.INVISIBLE (4) and
                // View.GONE (8) before the new visibility is ORed in.
                viewFlagsField.setInt(target, (viewFlags & -13) | visibility);
            } catch (IllegalAccessException e) {
            }
        }

    }

    /**
     * Returns NaN when the key path or id is absent, or the stored array is null or empty.
     * Otherwise it returns the first element.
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

    @Override
    public final int getIndex(Object t) {
        return ((Entry) t).index;
    }

    /**
     * A list sends one item per parcel, and a null list sends null. Any other object also sends
     * null.
     */
    public final void sendMediaItems(Object obj) {
        if (obj instanceof List) {
            MediaBrowserService.Result result = (MediaBrowserService.Result) target;
            List<Parcel> list = (List) obj;
            ArrayList<MediaBrowser.MediaItem> mediaItems = null;
            if (list != null) {
                mediaItems = new ArrayList<MediaBrowser.MediaItem>();
                for (Parcel parcel : list) {
                    // Each parcel is rewound before reading and recycled afterwards, so it must
                    // not be used again after this call.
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
     * Only kind 26 builds a SourceTask; every other kind returns a SHA-256 hasher. A missing
     * SHA-256 provider surfaces as an unchecked exception.
     */
    @Override
    public final Object create() {
        switch (kind) {
            case 26: {
                SourceSpec resultCallback = (SourceSpec) target;
                return new source.SourceTask((Source) resultCallback.source, (options.Options) resultCallback.options);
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

    @Override
    public final void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (kind) {
            case 3: {
                // Finds the first attached config whose surfaces include the failed one. Its first
                // error listener is run on the default executor. When there is no match or no
                // listener, control reaches the break at the end of the case.
                if (th instanceof Lilo5S_2) {
                    oo0SlLsS5_2 surface = ((Lilo5S_2) th).sLSLi();
                    Iterator it = ((CameraImpl) target).attachState.getAttachedConfigs().iterator();
                    LLll5ilol_2 match = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        LLll5ilol_2 next = (LLll5ilol_2) it.next();
                        if (next.oS5sS().contains(surface)) {
                            match = next;
                            break;
                        }
                    }
                    if (match != null) {
                        CameraImpl cameraImpl = (CameraImpl) this.target;
                        TaskExecutor executor = CameraExecutors.defaultExecutor();
                        List list = match.io0S0;
                        if (!list.isEmpty()) {
                            ii0sSli_2 errorListener = (ii0sSli_2) list.get(0);
                            cameraImpl.debugLog("Posting surface closed", new Throwable());
                            executor.execute(new lsLliS_2(7, errorListener, match));
                            break;
                        }
                    }
                } else if (th instanceof CancellationException) {
                    ((CameraImpl) this.target).debugLog("Unable to configure camera cancelled", null);
                } else {
                    // In state 4, the state is set again with the failure attached as a
                    // StateError.
                    if (((CameraImpl) this.target).state == 4) {
                        ((CameraImpl) this.target).setState(4, new StateError(4, th), true);
                    }
                    if (th instanceof CameraAccessException) {
                        ((CameraImpl) this.target).debugLog("Unable to configure camera due to " + th.getMessage(), null);
                    } else if (th instanceof TimeoutException) {
                        com.bumptech.glide.soSLiS_2.olL5LS("Camera2CameraImpl", "Unable to configure camera " + ((CameraImpl) this.target).cameraInfo.cameraId + ", timeout!");
                    }
                }
                break;
            }
            case 4: {
                // Runs under the session lock. The opener is stopped on every failure, but the
                // session is closed only in states 3, 5 or 6 and only when the failure is not a
                // cancellation.
                synchronized (((CaptureSession) target).lock) {
                    ((SessionOpener) ((CaptureSession) target).openerHolder.opener).stop();
                    int stateIndex = TextUtils2.toIndex(((CaptureSession) target).state);
                    if ((stateIndex == 3 || stateIndex == 5 || stateIndex == 6) && !(th instanceof CancellationException)) {
                        com.bumptech.glide.soSLiS_2.SolLoSsoL("CaptureSession", "Opening session with fail ".concat(TextUtils2.toName(((CaptureSession) target).state)), th);
                        ((CaptureSession) target).closeSession();
                    }
                }
                break;
            }
            default: {
                ((SynchronizedSession) this.target).release();
                ((SynchronizedSession) this.target).repository.finish((SynchronizedSession) this.target);
                // The session is removed from the repository's list under the repository's own
                // lock.
                synchronized (((SynchronizedSession) this.target).repository.lock) {
                    ((SynchronizedSession) this.target).repository.sessions.remove((SynchronizedSession) this.target);
                }
            }
        }
    }

    /**
     * Success carries no value for any kind; nothing is done.
     */
    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 3: {
                Void r2 = (Void) obj;
                break;
            }
            case 4: {
                Void r2 = (Void) obj;
                break;
            }
            default: {
                Void r1 = (Void) obj;
            }
        }
    }

    @Override
    public final Object ooSi5llo0(LlSSii055S_2 completer) {
        // A completer can be attached only once; a second call fails this check. The returned
        // string serves only as a label.
        Preconditions.checkState(((ListFuture) target).completer == null, "The result can only set once!");
        ((ListFuture) target).completer = completer;
        return "ListFuture[" + this + "]";
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        androidx.viewpager2.widget.LlSSii055S_2 provider = (androidx.viewpager2.widget.LlSSii055S_2) target;
        // Moves to the previous page. The move happens only when the pager's oLLL5soisi flag is
        // set, yet the command always reports that it was handled.
        int currentItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = provider.oioL0oSi;
        if (pager.oLLL5soisi) {
            pager.liool5sso(currentItem, true);
        }
        return true;
    }

    @Override
    public final void setReceiverResult(int i, Object obj) {
        iSsll0L0L_2.oS5sS.soSLiS(i, obj);
        ((ProfileInstallReceiver) target).setResultCode(i);
    }

    public LottieFetcher(final core.Session cameraCaptureSession) {
        this.kind = 11;
        this.target = cameraCaptureSession;
    }


    /**
     * Kind 10 starts with an empty HashMap and kind 27 with an empty ArrayDeque. Kind 22 leaves
     * target null, and every other kind looks up DeviceQuirk.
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

    public LottieFetcher(LlS0SliiL0_2 quirks) {
        this.kind = 6;
        quirk.ConfigQuirk configQuirk = (quirk.ConfigQuirk) quirks.liool5sso(quirk.ConfigQuirk.class);
        // target stays null when no ConfigQuirk is present.
        target = configQuirk == null ? null : configQuirk.config;
    }

    public LottieFetcher(Window window, View view) {
        this.kind = 15;
        // Chooses the implementation by API level: 30 and up, 26 to 29, or older.
        if (Build.VERSION.SDK_INT >= 30) {
            target = new LsiS0o_2(window);
        } else if (Build.VERSION.SDK_INT >= 26) {
            target = new ilo5iS5_2(window, view);
        } else {
            target = new ssi0Sil_2(window, view);
        }
    }

    public LottieFetcher(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 16;
        // API 25 and up use the platform-backed form; older releases use the fallback.
        if (Build.VERSION.SDK_INT >= 25) {
            target = new content.PlatformContentInfo(uri, clipDescription, uri2);
        } else {
            target = new androidx.appcompat.app.io0S0_2(uri, clipDescription, uri2, 12);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.LlSSii055S_2 buildFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.LlSSii055S_2(assetManager, str, 1);
    }

    @Override
    public final Loader createFetcher(MultiLoaderFactory multiLoaderFactory) {
        // Requires target to be an AssetManager.
        return new AssetLoader((AssetManager) this.target, this);
    }
}
