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

/**
 * Holds the shared pools, registry, engine and defaults used by requests built from this context.
 */
public final class liLos0i_2 extends ContextWrapper {
    public static final GenericTransitionOptions LlSSii055S = new GenericTransitionOptions();
    public RequestOptions ilSo0L5;
    public final ArrayPool sLSLi;
    public final GlideSuppliers.GlideSupplier oS5sS;
    public final ImageViewTargetFactory liool5sso;
    public final Glide.RequestOptionsFactory soSLiS;
    public final List io0S0;
    public final Map iSooi;
    public final Engine iSsll0L0L;
    public final GlideExperiments olL5LS;
    public final int liLos0i;

    public liLos0i_2(Context context, ArrayPool arrayPool, GlideSuppliers.GlideSupplier registry,
            ImageViewTargetFactory decoderFactory, Glide.RequestOptionsFactory requestOptionsFactory, Map defaultTransitionOptions,
            List defaultRequestListeners, Engine engine, GlideExperiments decodeOptions, int logLevel) {
        // Wraps the application context, so holding this object does not keep an Activity or other
        // short-lived context alive.
        super(context.getApplicationContext());
        this.sLSLi = arrayPool;
        this.oS5sS = registry;
        this.liool5sso = decoderFactory;
        this.soSLiS = requestOptionsFactory;
        this.io0S0 = defaultRequestListeners;
        this.iSooi = defaultTransitionOptions;
        this.iSsll0L0L = engine;
        this.olL5LS = decodeOptions;
        this.liLos0i = logLevel;
    }
}
