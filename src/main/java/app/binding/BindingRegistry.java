package app.binding;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class BindingRegistry {
    public final ArrayMap buffer = new ArrayMap();
    /**
     * A new AtomicReference holds null until something is set.
     */
    public final AtomicReference current = new AtomicReference();

    // Built entirely from Object.class with a single step and no further steps of its own.
    public static final LoadPath DEFAULT_BINDINGS = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
}
