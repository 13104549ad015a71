/*
 * A ThreadPoolExecutor with a fixed keep-alive. Threads above the core count that sit idle for 60
 * units of the given TimeUnit end.
 */
package app.network;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** ThreadPoolHolder's pool: idle threads end after 60 of the given time units. */
public final class PooledExecutor extends ThreadPoolExecutor {
    public PooledExecutor(int corePoolSize, int maximumPoolSize, TimeUnit unit, BlockingQueue<Runnable> workQueue,
                          ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        // With TimeUnit.SECONDS, an idle extra thread ends after a minute. Core threads stay
        // unless allowCoreThreadTimeOut is set.
        super(corePoolSize, maximumPoolSize, 60L, unit, workQueue, threadFactory, handler);
    }
}
