/*
 * Receives Binder transactions for one interface descriptor and passes them on to a subclass.
 * onTransact checks the interface token on ordinary call codes and answers the descriptor query.
 * For code 1 it turns the incoming binder into a callback and then calls the abstract
 * isPermissionRevocationEnabledForApp. A callback object that lives in the same process is used
 * directly; a remote one is wrapped in UnusedAppRestrictionsCallbackProxy.
 */
package app.restrictions;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class UnusedAppRestrictionsStub extends Binder implements IInterface {
    public UnusedAppRestrictionsStub() {
        // Registers this object under the descriptor, so queryLocalInterface on this binder
        // returns it to callers in the same process.
        attachInterface(this, "androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes 1 through 16777215 must carry the interface token; enforceInterface throws if the
        // caller wrote a different descriptor.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
        }
        // For this code the descriptor itself is written to the reply, before the switch is
        // reached.
        if (code == 1598968902) {
            reply.writeString("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService");
            return true;
        }
        switch (code) {
            case 1:
                IBinder binder = data.readStrongBinder();
                UnusedAppRestrictionsCallback callback;
                if (binder == null) {
                    callback = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback");
                    // The local object is reused only when it already implements the callback
                    // type; otherwise calls go through a proxy around the raw binder.
                    callback = localInterface != null && localInterface instanceof UnusedAppRestrictionsCallback
                            ? (UnusedAppRestrictionsCallback) localInterface
                            : new UnusedAppRestrictionsCallbackProxy(binder);
                }
                // The service's binder answers only when a callback is given.
                if (callback != null) {
                    isPermissionRevocationEnabledForApp(callback);
                }
                // Code 1 reports itself handled even when the binder was null and nothing was
                // called; no reply data is written.
                return true;
            default:
                // Codes not listed here go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }

    }

    @Override
    public final IBinder asBinder() {
        // The stub is its own binder, so it can be handed straight to other processes.
        return this;
    }

    public abstract void isPermissionRevocationEnabledForApp(UnusedAppRestrictionsCallback callback) throws RemoteException;
}
