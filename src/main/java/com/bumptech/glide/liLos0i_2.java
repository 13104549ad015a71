package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

/**
 * Holds the shared pools, registry, engine and defaults used by requests built from this context.
 */
public final class liLos0i_2 extends ContextWrapper {
    public static final sLSLi_2 LlSSii055S = new sLSLi_2();
    public requests.RequestConfig ilSo0L5;
    public final pools.ArrayPool sLSLi;
    public final registries.ComponentRegistry oS5sS;
    public final androidx.work.oLoio_2 liool5sso;
    public final liool5sso_2 soSLiS;
    public final List io0S0;
    public final Map iSooi;
    public final engines.LoadEngine iSsll0L0L;
    public final ilSo0L5_2 olL5LS;
    public final int liLos0i;

    public liLos0i_2(Context context, pools.ArrayPool arrayPool, registries.ComponentRegistry registry,
            androidx.work.oLoio_2 decoderFactory, liool5sso_2 requestOptionsFactory, maps.TypedMap defaultTransitionOptions,
            List defaultRequestListeners, engines.LoadEngine engine, ilSo0L5_2 decodeOptions, int logLevel) {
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
