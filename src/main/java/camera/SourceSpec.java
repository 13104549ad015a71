package camera;

import androidx.core.util.Pools;

import source.Source;

/**
 * What Glide's pool factory of decode jobs holds (Engine.DecodeJobFactory, which is not public):
 * the disk cache provider and the pool the jobs return to.
 */
public final class SourceSpec {
    public Source source;
    /**
     * Raw Pools.Pool type, so items taken from it need a cast.
     */
    public Pools.Pool options;
}
