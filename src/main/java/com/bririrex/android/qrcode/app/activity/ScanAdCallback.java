/*
 * Ad-event callback for the scan screen whose only effect is leaving that screen for the main one.
 * With kind 0 every event does nothing. With any other kind, a load failure, reward, failure to
 * show, not-shown or dismissal finishes the activity, clears its nativeAdShown flag and starts
 * MainActivity unless one is already in the back stack. Showing, loading and clicking never
 * navigate, so the user stays on the scan screen while the ad is up. All navigation goes through
 * launchMainWithExtras, which checks kind itself, so the callers' switches need no separate
 * handling for kind 0.
 */
package com.bririrex.android.qrcode.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.blankj.utilcode.util.ActivityUtils;

import java.io.Serializable;
import java.util.ArrayList;

import adcallback.AdLoadCallback;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements every AdLoadCallback event so the ad layer can report any outcome; only the outcome
 * events route to launchMainWithExtras.
 */
public final class ScanAdCallback implements AdLoadCallback {

    // Variant of this callback; kind 0 ignores all events.
    public final int kind;
    /**
     * The scan screen this callback finishes; it is also the context the main-screen intent is
     * built from and started with.
     */
    public final ScanActivity activity;

    @Override
    public final void onAdShown() {
        // Both branches only read ScanActivity.DEFAULT_MODE into a local, so an ad appearing
        // changes no state for any kind.
        switch (kind) {
            case 0:
                {
                    int requestCode = ScanActivity.DEFAULT_MODE;
                    return;
                }
            default:
                {
                    int requestCode = ScanActivity.DEFAULT_MODE;
                    return;
                }
        }
    }

    /**
     * A finished load alone does not move the user; navigation waits for the ad's later events.
     */
    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdFailedToLoad() {
        // Both branches call launchMainWithExtras, whose own kind check makes kind 0 a no-op; for
        // example, with kind 1 a failed load leaves the scan screen at once.
        switch (kind) {
            case 0:
                launchMainWithExtras();
                break;
            default:
                launchMainWithExtras();
                break;
        }
    }

    @Override
    public final void onAdReward() {
        // For nonzero kinds a reward leads straight on to the main screen, the same as a failure.
        switch (kind) {
            case 0:
                launchMainWithExtras();
                break;
            default:
                launchMainWithExtras();
                break;
        }
    }

    /**
     * Clicks do not navigate; the screen changes only when a later outcome event arrives.
     */
    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdFailedToShow() {
        // Failing to show is treated like a failed load, so for nonzero kinds the user is not left
        // on the scan screen waiting for an ad that will not appear.
        switch (kind) {
            case 0:
                launchMainWithExtras();
                break;
            default:
                launchMainWithExtras();
                break;
        }
    }

    @Override
    public final void onAdNotShown() {
        // Not showing at all, whatever the reason, also ends the scan screen for nonzero kinds.
        switch (kind) {
            case 0:
                launchMainWithExtras();
                break;
            default:
                launchMainWithExtras();
                break;
        }
    }

    // Closes the scan screen and opens the main screen unless it is already in the back stack.
    public final void launchMainWithExtras() {
        // kind 0 returns before touching the activity, so it neither finishes it nor navigates.
        switch (this.kind) {
            case 0:
                return;
            default:
                // finish() only schedules the close, so the activity can still build and start the
                // intent below.
                activity.finish();
                // Clears the activity's shown flag right after finishing, as the other screens do
                // when they are left.
                activity.nativeAdShown = false;
                // A new main screen is started only when none
                // is already in the back stack; otherwise the user returns to the existing one
                // when this screen finishes.
                if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
                    // Each pair holds an extra's name and value, and the loop below copies them
                    // onto the intent.
                    ArrayList<Pair> extras = new ArrayList<>();
                    // The intent targets MainActivity with the scan screen as its context and sets
                    // no flags, so this is a plain start.
                    Intent intent = new Intent(activity, MainActivity.class);
                    for (Pair entry : extras) {
                        // Null pairs are skipped rather than failing the whole launch.
                        if (entry != null) {
                            String name = (String) entry.getFirst();
                            // A null value fails every instanceof test below and is not added to
                            // the intent.
                            Object value = entry.getSecond();
                            // Boxed numbers are unboxed so the matching primitive overload stores
                            // them; for example, Integer 5 becomes putExtra(name, 5) and reads
                            // back with getIntExtra.
                            if (value instanceof Integer) {
                                // putExtra returns the same intent, so this check only guards
                                // against a null return.
                                Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, ((Number) value).intValue()), "putExtra(name, value)");
                            } else {
                                if (value instanceof Byte) {
                                    Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, ((Number) value).byteValue()), "putExtra(name, value)");
                                } else {
                                    // Character is not a Number, so it is cast directly to reach
                                    // the char overload.
                                    if (value instanceof Character) {
                                        Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, ((Character) value).charValue()), "putExtra(name, value)");
                                    } else {
                                        if (value instanceof Short) {
                                            Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, ((Number) value).shortValue()), "putExtra(name, value)");
                                        } else {
                                            // Boolean is unboxed to the boolean overload and reads
                                            // back with getBooleanExtra.
                                            if (value instanceof Boolean) {
                                                Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, ((Boolean) value).booleanValue()), "putExtra(name, value)");
                                            } else {
                                                // Long and the numeric types after it follow the
                                                // same unboxing rule; for example, 7L goes through
                                                // longValue to the long overload.
                                                if (value instanceof Long) {
                                                    Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, ((Number) value).longValue()), "putExtra(name, value)");
                                                } else {
                                                    if (value instanceof Float) {
                                                        Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, ((Number) value).floatValue()), "putExtra(name, value)");
                                                    } else {
                                                        if (value instanceof Double) {
                                                            Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, ((Number) value).doubleValue()), "putExtra(name, value)");
                                                        } else {
                                                            // String is tested before CharSequence so that a
                                                            // String value uses the String overload and reads
                                                            // back with getStringExtra.
                                                            if (value instanceof String) {
                                                                Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, (String) value), "putExtra(name, value)");
                                                            } else {
                                                                // A CharSequence that is not a String goes through
                                                                // the CharSequence overload and reads back with
                                                                // getCharSequenceExtra.
                                                                if (value instanceof CharSequence) {
                                                                    Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, (CharSequence) value), "putExtra(name, value)");
                                                                } else {
                                                                    // Parcelable values are stored through the
                                                                    // Parcelable overload and read back with
                                                                    // getParcelableExtra.
                                                                    if (value instanceof Parcelable) {
                                                                        Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, (Parcelable) value), "putExtra(name, value)");
                                                                    } else {
                                                                        // Java arrays implement Serializable, so an object
                                                                        // array is stored through the Serializable overload.
                                                                        if (value instanceof Object[]) {
                                                                            Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, (Serializable) value), "putExtra(name, value)");
                                                                        } else {
                                                                            // ArrayList implements Serializable, so the whole
                                                                            // list is stored as one Serializable extra.
                                                                            if (value instanceof ArrayList) {
                                                                                Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, (Serializable) value), "putExtra(name, value)");
                                                                            } else {
                                                                                // Any other Serializable value is stored as
                                                                                // Serializable and read back with
                                                                                // getSerializableExtra.
                                                                                if (value instanceof Serializable) {
                                                                                    Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, (Serializable) value), "putExtra(name, value)");
                                                                                } else {
                                                                                    if (value instanceof boolean[]) {
                                                                                        Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, (boolean[]) value), "putExtra(name, value)");
                                                                                    } else {
                                                                                        if (value instanceof byte[]) {
                                                                                            Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, (byte[]) value), "putExtra(name, value)");
                                                                                        } else {
                                                                                            if (value instanceof short[]) {
                                                                                                Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, (short[]) value), "putExtra(name, value)");
                                                                                            } else {
                                                                                                if (value instanceof char[]) {
                                                                                                    Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, (char[]) value), "putExtra(name, value)");
                                                                                                } else {
                                                                                                    if (value instanceof int[]) {
                                                                                                        Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, (int[]) value), "putExtra(name, value)");
                                                                                                    } else {
                                                                                                        if (value instanceof long[]) {
                                                                                                            Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, (long[]) value), "putExtra(name, value)");
                                                                                                        } else {
                                                                                                            if (value instanceof float[]) {
                                                                                                                Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, (float[]) value), "putExtra(name, value)");
                                                                                                            } else {
                                                                                                                if (value instanceof double[]) {
                                                                                                                    Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, (double[]) value), "putExtra(name, value)");
                                                                                                                } else {
                                                                                                                    if (value instanceof Bundle) {
                                                                                                                        Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, (Bundle) value), "putExtra(name, value)");
                                                                                                                    } else {
                                                                                                                        if (value instanceof Intent) {
                                                                                                                            Intrinsics.checkNotNullExpressionValue(intent.putExtra(name, (Parcelable) value), "putExtra(name, value)");
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // startActivity runs only after all pairs have been copied, so the main screen
                    // receives every extra in one intent.
                    activity.startActivity(intent);
                }
                return;
        }
    }

    @Override
    public final void onAdDismissed() {
        // Dismissal is the usual way out after an ad: kind 0 stays on the scan screen, and any
        // other kind goes to the main screen.
        switch (this.kind) {
            case 0:
                return;
            default:
                launchMainWithExtras();
                return;
        }
    }

    /**
     * The argument kind picks the variant: 0 turns every event into a no-op, and any other value
     * finishes the activity and may open the main screen.
     */
    public ScanAdCallback(ScanActivity activity, int kind) {
        // kind is stored without a check, and every nonzero value behaves the same.
        this.kind = kind;
        this.activity = activity;
    }
}
