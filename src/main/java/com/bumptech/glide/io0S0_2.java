package com.bumptech.glide;

import compat.OpenAdLoader;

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
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.impl.oS55sissSs_2;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

import checks.ArgumentChecker;
import support.AppOpenAdCallback;

public abstract class io0S0_2 {
    public static volatile boolean ilSo0L5 = true;
    public static final migrations.IndexedMigration sLSLi = new migrations.IndexedMigration(1, 2, 0);
    public static final migrations.IndexedMigration oS5sS = new migrations.IndexedMigration(3, 4, 1);
    public static final migrations.IndexedMigration liool5sso = new migrations.IndexedMigration(4, 5, 2);
    public static final migrations.IndexedMigration soSLiS = new migrations.IndexedMigration(6, 7, 3);
    public static final migrations.IndexedMigration io0S0 = new migrations.IndexedMigration(7, 8, 4);
    public static final migrations.IndexedMigration iSooi = new migrations.IndexedMigration(8, 9, 5);
    public static final migrations.IndexedMigration iSsll0L0L = new migrations.IndexedMigration(11, 12, 6);
    public static final tasks.StateMarker olL5LS = new tasks.StateMarker("REMOVED_TASK", 2);
    public static final tasks.StateMarker liLos0i = new tasks.StateMarker("CLOSED_EMPTY", 2);

    public static boolean Liss() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 31) {
            return true;
        }
        // Also accepts a preview build of API 30 whose codename is "S" or later.
        return sdkInt >= 30 && ssli5s("S", Build.VERSION.CODENAME);
    }

    /**
     * From API 30 on, the attribution tag of the given context is carried over to the application
     * context so it is not lost.
     */
    public static Context LlSSii055S(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT < 30) {
            return applicationContext;
        }
        String suggestedDeviceContextId = core.AttributionHelper.getAttributionTag(context);
        if (suggestedDeviceContextId == null) {
            return applicationContext;
        }
        return core.AttributionHelper.createAttributionContext(applicationContext, suggestedDeviceContextId);
    }

    /**
     * Unwraps ContextWrapper layers until an Application is found, keeping attribution tags on the
     * way. Returns null if the chain ends without one.
     */
    public static Application SS0So0sis(Context context) {
        Context safeAppContext = LlSSii055S(context);
        while (safeAppContext instanceof ContextWrapper) {
            if (safeAppContext instanceof Application) {
                return (Application) safeAppContext;
            }
            ContextWrapper contextWrapper = (ContextWrapper) safeAppContext;
            Context baseContext = contextWrapper.getBaseContext();
            if (Build.VERSION.SDK_INT >= 30) {
                String suggestedDeviceContextId = core.AttributionHelper.getAttributionTag(contextWrapper);
                if (suggestedDeviceContextId != null) {
                    baseContext = core.AttributionHelper.createAttributionContext(baseContext, suggestedDeviceContextId);
                }
            }
            safeAppContext = baseContext;
        }
        return null;
    }

    /**
     * Returns null when neither the manifest parent attribute nor the PARENT_ACTIVITY meta-data
     * entry is set. A meta-data value that starts with '.' is relative to the package, so ".Main"
     * in package "com.x" becomes "com.x.Main".
     */
    public static String SslliL0l(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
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
            if (string.charAt(0) == '.') {
                return context.getPackageName() + string;
            }
            return string;
        }
        return parentName;
    }

    /**
     * Picks a value in the closed range [first, last]. The caller's nextInt takes an exclusive
     * upper bound.
     */
    public static final int i0oi0Sli0(random.RandomSource randomSource, ranges.IntBounds range) {
        ArgumentChecker.checkParameterNotNull(randomSource, "<this>");
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        int first = range.first;
        int last = range.last;
        // last + 1 would overflow at Integer.MAX_VALUE, so this branch only runs below it.
        if (last < Integer.MAX_VALUE) {
            return randomSource.nextInt(first, last + 1);
        }
        // Shifts the range down by one and adds one back. For [5, MAX_VALUE], nextInt(4,
        // MAX_VALUE) + 1 gives 5..MAX_VALUE.
        if (first > Integer.MIN_VALUE) {
            return randomSource.nextInt(first - 1, last) + 1;
        }
        // Only the full int range reaches here, and any int is then valid.
        return randomSource.nextInt();
    }

    public static void i555o(Image.Plane plane, int width, int height, byte[] output, int offset, int step) {
        ByteBuffer buffer = plane.getBuffer();
        buffer.rewind();
        int limit = buffer.limit();
        // Ceiling division gives the number of rows the buffer spans. A limit of 1000 with a row
        // stride of 256 gives 4 rows.
        int rowCount = (plane.getRowStride() + limit - 1) / plane.getRowStride();
        if (rowCount == 0) {
            return;
        }
        int rowLength = width / (height / rowCount);
        int rowStart = 0;
        // Each row starts a full row stride after the previous one. Within a row, pixels are one
        // pixel stride apart, and output advances by step per pixel.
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
     * Closes the resource without hiding an earlier failure. When cause is set, a close error is
     * added to it as suppressed instead of replacing it.
     */
    public static final void iSooi(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    ArgumentChecker.addSuppressed(cause, closeError);
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Copies [from, to) into a new array of length to - from. When to runs past the source, the
     * tail stays zero: length 10 with from 8 and to 13 copies 2 bytes and leaves 3 zeros.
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
     * Searches the children only, so a match on the view itself is never returned. A non-ViewGroup
     * yields null.
     */
    public static View ilSo0L5(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View found = viewGroup.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Walks the OpenType table directory to find the 'meta' table, then its emoji data entry. Any
     * failure to find them raises IOException.
     */
    public static meta.FontMetadata ilil(MappedByteBuffer mappedByteBuffer) throws IOException {
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        reader.ByteBufferReader bufferReader = new reader.ByteBufferReader(0, duplicate);
        // Skips the 4-byte sfnt version. The next field is the 16-bit table count, read unsigned.
        bufferReader.skip(4);
        ByteBuffer byteBuffer = bufferReader.buffer;
        int tableCount = byteBuffer.getShort() & 0xffff;
        // More than 100 tables is rejected as malformed input.
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        // Skips searchRange, entrySelector and rangeShift, which take 6 bytes.
        bufferReader.skip(6);
        long metaOffset = -1;
        for (int i = 0; i < tableCount; i++) {
            int tag = byteBuffer.getInt();
            // Each table record is tag, checksum, offset and length; the checksum and length are
            // skipped.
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
            // Moves forward to the meta table. This relies on its offset lying after the
            // directory, since skip is relative.
            bufferReader.skip((int) (metaOffset - byteBuffer.position()));
            // Skips the meta header fields before the data map count.
            bufferReader.skip(12);
            long entryCount = bufferReader.readUnsignedInt();
            for (int i = 0; i < entryCount; i++) {
                int tag = byteBuffer.getInt();
                long dataOffset = bufferReader.readUnsignedInt();
                bufferReader.readUnsignedInt();
                // 'Emji' or 'emji' entry
                if (1164798569 == tag || 1701669481 == tag) {
                    duplicate.position((int) (dataOffset + metaOffset));
                    meta.FontMetadata metadata = new meta.FontMetadata();
                    // The emoji metadata is little-endian. Its first int is a root offset relative
                    // to the data start.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN);
                    int rootOffset = duplicate.getInt(duplicate.position());
                    metadata.init(duplicate.position() + rootOffset, duplicate);
                    return metadata;
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    // Expects a '-' at index 13 followed later by a space past index 14
    public static boolean ills0(byte[] bytes) {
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

    public static String is5lLLLiso(String text) {
        try {
            ArgumentChecker.checkParameterNotNull(text, "text");
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            byte[] digest = messageDigest
                    .digest(text.getBytes(kotlin.text.sLSLi_2.sLSLi));

            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte is masked to 0..255 and padded to two hex digits, so 0x0a becomes "0a"
                // and the string length stays fixed.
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
     * When context equals Lilo5S, base is returned unchanged; otherwise the two are folded with
     * S000.
     */
    public static kotlin.coroutines.SS0So0sis_2 lSisooSsSS(kotlin.coroutines.SS0So0sis_2 base, kotlin.coroutines.SS0So0sis_2 context) {
        ArgumentChecker.checkParameterNotNull(context, "context");
        return context == kotlin.coroutines.sLs0_2.Lilo5S ? base : (kotlin.coroutines.SS0So0sis_2) context.S000(base, kotlin.coroutines.soSLiS_2.SSiol0o5l0);
    }

    /**
     * Returns null when no system-app provider answers the emoji font intent or its package cannot
     * be found.
     */
    public static androidx.emoji2.text.sLs0_2 liLos0i(Context context) {
        emoji.SignatureProvider signatureProvider = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.soSLiS_2() : new androidx.emoji2.text.liool5sso_2();
        PackageManager packageManager = context.getPackageManager();
        core.Checks.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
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
        fonts.FontProviderRequest fontRequest = null;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                Signature[] signatures = signatureProvider.getSignatures(packageManager, packageName);
                ArrayList arrayList = new ArrayList();
                for (Signature signature : signatures) {
                    arrayList.add(signature.toByteArray());
                }
                // All signatures of the provider package form one certificate set, wrapped as a
                // single-element list.
                fontRequest = new fonts.FontProviderRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(arrayList));
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        return fontRequest != null ? new androidx.emoji2.text.sLs0_2(context, fontRequest) : null;
    }

    /**
     * Runs the handler for an undelivered element and collects failures. The first failure, or a
     * rethrow of the same cause, creates a new exception; later ones are added as suppressed.
     */
    public static final channels.UndeliveredElementException liool5sso(functions.UnaryFunction function1, Object element, channels.UndeliveredElementException undeliveredException) {
        try {
            function1.invoke(element);
        } catch (Throwable e) {
            if (undeliveredException == null || undeliveredException.getCause() == e) {
                return new channels.UndeliveredElementException("Exception in undelivered element handler for " + element, e);
            }
            ArgumentChecker.addSuppressed(undeliveredException, e);
        }
        return undeliveredException;
    }

    /**
     * Hashes ANDROID_ID with the build serial and build time. If MD5 is unavailable, the unhashed
     * concatenation is returned.
     */
    public static String oLoio(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String md5 = androidId + Build.SERIAL + Build.TIME;
        try {
            md5 = oS55sissSs(md5);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5;
    }

    public static String oS55sissSs(String text) throws NoSuchAlgorithmException {
        ArgumentChecker.checkParameterNotNull(text, "text");
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");

        byte[] digest = messageDigest
                .digest(text.getBytes(kotlin.text.sLSLi_2.sLSLi));

        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() < 2) sb.append(0);
            sb.append(hex);
        }

        // The full digest is 32 hex characters. Only the middle 16 characters, 8 through 23, are
        // returned.
        String full = sb.toString();
        return full.substring(8, 24);
    }

    public static final String oS5sS(Number from, Number until) {
        ArgumentChecker.checkParameterNotNull(from, "from");
        ArgumentChecker.checkParameterNotNull(until, "until");
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    public static boolean oSLiS() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            return true;
        }
        // Also accepts a preview build of API 32 whose codename is "Tiramisu" or later.
        return sdkInt >= 32 && ssli5s("Tiramisu", Build.VERSION.CODENAME);
    }

    /**
     * This is the long version of the closed-range pick above, with the same overflow handling at
     * Long.MAX_VALUE and Long.MIN_VALUE.
     */
    public static final long oiio(random.RandomSource randomSource, ranges.LongBounds range) {
        ArgumentChecker.checkParameterNotNull(randomSource, "<this>");
        long first = range.first;
        long last = range.last;
        if (first > last) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        // last + 1 cannot overflow here because last is below Long.MAX_VALUE.
        if (last < Long.MAX_VALUE) {
            return randomSource.nextLong(first, last + 1);
        }
        // The range is shifted down by one so the exclusive bound can be last itself, then one is
        // added back.
        if (first > Long.MIN_VALUE) {
            return randomSource.nextLong(first - 1, last) + 1;
        }
        return randomSource.nextLong();
    }

    /**
     * Builds an up-navigation intent. A parent that has no parent of its own is treated as a root
     * and gets a main-activity intent.
     */
    public static Intent ooSi5llo0(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        Intent intent;
        String parentActivityName = SslliL0l(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName parentComponent = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (SslliL0l(context, parentComponent) == null) {
            intent = Intent.makeMainActivity(parentComponent);
        } else {
            intent = new Intent().setComponent(parentComponent);
        }
        return intent;
    }

    // Token layout: 13-digit millisecond start, '-', lifetime in seconds up to the first space
    public static boolean sLSLi(String hash) {
        String[] split;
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
            byte[] lifetimeBytes = iSsll0L0L(bytes, 14, i);
            split = new String[]{startText, new String(lifetimeBytes)};
        } else {
            split = null;
        }
        if (split == null || split.length != 2) {
            return false;
        }
        String start = split[0];
        // Leading zeros are stripped from the 13-digit start before it is parsed as a long.
        while (start.startsWith("0")) {
            start = start.substring(1, start.length());
        }
        long startMillis = Long.valueOf(start).longValue();
        long lifetimeSeconds = Long.valueOf(split[1]).longValue();
        // The lifetime is in seconds and the start in milliseconds. Start 1000000000000 with
        // lifetime 60 expires once the clock passes 1000000060000.
        return System.currentTimeMillis() > (lifetimeSeconds * 1000) + startMillis;
    }

    /**
     * Tries the platform parent intent first. An activity that cannot be found throws, while a bad
     * parent name is only logged and returns null.
     */
    public static Intent sLliSL0ssL(Activity activity) {
        String parentName;
        Intent intent = OpenAdLoader.getParentActivityIntent(activity);
        if (intent != null) {
            return intent;
        }
        try {
            parentName = SslliL0l(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        if (parentName == null) {
            return null;
        }
        ComponentName componentName = new ComponentName(activity, parentName);
        try {
            if (SslliL0l(activity, componentName) == null) {
                return Intent.makeMainActivity(componentName);
            }
            return new Intent().setComponent(componentName);
        } catch (PackageManager.NameNotFoundException unused) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentName + "' in manifest");
            return null;
        }
    }

    /**
     * The first path is switched off for good through the volatile flag once NoClassDefFoundError
     * shows the class is absent.
     */
    public static Drawable sLs0(Context context, Context targetContext, int resId, Resources.Theme theme) {
        Context themedContext;
        Resources.Theme resolvedTheme;
        if (ilSo0L5) {
            try {
                if (theme != null) {
                    themedContext = new themes.ThemedContext(targetContext, theme);
                } else {
                    themedContext = targetContext;
                }
                return support.DrawableLoader.getDrawable(themedContext, resId);
            } catch (NoClassDefFoundError unused) {
                ilSo0L5 = false;
            } catch (IllegalStateException e) {
                // An IllegalStateException is rethrown for the app's own package. For another
                // package, loading falls back to the target context without the theme.
                if (context.getPackageName().equals(targetContext.getPackageName())) {
                    throw e;
                }
                Object lock = compat.SharedLock.lock;
                return contextcompat.DrawableCompat.getDrawable(targetContext, resId);
            } catch (Resources.NotFoundException unused2) {
                // fall back to loading through the resources below
            }
        }
        if (theme == null) {
            resolvedTheme = targetContext.getTheme();
        } else {
            resolvedTheme = theme;
        }
        Resources resources = targetContext.getResources();
        ThreadLocal threadLocal = resourcescompat.TypedValueCache.tempValue;
        return resourcescompat.DrawableFetcher.getDrawable(resources, resId, resolvedTheme);
    }

    public static AppOpenAdCallback sSoi0L() {
        return new AppOpenAdCallback(Arrays.asList(new oS55sissSs_2()));
    }

    /**
     * The unchecked generic cast lets checked exceptions propagate without being declared or
     * wrapped. The return type exists only so callers can write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }

    /**
     * Release builds report "REL" and never match. Preview codenames match when they sort at or
     * after the target, case-insensitively.
     */
    public static boolean ssli5s(String target, String codename) {
        if ("REL".equals(codename)) {
            return false;
        }
        Locale locale = Locale.ROOT;
        if (codename.toUpperCase(locale).compareTo(target.toUpperCase(locale)) < 0) {
            return false;
        }
        return true;
    }

    public static void io0S0(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    /**
     * Throws only when toIndex exceeds size; equal values are allowed as an exclusive bound.
     */
    public static final void olL5LS(int toIndex, int size) {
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

    public static void soSLiS(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

}
