/*
 * Gives each thread of the pool a numbered name.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the worker threads of ThreadPoolHolder's pool. */
public final class WorkerThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        // Numbering starts at one, so the threads are worker-1, worker-2 and so on; the atomic
        // counter keeps names distinct even when threads are created concurrently.
        return new Thread(runnable, "worker-" + count.incrementAndGet());
    }
}
