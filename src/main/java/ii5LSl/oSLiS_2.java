package ii5LSl;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/**
 * A load job of Glide's engine, as the job pool's factory in com.bumptech.glide.liool5sso_2
 * creates it (EngineJob, which code outside Glide's engine cannot create).
 */
public final class oSLiS_2 {
    public oSLiS_2(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor,
            GlideExecutor sourceUnlimitedExecutor, GlideExecutor animationExecutor,
            i0oi0Sli0_2 jobListener, lSisooSsSS_2 resourceListener, Pools.Pool pool) {
    }
}
