package loadjob;

/**
 * What Glide's engine builds each load job from, as the job pool's factory in
 * com.bumptech.glide.GlideHelper reads it (Engine.EngineJobFactory, which is not public): four
 * executors, the job and resource listeners, and the pool.
 */
public final class LoadJobFactoryParams {
    /**
     * Every field is typed as Object, so each must be cast to the type LoadJob's constructor
     * takes.
     */
    public Object diskCacheExecutor;
    public Object sourceExecutor;
    public Object sourceUnlimitedExecutor;
    public Object animationExecutor;
    public Object jobListener;
    public Object resourceListener;
    public Object pool;
}
