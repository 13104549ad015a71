package source;

import androidx.core.util.Pools;

/**
 * A pooled Glide decode job (DecodeJob, whose class and constructor are not public): its disk
 * cache provider and the pool it returns to.
 */
public final class SourceTask {
    private final Source source;
    private final Pools.Pool pool;

    /**
     * Both arguments are stored as given and never replaced.
     */
    public SourceTask(Source source, Pools.Pool pool) {
        this.source = source;
        this.pool = pool;
    }
}
