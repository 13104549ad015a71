package JaldaBex;

import callbacks.ShimmerCallbackBase;

/**
 * Keeps the owner alongside the view handed to the base callback.
 */
public final class ShimmerCallbackImpl extends ShimmerCallbackBase {
    public final ShimmerOwner owner;

    public ShimmerCallbackImpl(Object view, ShimmerOwner owner) {
        super(view);
        this.owner = owner;
    }
}
