/*
 * Wraps camera2 managers, devices and capture sessions so that callbacks are routed through
 * caller-supplied executors. The same class also tracks use-case attach state, reports Operation
 * state, acts as a bound SQL query, receives data-fetcher results, merges window insets for a
 * ViewPager and encodes JSON names. The int kind selects which of these roles an instance plays.
 * The untyped primary and secondary slots hold that role's objects. Constructors fill the slots,
 * and each method casts them to the types its role expects, so calling a method meant for another
 * kind fails with a ClassCastException.
 */
package app.camera.compat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.params.OutputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;
import androidx.core.os.CancellationSignal;
import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Preconditions;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.transition.Transition;
import androidx.transition.TransitionAccess;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Operation;
import androidx.work.impl.utils.futures.SettableFuture;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.ModelLoader;
import com.google.common.util.concurrent.ListenableFuture;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import cameracompat.AvailabilityWrapper;
import cameracompat.CaptureWrapper;
import cameracompat.DeviceParams;
import cameracompat.DeviceStateWrapper;
import cameracompat.ManagerParams;
import cameracompat.SessionParams;
import cameracompat.SessionStateWrapper;

import camerax.AttachFilter;
import camerax.UseCaseAttachInfo;

import common.OrientationReader;

import core.CaptureAbortedException;
import core.CaptureException;
import core.ManagedSurface;
import core.SurfaceSession;

import engine.FetcherCallback;
import engine.SourceFetcher;


import json.JsonEscapes;

import preview.TextureListener;
import preview.TextureViewImpl;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One object implements every interface listed here, but each interface method only works for the
 * kinds whose constructors stored matching slot types; for example, getSql needs a String in
 * primary, and onApplyWindowInsets needs a Rect there.
 */
public class CameraWrapper implements FutureCallback, SupportSQLiteOpenHelper.Factory, SupportSQLiteQuery, CancellationSignal.OnCancelListener, OnApplyWindowInsetsListener, Operation, OrientationReader, DataFetcher.DataCallback {
    // Selects which of the merged roles this instance plays.
    public int kind;
    /**
     * First role slot, whose type depends on kind: a CameraManager for kind 3, a CameraDevice for
     * kind 2, a CameraCaptureSession for kind 1, a Rect for kind 21 and a MutableLiveData for kind
     * 22.
     */
    public Object primary;
    /**
     * Second role slot, usually the params, map, future or owner that goes with primary; for the
     * three camera kinds it carries the Handler that platform callbacks are delivered on.
     */
    public Object secondary;

    /**
     * Leaves both slots null, so only methods that never read the slots can be used on the result;
     * for kinds 5 and 6 that includes notifyCompleted.
     */
    public CameraWrapper(int kind, Object ignored) {
        this.kind = kind;
    }

    public CameraWrapper(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same effect as the (kind, primary, secondary) constructor; only the parameter order differs,
     * which lets callers reach it as a separate overload.
     */
    public CameraWrapper(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 22 gets a live-data holder plus a result future and starts in the Operation.IN_PROGRESS
     * state; kind 28 gets two maps; every other kind gets a live-data holder and a map.
     */
    public CameraWrapper(int kind) {
        this.kind = kind;
        if (kind == 22) {
            this.primary = new MutableLiveData();
            this.secondary = SettableFuture.create();
            // IN_PROGRESS is neither SUCCESS nor FAILURE, so setState only posts it to the live
            // data and leaves the result future pending.
            setState(Operation.IN_PROGRESS);
        } else if (kind != 28) {
            this.primary = new MutableLiveData();
            this.secondary = new HashMap();
        } else {
            this.primary = new HashMap();
            this.secondary = new HashMap();
        }
    }

    public CameraWrapper(String primary, int kind) {
        // Kind 19 gets no map; every other kind gets a LinkedHashMap, so the attach-state methods
        // walk use cases in insertion order, and the string becomes the camera id shown in
        // getAttachedBuilder's log line.
        this(kind, primary, kind == 19 ? null : new LinkedHashMap());
    }

    public CameraWrapper(ViewPager viewPager) {
        // Kind 21 keeps a single Rect as scratch space that onApplyWindowInsets overwrites on
        // every call.
        this.kind = 21;
        this.secondary = viewPager;
        this.primary = new Rect();
    }

    public CameraWrapper(CameraDevice cameraDevice, DeviceParams params) {
        this.kind = 2;
        // getClass is used as a null check, so a null device throws NullPointerException before
        // any field is set.
        cameraDevice.getClass();
        this.primary = cameraDevice;
        this.secondary = params;
    }

    public CameraWrapper(CameraCaptureSession cameraCaptureSession, SessionParams params) {
        this.kind = 1;
        cameraCaptureSession.getClass();
        this.primary = cameraCaptureSession;
        this.secondary = params;
    }

    public CameraWrapper(Context context, ManagerParams params) {
        this.kind = 3;
        // The "camera" system service is the CameraManager, which the manager-level methods below
        // call into.
        this.primary = (CameraManager) context.getSystemService("camera");
        this.secondary = params;
    }

    // Writes each name as a quoted, escaped JSON string and keeps its encoded bytes.
    public static CameraWrapper ofNames(String... names) {
        try {
            ByteString[] encoded = new ByteString[names.length];
            Buffer buffer = new Buffer();
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                // The table is indexed by ASCII code; a null entry means that character needs no
                // escaping and stays in the pending unescaped run.
                String[] replacements = JsonEscapes.replacementChars;
                // Writes the opening double quote.
                buffer.writeByte(34);
                int length = name.length();
                int last = 0;
                for (int j = 0; j < length; j++) {
                    char c = name.charAt(j);
                    String replacement;
                    if (c < '\u0080') {
                        replacement = replacements[c];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (c == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (c != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Flushes the run of unchanged characters before the escape, so one write
                    // covers each run instead of one write per character.
                    if (last < j) {
                        buffer.writeUtf8(name, last, j);
                    }
                    buffer.writeUtf8(replacement);
                    last = j + 1;
                }
                // Writes the characters after the last escape, or the whole name when nothing
                // needed escaping.
                if (last < length) {
                    buffer.writeUtf8(name, last, length);
                }
                buffer.writeByte(34);
                // Drops the leading quote, so the stored bytes are the escaped name followed by
                // the closing quote. readByteString drains the buffer, so each name starts from an
                // empty buffer.
                buffer.readByte();
                encoded[i] = buffer.readByteString();
            }
            // Options entries keep the same index order as the names. The names array is cloned,
            // so later changes to the caller's array don't reach this instance.
            return new CameraWrapper(24, names.clone(), Options.of(encoded));
        } catch (IOException e) {
            // Buffer reads declare IOException, which is rethrown here as an AssertionError.
            throw new AssertionError(e);
        }
    }

    /**
     * Keeps only each output's surface, in list order; an empty list gives an empty result.
     */
    public static ArrayList unpackSurfaces(List list) {
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((OutputConfigurationCompat) it.next()).getSurface());
        }
        return arrayList;
    }

    /**
     * The getClass calls throw NullPointerException for a null device, config or state callback. A
     * null output list or executor throws IllegalArgumentException. A physical camera id on an
     * output is only logged and has no other effect.
     */
    public static void verifySessionConfig(CameraDevice cameraDevice, SessionConfigurationCompat sessionConfig) {
        cameraDevice.getClass();
        sessionConfig.getClass();
        sessionConfig.getStateCallback().getClass();
        List outputs = sessionConfig.getOutputConfigurations();
        if (outputs == null) {
            throw new IllegalArgumentException("Invalid output configurations");
        }
        if (sessionConfig.getExecutor() == null) {
            throw new IllegalArgumentException("Invalid executor");
        }
        String id = cameraDevice.getId();
        Iterator it = outputs.iterator();
        while (it.hasNext()) {
            String physicalCameraId = ((OutputConfigurationCompat) it.next()).getPhysicalCameraId();
            if (physicalCameraId != null && !physicalCameraId.isEmpty()) {
                Logger.w("CameraDeviceCompat", "Camera " + id + ": Camera doesn't support physicalCameraId " + physicalCameraId + ". Ignoring.");
            }
        }
    }

    /**
     * A listener registered more than once reuses its first wrapper, and its first executor, so
     * unregister can find that wrapper. The map is changed under its own lock, while the manager
     * call happens outside the lock.
     */
    public void registerAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback listener) {
        ManagerParams params = (ManagerParams) this.secondary;
        AvailabilityWrapper wrapper;
        synchronized (params.callbackMap) {
            wrapper = params.callbackMap.get(listener);
            if (wrapper == null) {
                wrapper = new AvailabilityWrapper(executor, listener);
                params.callbackMap.put(listener, wrapper);
            }
        }
        ((CameraManager) this.primary).registerAvailabilityCallback(wrapper, params.handler);
    }

    /**
     * A null or unknown listener leaves wrapper null, which is still passed to the manager. A
     * known wrapper is removed from the map and has its disabled flag set under the wrapper's lock
     * before the manager unregisters it.
     */
    public void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback listener) {
        AvailabilityWrapper wrapper;
        if (listener != null) {
            ManagerParams params = (ManagerParams) this.secondary;
            synchronized (params.callbackMap) {
                wrapper = params.callbackMap.remove(listener);
            }
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            synchronized (wrapper.lock) {
                wrapper.disabled = true;
            }
        }
        ((CameraManager) this.primary).unregisterAvailabilityCallback(wrapper);
    }

    /**
     * Converts the platform CameraAccessException into the compat exception type; other exceptions
     * pass through unchanged.
     */
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessExceptionCompat {
        try {
            return ((CameraManager) this.primary).getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    /**
     * Executor and callback are null-checked before the device is opened. The platform callback
     * goes to a wrapper that holds the executor, while the platform posts it on the params
     * handler.
     */
    public void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraAccessExceptionCompat {
        executor.getClass();
        callback.getClass();
        DeviceStateWrapper wrapper = new DeviceStateWrapper(executor, callback);
        ManagerParams params = (ManagerParams) this.secondary;
        try {
            ((CameraManager) this.primary).openCamera(cameraId, wrapper, params.handler);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    /**
     * The config is checked before the extra rejections. Sessions with an input configuration, or
     * of the high-speed type, throw IllegalArgumentException. Only each output's surface reaches
     * createCaptureSession, so other output settings are not applied.
     */
    public void createCaptureSession(SessionConfigurationCompat sessionConfig) throws CameraAccessExceptionCompat {
        verifySessionConfig((CameraDevice) this.primary, sessionConfig);
        if (sessionConfig.getInputConfiguration() != null) {
            throw new IllegalArgumentException("Reprocessing sessions not supported until API 23");
        }
        if (sessionConfig.getSessionType() == SessionConfigurationCompat.SESSION_HIGH_SPEED) {
            throw new IllegalArgumentException("High speed capture sessions not supported until API 23");
        }
        SessionStateWrapper stateCallback = new SessionStateWrapper(sessionConfig.getExecutor(), sessionConfig.getStateCallback());
        ArrayList surfaces = unpackSurfaces(sessionConfig.getOutputConfigurations());
        DeviceParams params = (DeviceParams) this.secondary;
        CameraDevice cameraDevice = (CameraDevice) this.primary;
        Handler handler = params.handler;
        try {
            cameraDevice.createCaptureSession(surfaces, stateCallback, handler);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    /**
     * Returns the sequence id from captureBurst. The listener is wrapped with the executor, and
     * the platform delivers its calls on the params handler.
     */
    public int captureBurstRequests(ArrayList requests, Executor executor, CameraCaptureSession.CaptureCallback listener) throws CameraAccessException {
        CaptureWrapper wrapper = new CaptureWrapper(executor, listener);
        SessionParams params = (SessionParams) this.secondary;
        return ((CameraCaptureSession) this.primary).captureBurst(requests, wrapper, params.handler);
    }

    /**
     * Same routing as captureBurstRequests, but for a repeating request, and it returns that
     * request's sequence id.
     */
    public int setRepeatingRequest(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        CaptureWrapper wrapper = new CaptureWrapper(executor, callback);
        SessionParams params = (SessionParams) this.secondary;
        return ((CameraCaptureSession) this.primary).setRepeatingRequest(request, wrapper, params.handler);
    }

    /**
     * Kinds 5 and 6 do nothing. Every other kind releases the ManagedSurface in secondary.
     * onSuccess calls this for kind 7, and onFailure calls it for kind 7 before completing the
     * future exceptionally.
     */
    public final void notifyCompleted() {
        switch (this.kind) {
            case 5:
            case 6:
                return;
            default:
                ((ManagedSurface) this.secondary).release();
                return;
        }
    }

    /**
     * For kind 23, two instances are equal when both are kind 23 and their primary and secondary
     * slots are equal, with null matching only null. Every other kind uses identity.
     */
    @Override
    public final boolean equals(Object o) {
        switch (this.kind) {
            case 23: {
                boolean same = false;
                if (o instanceof CameraWrapper && ((CameraWrapper) o).kind == 23) {
                    CameraWrapper pair = (CameraWrapper) o;
                    Object first = pair.primary;
                    if (first == this.primary || (first != null && first.equals(this.primary))) {
                        Object second = pair.secondary;
                        if (second == this.secondary || (second != null && second.equals(this.secondary))) {
                            same = true;
                        }
                    }
                }
                return same;
            }
            default:
                return super.equals(o);
        }
    }

    @Override
    public final int hashCode() {
        // XOR of the two slot hashes, with null counted as 0, so equal pairs hash alike. Swapped
        // pairs also collide: with String hashes "a" is 97 and "b" is 98, so ("a","b") and
        // ("b","a") both hash to 3.
        switch (this.kind) {
            case 23: {
                int firstHash = this.primary == null ? 0 : this.primary.hashCode();
                return firstHash ^ (this.secondary != null ? this.secondary.hashCode() : 0);
            }
            default:
                return super.hashCode();
        }
    }

    /**
     * postValue hands the state to the live data asynchronously. SUCCESS completes the result
     * future with that state, and FAILURE completes it with the failure's throwable. Any other
     * state only updates the live data.
     */
    public final void setState(Operation.State state) {
        ((MutableLiveData) this.primary).postValue(state);
        if (state instanceof Operation.State.SUCCESS) {
            ((SettableFuture) this.secondary).set((Operation.State.SUCCESS) state);
        } else if (state instanceof Operation.State.FAILURE) {
            Operation.State.FAILURE failure = (Operation.State.FAILURE) state;
            ((SettableFuture) this.secondary).setException(failure.getThrowable());
        }
    }

    @Override
    public final LiveData getState() {
        return (LiveData) this.primary;
    }

    @Override
    public final ListenableFuture getResult() {
        return (ListenableFuture) this.secondary;
    }

    /**
     * Sets the data on the stored Intent itself, so the uri stays on that Intent for later
     * launches; secondary supplies the start options bundle.
     */
    public final void launchUrl(Context context, Uri uri) {
        ((Intent) this.primary).setData(uri);
        ContextCompat.startActivity(context, (Intent) this.primary, (Bundle) this.secondary);
    }

    /**
     * Status 0 counts as success. Either outcome is posted to the stored Handler, so the font
     * callback runs on that handler's thread and never on the caller's. The failure status is
     * captured for the later post.
     */
    public final void onTypefaceResult(TypefaceResult result) {
        int status = result.status;
        if (status == 0) {
            ((Handler) this.secondary).post(() -> ((FontsContractCompat.FontRequestCallback) this.primary).onTypefaceRetrieved(result.typeface));
        } else {
            ((Handler) this.secondary).post(() -> ((FontsContractCompat.FontRequestCallback) this.primary).onTypefaceRequestFailed(status));
        }
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config) {
        ((SupportSQLiteOpenHelper.Factory) this.primary).create(config);
        Preconditions.checkNotNull(this.secondary);
        throw null;
    }

    /**
     * An unknown id is ignored. The entry is marked inactive and kept while it is still attached;
     * it is removed only when it is also not attached.
     */
    public final void setUseCaseInactive(String useCaseId) {
        if (!((Map) this.secondary).containsKey(useCaseId)) {
            return;
        }
        UseCaseAttachInfo attachInfo = (UseCaseAttachInfo) ((Map) this.secondary).get(useCaseId);
        attachInfo.active = false;
        if (attachInfo.attached) {
            return;
        }
        ((Map) this.secondary).remove(useCaseId);
    }

    /**
     * Returns a read-only view over a freshly built list of the use-case configs of attached
     * entries, in map order.
     */
    public final Collection getAttachedUseCaseConfigs() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.secondary).entrySet()) {
            if (((UseCaseAttachInfo) entry.getValue()).attached) {
                arrayList.add(((UseCaseAttachInfo) entry.getValue()).useCaseConfig);
            }
        }
        return Collections.unmodifiableCollection(arrayList);
    }

    /**
     * Filter kind 9 selects every attached entry, whether or not it is active.
     */
    public final Collection getAttachedSessionConfigs() {
        return Collections.unmodifiableCollection(collectSessionConfigs(new AttachFilter(9)));
    }

    /**
     * Filter kind 9 needs only attached; any other filter kind needs both active and attached. For
     * example, an entry with active false and attached true is included for kind 9 and left out
     * otherwise.
     */
    public final ArrayList collectSessionConfigs(AttachFilter filter) {
        ArrayList list = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.secondary).entrySet()) {
            UseCaseAttachInfo value = (UseCaseAttachInfo) entry.getValue();
            boolean matches;
            switch (filter.kind) {
                case 9:
                    matches = value.attached;
                    break;
                default:
                    matches = value.active && value.attached;
                    break;
            }
            if (matches) {
                list.add(((UseCaseAttachInfo) entry.getValue()).sessionConfig);
            }
        }
        return list;
    }

    /**
     * Unknown ids are ignored, so this never adds an entry. Otherwise both configs are replaced,
     * and the attached and active flags are copied from the old entry.
     */
    public final void updateUseCase(String useCaseId, SessionConfig sessionConfig, UseCaseConfig useCaseConfig) {
        if (!((Map) this.secondary).containsKey(useCaseId)) {
            return;
        }
        UseCaseAttachInfo newInfo = new UseCaseAttachInfo(sessionConfig, useCaseConfig);
        UseCaseAttachInfo oldInfo = (UseCaseAttachInfo) ((Map) this.secondary).get(useCaseId);
        newInfo.attached = oldInfo.attached;
        newInfo.active = oldInfo.active;
        ((Map) this.secondary).put(useCaseId, newInfo);
    }

    /**
     * Results are dropped unless the fetcher is still working on the exact LoadData this instance
     * was made for, compared by identity, so a late callback from an earlier load can't deliver
     * data.
     */
    @Override
    public final void onDataReady(Object data) {
        SourceFetcher sourceFetcher = (SourceFetcher) this.secondary;
        ModelLoader.LoadData loadData = (ModelLoader.LoadData) this.primary;
        ModelLoader.LoadData current = sourceFetcher.loadData;
        if (current == null || current != loadData) {
            return;
        }
        SourceFetcher sourceFetcher2 = (SourceFetcher) this.secondary;
        ModelLoader.LoadData loadData2 = (ModelLoader.LoadData) this.primary;
        DiskCacheStrategy cacheStrategy = sourceFetcher2.helper.cacheStrategy;
        // Non-null data from a source the disk strategy can cache is stored on the fetcher and the
        // job is rescheduled. Null data, or data from an uncacheable source, is passed on directly
        // with the source key.
        if (data != null && cacheStrategy.isDataCacheable(loadData2.fetcher.getDataSource())) {
            sourceFetcher2.dataToCache = data;
            sourceFetcher2.callback.reschedule();
            return;
        }
        sourceFetcher2.callback.onDataFetcherReady(loadData2.sourceKey, data, loadData2.fetcher, loadData2.fetcher.getDataSource(), sourceFetcher2.originalKey);
    }

    /**
     * Uses the same identity check as onDataReady, so a failure from a stale load is ignored; a
     * current one is reported with the original key and the fetcher's data source.
     */
    @Override
    public final void onLoadFailed(Exception e) {
        SourceFetcher sourceFetcher = (SourceFetcher) this.secondary;
        ModelLoader.LoadData loadData = (ModelLoader.LoadData) this.primary;
        ModelLoader.LoadData current = sourceFetcher.loadData;
        if (current != null && current == loadData) {
            SourceFetcher sourceFetcher2 = (SourceFetcher) this.secondary;
            ModelLoader.LoadData loadData2 = (ModelLoader.LoadData) this.primary;
            FetcherCallback callback = sourceFetcher2.callback;
            Key originalKey = sourceFetcher2.originalKey;
            DataFetcher dataFetcher = loadData2.fetcher;
            callback.onDataFetcherFailed(originalKey, e, dataFetcher, dataFetcher.getDataSource());
        }
    }

    /**
     * Adds the session config of each attached entry in map order and collects their ids just for
     * the debug log, which names the camera with the id held in primary.
     */
    public final SessionConfig.ValidatingBuilder getAttachedBuilder() {
        SessionConfig.ValidatingBuilder builder = new SessionConfig.ValidatingBuilder();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.secondary).entrySet()) {
            UseCaseAttachInfo attachInfo = (UseCaseAttachInfo) entry.getValue();
            if (attachInfo.attached) {
                builder.add(attachInfo.sessionConfig);
                arrayList.add((String) entry.getKey());
            }
        }
        Logger.d("UseCaseAttachState", "All use case: " + arrayList + " for camera: " + ((String) this.primary));
        return builder;
    }

    @Override
    public final String getSql() {
        return (String) this.primary;
    }

    /**
     * A null argument array counts as zero arguments.
     */
    @Override
    public final int getArgCount() {
        Object[] args = (Object[]) this.secondary;
        return args == null ? 0 : args.length;
    }

    // Binds each argument at its 1-based index by its runtime type.
    @Override
    public final void bindTo(SupportSQLiteProgram statement) {
        Object[] args = (Object[]) this.secondary;
        if (args != null) {
            int length = args.length;
            int i = 0;
            while (i < length) {
                Object arg = args[i];
                // The index is increased before binding, so the first argument binds at 1.
                i++;
                if (arg == null) {
                    statement.bindNull(i);
                    continue;
                }
                if (arg instanceof byte[]) {
                    statement.bindBlob(i, (byte[]) arg);
                    continue;
                }
                if (arg instanceof Float) {
                    // Float is widened to double, and Integer, Short and Byte are widened to long,
                    // so only the double and long bind calls are needed for these numbers.
                    statement.bindDouble(i, ((Float) arg).floatValue());
                    continue;
                }
                if (arg instanceof Double) {
                    statement.bindDouble(i, (Double) arg);
                    continue;
                }
                if (arg instanceof Long) {
                    statement.bindLong(i, (Long) arg);
                    continue;
                }
                if (arg instanceof Integer) {
                    statement.bindLong(i, ((Integer) arg).intValue());
                    continue;
                }
                if (arg instanceof Short) {
                    statement.bindLong(i, ((Short) arg).shortValue());
                    continue;
                }
                if (arg instanceof Byte) {
                    statement.bindLong(i, ((Byte) arg).byteValue());
                    continue;
                }
                if (arg instanceof String) {
                    statement.bindString(i, (String) arg);
                    continue;
                }
                // Any type not matched above other than Boolean throws; for example, args {null,
                // 5, true} bind as bindNull(1), bindLong(2, 5) and bindLong(3, 1).
                if (!(arg instanceof Boolean)) {
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + i
                            + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
                statement.bindLong(i, ((Boolean) arg).booleanValue() ? 1L : 0L);
            }
        }
    }

    /**
     * Kind 25 parses a ByteBuffer. Other kinds parse an InputStream and reset it in the finally
     * block, so the stream goes back to its mark whether parsing returns or throws.
     */
    @Override
    public final int getOrientation(ImageHeaderParser parser) throws IOException {
        switch (this.kind) {
            case 25:
                return parser.getOrientation((ByteBuffer) this.primary, (ArrayPool) this.secondary);
            default:
                try {
                    return parser.getOrientation((InputStream) this.primary, (ArrayPool) this.secondary);
                } finally {
                    ((InputStream) this.primary).reset();
                }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The view's own handling runs first, and insets it consumes are returned unchanged.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        Rect rect = (Rect) this.primary;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        ViewPager viewPager = (ViewPager) this.secondary;
        int childCount = viewPager.getChildCount();
        // Each child gets the same full insets, not what earlier children left. Each side keeps
        // the smallest value any child returns; for example, a top of 50 with children returning
        // 50 and 0 gives a top of 0.
        for (int i = 0; i < childCount; i++) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        // With no children, the rect stays equal to the applied insets, so the result carries the
        // same values.
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public final void onCancel() {
        // Cancels the stored transition when the cancellation signal fires.
        TransitionAccess.cancel((Transition) this.primary);
    }

    /**
     * Kinds 5 and 6 close the image in primary. Kind 7 releases the surface and then fails its
     * completer. Kind 8 handles the error under the session lock. Any kind other than 5 to 8
     * throws an IllegalStateException that wraps the cause.
     */
    @Override
    public final void onFailure(Throwable th) {
        if (kind == 5) {
            ((ImageProxy) this.primary).close();
            return;
        }
        if (kind == 6) {
            ((ImageProxy) this.primary).close();
        } else if (kind != 7) {
            if (kind != 8) {
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", th);
            }
            synchronized (((SurfaceSession) this.secondary).lock) {
                // Cancellation counts as a normal close, so the session's onClosed runs while its
                // lock is held.
                if (th instanceof CancellationException) {
                    ((SurfaceSession) this.secondary).getClass();
                    ((SurfaceSession) this.secondary).onClosed();
                } else {
                    Preconditions.checkNotNull(this.primary);
                    if (!(th instanceof CaptureAbortedException) && th instanceof CaptureException) {
                        CaptureException captureException = (CaptureException) th;
                    }
                    th.getMessage();
                    throw null;
                }
            }
        } else {
            notifyCompleted();
            ((CallbackToFutureAdapter.Completer) this.primary).setException(th);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        boolean providedOnce = true;
        // Kinds 5 and 6 finish with no side effect, because notifyCompleted skips them; kind 7
        // releases its surface.
        if (kind == 5 || kind == 6 || kind == 7) {
            notifyCompleted();
            return;
        }
        if (kind == 8) {
            ImageProxy frame = (ImageProxy) result;
            synchronized (((SurfaceSession) this.secondary).lock) {
                frame.getClass();
                Object guard = new Object();
                HashSet set = new HashSet();
                new AtomicBoolean(false);
                SurfaceSession session = (SurfaceSession) this.secondary;
                synchronized (guard) {
                    set.add(session);
                }
                ((SurfaceSession) this.secondary).useCount++;
                Preconditions.checkNotNull(this.primary);
                throw null;
            }
        }
        // RESULT_SURFACE_ALREADY_PROVIDED makes checkState throw IllegalStateException, so the
        // texture is released only for other result codes.
        if (((SurfaceRequest.Result) result).getResultCode() == SurfaceRequest.Result.RESULT_SURFACE_ALREADY_PROVIDED) {
            providedOnce = false;
        }
        Preconditions.checkState(providedOnce, "Unexpected result from SurfaceRequest. Surface was provided twice.");
        Logger.d("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
        ((SurfaceTexture) this.primary).release();
        TextureViewImpl owner = ((TextureListener) this.secondary).owner;
        // Clears the owner's detached texture reference once this texture is released.
        if (owner.detachedTexture != null) {
            owner.detachedTexture = null;
        }
    }

    @Override
    public final String toString() {
        // Only kind 23 prints as a pair, for example "Pair{a b}"; other kinds use the default
        // Object form.
        if (this.kind != 23) {
            return super.toString();
        }
        return "Pair{" + this.primary + " " + this.secondary + "}";
    }
}
