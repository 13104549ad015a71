package loadjob;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/**
 * A load job of Glide's engine, as the job pool's factory in com.bumptech.glide.GlideHelper
 * creates it (EngineJob, which code outside Glide's engine cannot create).
 */
public final class LoadJob {
    /**
     * Arguments follow the factory's order: disk cache, source, unlimited source and animation
     * executors, then both listeners and the pool.
     */
    public LoadJob(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor,
            GlideExecutor sourceUnlimitedExecutor, GlideExecutor animationExecutor,
            LoadJobListener jobListener, ResourceListener resourceListener, Pools.Pool pool) {
    }
}
