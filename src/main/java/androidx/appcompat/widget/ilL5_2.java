package androidx.appcompat.widget;

/**
 * What Glide's engine builds each load job from, as the job pool's factory in
 * com.bumptech.glide.liool5sso_2 reads it (Engine.EngineJobFactory, which is not public): four
 * executors, the job and resource listeners, and the pool.
 */
public final class ilL5_2 {
    public Object sLSLi;
    public Object oS5sS;
    public Object liool5sso;
    public Object soSLiS;
    public Object io0S0;
    public Object iSooi;
    public Object iSsll0L0L;
}
