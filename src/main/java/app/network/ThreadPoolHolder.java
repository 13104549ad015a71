/*
 * Sizes a worker pool from the processor count once, when the class loads. Each new instance
 * builds a PooledExecutor with those sizes and stores it in a static field, replacing the one from
 * the previous instance. Every such executor shares the one bounded queue and thread factory.
 */
package app.network;

import android.content.Context;

import app.concurrent.WorkerThreadFactory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolHolder {

    public static final int corePoolSize;
    public static final int maximumPoolSize;
    public static final LinkedBlockingQueue workQueue;
    public static final WorkerThreadFactory threadFactory;
    public static PooledExecutor executor;
    public static ThreadPoolHolder instance;

    static {
        final int cores = Runtime.getRuntime().availableProcessors();
        // Core size is cores minus one, kept between 2 and 4: 8 cores give 4 and 1 core gives 2.
        // The maximum is five threads per core, so 40 for 8 cores.
        corePoolSize = Math.max(2, Math.min(cores - 1, 4));
        maximumPoolSize = cores * 5;
        workQueue = new LinkedBlockingQueue(8);
        threadFactory = new WorkerThreadFactory();
    }

    public ThreadPoolHolder(Context context) {
        final PooledExecutor exec =
                new PooledExecutor(
                        corePoolSize,
                        maximumPoolSize,
                        TimeUnit.SECONDS,
                        workQueue,
                        threadFactory,
                        new DiscardRejectedHandler());
        exec.allowCoreThreadTimeOut(true);
        executor = exec;
    }
}
