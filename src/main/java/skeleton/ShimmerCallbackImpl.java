package skeleton;

import com.faltenreich.skeletonlayout.SkeletonConfig;

import kotlin.properties.ObservableProperty;

/**
 * Keeps the owning config alongside the initial value handed to the observable property.
 */
public final class ShimmerCallbackImpl extends ObservableProperty {
    public final SkeletonConfig owner;

    public ShimmerCallbackImpl(Object view, SkeletonConfig owner) {
        super(view);
        this.owner = owner;
    }
}
