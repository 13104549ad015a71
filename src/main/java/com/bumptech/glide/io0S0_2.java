/*
 * Provides static helpers for Android platform version checks, context unwrapping, parent-activity
 * lookup for up navigation, drawable loading with fallbacks, emoji font provider discovery and
 * parsing of a font's emoji metadata, random draws over closed ranges, MD5 hex digests, and an
 * expiry check on timestamped token strings. Most methods stand alone, with a few chains:
 * findApplication starts from getAttributedApplicationContext, both getParentActivityIntent
 * overloads rely on getParentActivityName, sLSLi validates with ills0 and slices with iSsll0L0L,
 * and readMetadata walks the font through ByteBufferReader. The one mutable shared field is
 * shouldCallAppCompatResources, which getDrawable switches off the first time AppCompatResources
 * turns out to be missing.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.Image;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.camera.core.CaptureBundles;
import androidx.camera.core.impl.CaptureBundle;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontRequest;
import androidx.core.util.Preconditions;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.flatbuffer.MetadataList;
import androidx.room.migration.Migration;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.LongRange;
import kotlin.text.Charsets;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.UndeliveredElementException;

public abstract class io0S0_2 {
    /**
     * Starts true and is only ever set to false, by getDrawable on NoClassDefFoundError; volatile
     * so every thread sees the switch without locking.
     */
    public static volatile boolean shouldCallAppCompatResources = true;
    public static final Migration MIGRATION_1_2 = androidx.work.impl.Migration_1_2.INSTANCE;
    public static final Migration MIGRATION_3_4 = androidx.work.impl.Migration_3_4.INSTANCE;
    public static final Migration MIGRATION_4_5 = androidx.work.impl.Migration_4_5.INSTANCE;
    public static final Migration MIGRATION_6_7 = androidx.work.impl.Migration_6_7.INSTANCE;
    public static final Migration MIGRATION_7_8 = androidx.work.impl.Migration_7_8.INSTANCE;
    public static final Migration MIGRATION_8_9 = androidx.work.impl.Migration_8_9.INSTANCE;
    public static final Migration MIGRATION_11_12 = androidx.work.impl.Migration_11_12.INSTANCE;
    public static final Symbol REMOVED_TASK = new Symbol("REMOVED_TASK");
    public static final Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");

    /**
     * Returns true from SDK 31 on; on SDK 30 it also accepts a preview build whose codename sorts
     * at or after "S", so a pre-release of that platform counts.
     */
    public static boolean isAtLeastS() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 31) {
            return true;
        }
        return sdkInt >= 30 && isAtLeastPreReleaseCodename("S", Build.VERSION.CODENAME);
    }

    /**
     * Attribution tags need SDK 30, so below that the plain application context is returned; from
     * 30 on, a non-null tag on the given context is carried over to the application context so
     * work done through it keeps the same attribution.
     */
    public static Context getAttributedApplicationContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT < 30) {
            return applicationContext;
        }
        String suggestedDeviceContextId = context.getAttributionTag();
        if (suggestedDeviceContextId == null) {
            return applicationContext;
        }
        return applicationContext.createAttributionContext(suggestedDeviceContextId);
    }

    /**
     * Unwraps through getBaseContext until an Application appears; returns null if a context that
     * is not a ContextWrapper is reached first.
     */
    public static Application findApplication(Context context) {
        Context safeAppContext = getAttributedApplicationContext(context);
        while (safeAppContext instanceof ContextWrapper) {
            if (safeAppContext instanceof Application) {
                return (Application) safeAppContext;
            }
            ContextWrapper contextWrapper = (ContextWrapper) safeAppContext;
            Context baseContext = contextWrapper.getBaseContext();
            // Reapplies each wrapper's attribution tag to its base on SDK 30+, so the tag survives
            // every unwrapping step.
            if (Build.VERSION.SDK_INT >= 30) {
                String suggestedDeviceContextId = contextWrapper.getAttributionTag();
                if (suggestedDeviceContextId != null) {
                    baseContext = baseContext.createAttributionContext(suggestedDeviceContextId);
                }
            }
            safeAppContext = baseContext;
        }
        return null;
    }

    /**
     * Prefers the manifest's parentActivityName and falls back to the legacy PARENT_ACTIVITY
     * meta-data; returns null when neither is set and throws NameNotFoundException when
     * componentName is not a known activity.
     */
    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
        String parentName = activityInfo.parentActivityName;
        if (parentName == null) {
            BaseBundle bundle = activityInfo.metaData;
            if (bundle == null) {
                return null;
            }
            String string = bundle.getString("android.support.PARENT_ACTIVITY");
            if (string == null) {
                return null;
            }
            // A leading dot marks a name relative to the package, e.g. ".Home" in package
            // com.example becomes com.example.Home.
            if (string.charAt(0) == '.') {
                return context.getPackageName() + string;
            }
            return string;
        }
        return parentName;
    }

    /**
     * The range is closed, but nextInt(from, until) excludes until, so the bounds are adjusted to
     * avoid overflowing last + 1.
     */
    public static final int nextIntInRange(Random randomSource, IntRange range) {
        Intrinsics.checkNotNullParameter(randomSource, "<this>");
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        int first = range.getFirst();
        int last = range.getLast();
        if (last < Integer.MAX_VALUE) {
            return randomSource.nextInt(first, last + 1);
        }
        // For [5, MAX_VALUE] this draws from [4, MAX_VALUE) and adds 1, covering 5..MAX_VALUE
        // exactly.
        if (first > Integer.MIN_VALUE) {
            return randomSource.nextInt(first - 1, last) + 1;
        }
        // Reached only for the full int span, where every int is a valid result.
        return randomSource.nextInt();
    }

    /**
     * Copies samples of one camera plane into output starting at offset, advancing by step per
     * sample so several planes can be interleaved into one array. Reads use absolute
     * get(position), so the buffer position stays where rewind left it.
     */
    public static void copyPlane(Image.Plane plane, int width, int height, byte[] output, int offset, int step) {
        ByteBuffer buffer = plane.getBuffer();
        buffer.rewind();
        int limit = buffer.limit();
        // Ceiling of limit over row stride, since the last row may lack its padding: limit 3990
        // with stride 1000 still gives 4 rows.
        int rowCount = (plane.getRowStride() + limit - 1) / plane.getRowStride();
        if (rowCount == 0) {
            return;
        }
        // Samples per row scale with the plane's subsampling: width 640, height 480 and 240 rows
        // give 640 / 2 = 320 samples.
        int rowLength = width / (height / rowCount);
        int rowStart = 0;
        for (int row = 0; row < rowCount; row++) {
            int position = rowStart;
            for (int column = 0; column < rowLength; column++) {
                output[offset] = buffer.get(position);
                offset += step;
                position += plane.getPixelStride();
            }
            rowStart += plane.getRowStride();
        }
    }

    /**
     * With no earlier failure a close error propagates; with one, close errors are added as
     * suppressed to cause so the original failure is not lost. Anything thrown escapes unchecked
     * through rethrow, so IOException need not be declared.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(cause, closeError);
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Copies original[from, to) into a new array of length to - from; a range running past the end
     * leaves the tail zero-filled, e.g. length 10 with from 8 and to 12 copies 2 bytes then 2
     * zeros.
     */
    public static byte[] iSsll0L0L(byte[] original, int from, int to) {
        int newLength = to - from;
        if (newLength < 0) {
            throw new IllegalArgumentException(from + " > " + to);
        }
        byte[] copy = new byte[newLength];
        System.arraycopy(original, from, copy, 0, Math.min(original.length - from, newLength));
        return copy;
    }

    /**
     * Walks the OpenType header on a duplicate, so the caller's buffer position and byte order
     * stay untouched: 4-byte version, table count, 6 bytes of search fields, then 16-byte table
     * records of tag, checksum, offset and length. Throws IOException when no meta table or no
     * emoji entry is found.
     */
    public static MetadataList readMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        ByteBufferReader bufferReader = new ByteBufferReader(duplicate);
        bufferReader.skip(4);
        ByteBuffer byteBuffer = bufferReader.buffer;
        // Masking reads the count as an unsigned 16-bit value; more than 100 tables is rejected as
        // not a plausible font.
        int tableCount = byteBuffer.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        bufferReader.skip(6);
        long metaOffset = -1;
        for (int i = 0; i < tableCount; i++) {
            int tag = byteBuffer.getInt();
            bufferReader.skip(4);
            long tableOffset = bufferReader.readUnsignedInt();
            bufferReader.skip(4);
            // 'meta' table
            if (1835365473 == tag) {
                metaOffset = tableOffset;
                break;
            }
        }
        if (metaOffset != -1) {
            // Table offsets are absolute, so the skip is the distance from the current position to
            // the table start.
            bufferReader.skip((int) (metaOffset - byteBuffer.position()));
            // Skips the meta header's version, flags and reserved fields to reach the data map
            // count; each map is tag, offset, length.
            bufferReader.skip(12);
            long entryCount = bufferReader.readUnsignedInt();
            for (int i = 0; i < entryCount; i++) {
                int tag = byteBuffer.getInt();
                long dataOffset = bufferReader.readUnsignedInt();
                bufferReader.readUnsignedInt();
                // 'Emji' or 'emji' entry
                if (1164798569 == tag || 1701669481 == tag) {
                    // Data map offsets are relative to the meta table start, hence adding
                    // metaOffset.
                    duplicate.position((int) (dataOffset + metaOffset));
                    MetadataList metadata = new MetadataList();
                    // The emoji payload is a little-endian flatbuffer whose first int is the
                    // offset of its root table from that point.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN);
                    int rootOffset = duplicate.getInt(duplicate.position());
                    metadata.__init(duplicate.position() + rootOffset, duplicate);
                    return metadata;
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    // Expects a '-' at index 13 followed later by a space past index 14
    public static boolean ills0(byte[] bytes) {
        // Rejects null or inputs of 15 bytes or fewer; a missing space yields -1 and also fails,
        // so a passing input has at least one byte between the dash and the space. Example:
        // "0000000005000-2 x" has '-' at 13 and the space at 15.
        boolean result = true;
        if (bytes != null && bytes.length > 15) {
            if (bytes[13] != 45) {
                return false;
            }
            int length = bytes.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                } else if (bytes[i] == 32) {
                    break;
                } else {
                    i++;
                }
            }
            if (i <= 14) {
                return false;
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Each digest byte is masked to 0..255 and padded to two digits, giving 32 lowercase hex
     * characters; any failure escapes unchecked through rethrow.
     */
    public static String md5Hex(String text) {
        try {
            Intrinsics.checkNotNullParameter(text, "text");
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            byte[] digest = messageDigest
                    .digest(text.getBytes(Charsets.UTF_8));

            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() < 2) sb.append(0);
                sb.append(hex);
            }
            return sb.toString();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * When context is the empty context, base is returned unchanged; otherwise the two are
     * combined.
     */
    public static CoroutineContext plusUnlessEmpty(CoroutineContext base, CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Compared by identity against the empty-context singleton.
        return context == EmptyCoroutineContext.INSTANCE ? base : base.plus(context);
    }

    /**
     * Resolves content providers for the emoji font action, keeps the first from a system app, and
     * builds a FontRequest from its authority, package and signing certificates. Returns null when
     * no such provider exists or its package cannot be resolved, the latter logged through wtf.
     */
    public static FontRequestEmojiCompatConfig createEmojiFontConfig(Context context) {
        // The signature helper is chosen by SDK level: the API 28 variant from 28 on, the API 19
        // variant below.
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper signatureProvider = Build.VERSION.SDK_INT >= 28 ? new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28() : new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19();
        PackageManager packageManager = context.getPackageManager();
        Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        ProviderInfo providerInfo = null;
        Iterator<ResolveInfo> it = packageManager.queryIntentContentProviders(intent, 0).iterator();
        // Use the first provider that belongs to a system app
        while (it.hasNext()) {
            ProviderInfo candidate = it.next().providerInfo;
            if (candidate != null) {
                ApplicationInfo applicationInfo = candidate.applicationInfo;
                if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                    providerInfo = candidate;
                    break;
                }
            }
        }
        FontRequest fontRequest = null;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                Signature[] signatures = signatureProvider.getSigningSignatures(packageManager, packageName);
                // All certificates go into one inner list, so singletonList hands FontRequest a
                // single certificate set.
                ArrayList arrayList = new ArrayList();
                for (Signature signature : signatures) {
                    arrayList.add(signature.toByteArray());
                }
                fontRequest = new FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(arrayList));
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        return fontRequest != null ? new FontRequestEmojiCompatConfig(context, fontRequest) : null;
    }

    /**
     * The first handler failure becomes the cause of a new exception; later failures are added as
     * suppressed to the one passed in, so a single exception can gather failures across calls.
     * When the thrown exception is already that one's cause, a fresh wrapper is returned instead.
     */
    public static final UndeliveredElementException callUndeliveredElementCatchingException(Function1 function1, Object element, UndeliveredElementException undeliveredException) {
        try {
            function1.invoke(element);
        } catch (Throwable e) {
            if (undeliveredException == null || undeliveredException.getCause() == e) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + element, e);
            }
            ExceptionsKt.addSuppressed(undeliveredException, e);
        }
        return undeliveredException;
    }

    /**
     * Hashes ANDROID_ID, serial and build time joined into one string down to 16 hex characters;
     * if MD5 is unavailable the raw joined string is returned. A null ANDROID_ID appears as "null"
     * in the string.
     */
    public static String deviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String md5 = androidId + Build.SERIAL + Build.TIME;
        try {
            md5 = shortMd5Hex(md5);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5;
    }

    /**
     * Builds the same 32-character hex as md5Hex and keeps characters 8 to 23, i.e. digest bytes 4
     * through 11; unlike md5Hex it declares NoSuchAlgorithmException.
     */
    public static String shortMd5Hex(String text) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(text, "text");
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");

        byte[] digest = messageDigest
                .digest(text.getBytes(Charsets.UTF_8));

        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() < 2) sb.append(0);
            sb.append(hex);
        }

        String full = sb.toString();
        return full.substring(8, 24);
    }

    /**
     * Formats a half-open range, e.g. from 3 and until 3 give "Random range is empty: [3, 3).".
     */
    public static final String emptyRangeMessage(Number from, Number until) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(until, "until");
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    /**
     * Same scheme as isAtLeastS: true from SDK 33, or on SDK 32 for a preview whose codename sorts
     * at or after "Tiramisu".
     */
    public static boolean isAtLeastT() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            return true;
        }
        return sdkInt >= 32 && isAtLeastPreReleaseCodename("Tiramisu", Build.VERSION.CODENAME);
    }

    /**
     * Mirrors nextIntInRange for longs: [Long.MIN_VALUE, Long.MAX_VALUE] falls through to plain
     * nextLong(), and a range ending at Long.MAX_VALUE is shifted down one before drawing.
     */
    public static final long nextLongInRange(Random randomSource, LongRange range) {
        Intrinsics.checkNotNullParameter(randomSource, "<this>");
        long first = range.getFirst();
        long last = range.getLast();
        if (first > last) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        if (last < Long.MAX_VALUE) {
            return randomSource.nextLong(first, last + 1);
        }
        if (first > Long.MIN_VALUE) {
            return randomSource.nextLong(first - 1, last) + 1;
        }
        return randomSource.nextLong();
    }

    /**
     * Returns null when no parent is declared and throws NameNotFoundException when the parent
     * cannot be resolved.
     */
    public static Intent getParentActivityIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        Intent intent;
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName parentComponent = new ComponentName(componentName.getPackageName(), parentActivityName);
        // A parent that has no parent of its own is started with makeMainActivity, i.e. MAIN
        // action and LAUNCHER category, as a task root; otherwise a plain explicit intent is used.
        if (getParentActivityName(context, parentComponent) == null) {
            intent = Intent.makeMainActivity(parentComponent);
        } else {
            intent = new Intent().setComponent(parentComponent);
        }
        return intent;
    }

    // Token layout: 13-digit millisecond start, '-', lifetime in seconds up to the first space
    public static boolean sLSLi(String hash) {
        String[] split;
        // Returns true only when the current time is past start + lifetime * 1000; a bad layout
        // returns false. "0000000005000-2 x" gives start 5000 ms and lifetime 2 s, so it expires
        // once the clock passes 7000 ms.
        byte[] bytes = hash.getBytes();
        if (ills0(bytes)) {
            byte[] startBytes = iSsll0L0L(bytes, 0, 13);
            String startText = new String(startBytes);
            int length = bytes.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                } else if (bytes[i] == 32) {
                    break;
                } else {
                    i++;
                }
            }
            // ills0 guarantees the space index is above 14, so this slice holds at least one byte.
            byte[] lifetimeBytes = iSsll0L0L(bytes, 14, i);
            split = new String[]{startText, new String(lifetimeBytes)};
        } else {
            split = null;
        }
        if (split == null || split.length != 2) {
            return false;
        }
        String start = split[0];
        while (start.startsWith("0")) {
            start = start.substring(1, start.length());
        }
        // Text that is not a number makes Long.valueOf throw NumberFormatException rather than
        // return false.
        long startMillis = Long.valueOf(start).longValue();
        long lifetimeSeconds = Long.valueOf(split[1]).longValue();
        return System.currentTimeMillis() > (lifetimeSeconds * 1000) + startMillis;
    }

    /**
     * Asks the activity first, then the manifest. A failure to read the activity's own info
     * becomes IllegalArgumentException, while an unresolvable parent is logged and yields null.
     */
    public static Intent getParentActivityIntent(Activity activity) {
        String parentName;
        Intent intent = activity.getParentActivityIntent();
        if (intent != null) {
            return intent;
        }
        try {
            parentName = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        if (parentName == null) {
            return null;
        }
        // Built with the activity's own package, so the parent name is read as a class in that
        // package.
        ComponentName componentName = new ComponentName(activity, parentName);
        try {
            if (getParentActivityName(activity, componentName) == null) {
                return Intent.makeMainActivity(componentName);
            }
            return new Intent().setComponent(componentName);
        } catch (PackageManager.NameNotFoundException unused) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentName + "' in manifest");
            return null;
        }
    }

    /**
     * Tries AppCompatResources with the theme applied through a wrapper, then ContextCompat for
     * another package's context, then ResourcesCompat with the resolved theme.
     */
    public static Drawable getDrawable(Context context, Context targetContext, int resId, Resources.Theme theme) {
        Context themedContext;
        Resources.Theme resolvedTheme;
        if (shouldCallAppCompatResources) {
            try {
                if (theme != null) {
                    themedContext = new ContextThemeWrapper(targetContext, theme);
                } else {
                    themedContext = targetContext;
                }
                return AppCompatResources.getDrawable(themedContext, resId);
            } catch (NoClassDefFoundError unused) {
                // Disables the AppCompat path for all later calls and falls through to
                // ResourcesCompat.
                shouldCallAppCompatResources = false;
            } catch (IllegalStateException e) {
                // For the app's own package the error is rethrown; for another package's context,
                // loading falls back to ContextCompat.
                if (context.getPackageName().equals(targetContext.getPackageName())) {
                    throw e;
                }
                return ContextCompat.getDrawable(targetContext, resId);
            } catch (Resources.NotFoundException unused2) {
                // fall back to loading through the resources below
            }
        }
        // Without an explicit theme the target context's own theme is used.
        if (theme == null) {
            resolvedTheme = targetContext.getTheme();
        } else {
            resolvedTheme = theme;
        }
        Resources resources = targetContext.getResources();
        return ResourcesCompat.getDrawable(resources, resId, resolvedTheme);
    }

    public static CaptureBundle singleDefaultCaptureBundle() {
        return CaptureBundles.singleDefaultCaptureBundle();
    }

    /**
     * Throws error as-is; the unchecked cast is erased, so checked exceptions pass undeclared. The
     * return type lets callers write throw rethrow(...) so the compiler treats the branch as
     * ending; it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }

    /**
     * "REL" marks a release build and never counts as a preview. Otherwise codenames compare
     * case-insensitively in root locale: codename "Tiramisu" against target "S" is true, "S"
     * against "Tiramisu" is false.
     */
    public static boolean isAtLeastPreReleaseCodename(String target, String codename) {
        if ("REL".equals(codename)) {
            return false;
        }
        Locale locale = Locale.ROOT;
        if (codename.toUpperCase(locale).compareTo(target.toUpperCase(locale)) < 0) {
            return false;
        }
        return true;
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * toIndex equal to size passes, as it is an exclusive bound; toIndex 5 with size 4 throws
     * "toIndex (5) is greater than size (4).".
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            StringBuilder sb = new StringBuilder();
            sb.append("toIndex (");
            sb.append(toIndex);
            sb.append(") is greater than size (");
            sb.append(size);
            sb.append(").");
            throw new IndexOutOfBoundsException(sb.toString());
        }
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Reads big-endian OpenType fields from a buffer, as emoji2's MetadataListReader does. */
    private static final class ByteBufferReader {
        /**
         * Holds the very buffer given, so the caller sees every position change and the big-endian
         * order set in the constructor.
         */
        final ByteBuffer buffer;

        ByteBufferReader(ByteBuffer buffer) {
            this.buffer = buffer;
            buffer.order(ByteOrder.BIG_ENDIAN);
        }

        /**
         * Moves relative to the current position; a negative count moves backwards, and going
         * outside 0..limit throws IllegalArgumentException.
         */
        void skip(int count) {
            buffer.position(buffer.position() + count);
        }

        long readUnsignedInt() {
            // Masking to a long keeps values of 2^31 and above positive, e.g. 0xFFFFFFFF reads as
            // 4294967295.
            return buffer.getInt() & 0xFFFFFFFFL;
        }
    }
}
