/*
 * Wraps a remote IBinder as the callback interface; asBinder hands back that same binder
 * unchanged.
 */
package app.restrictions;

import android.os.IBinder;

public final class UnusedAppRestrictionsCallbackProxy implements
        UnusedAppRestrictionsCallback {
    public final IBinder remote;

    public UnusedAppRestrictionsCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
