package app.binding;

import collection.CacheMap;

import pipeline.Pipeline;
import pipeline.PipelineStep;

import convert.DefaultConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class BindingRegistry {
    public final CacheMap buffer = new CacheMap();
    /**
     * A new AtomicReference holds null until something is set.
     */
    public final AtomicReference current = new AtomicReference();

    // Built entirely from Object.class with a single step and no further steps of its own.
    public static final Pipeline DEFAULT_BINDINGS = new Pipeline(Object.class, Object.class, Object.class, Collections.singletonList(new PipelineStep(Object.class, Object.class, Object.class, Collections.emptyList(), new DefaultConverter(), null)), null);
}
