/*
 * Holds on one context wrapper the shared parts a Glide request draws on: pools, registry
 * supplier, target factory, default options, listeners, transitions, engine, experiments and log
 * level. Every field is set once in the constructor except defaultRequestOptions, which is public,
 * non-final and starts null.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.util.GlideSuppliers;

import java.util.List;
import java.util.Map;

public final class GlideRequestContext extends ContextWrapper {
    /**
     * One static instance shared by every GlideRequestContext.
     */
    public static final GenericTransitionOptions DEFAULT_TRANSITION_OPTIONS = new GenericTransitionOptions();
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public RequestOptions defaultRequestOptions;
    public final ArrayPool arrayPool;
    public final GlideSuppliers.GlideSupplier registry;
    public final ImageViewTargetFactory imageViewTargetFactory;
    public final Glide.RequestOptionsFactory defaultRequestOptionsFactory;
    public final List defaultRequestListeners;
    public final Map defaultTransitionOptions;
    public final Engine engine;
    public final GlideExperiments experiments;
    public final int logLevel;

    public GlideRequestContext(Context context, ArrayPool arrayPool, GlideSuppliers.GlideSupplier registry,
            ImageViewTargetFactory imageViewTargetFactory, Glide.RequestOptionsFactory requestOptionsFactory, Map defaultTransitionOptions,
            List defaultRequestListeners, Engine engine, GlideExperiments experiments, int logLevel) {
        // Wrapping the application context instead of the given one keeps an activity passed in
        // from being held for as long as this object lives.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.registry = registry;
        this.imageViewTargetFactory = imageViewTargetFactory;
        this.defaultRequestOptionsFactory = requestOptionsFactory;
        this.defaultRequestListeners = defaultRequestListeners;
        this.defaultTransitionOptions = defaultTransitionOptions;
        this.engine = engine;
        this.experiments = experiments;
        this.logLevel = logLevel;
    }
}
