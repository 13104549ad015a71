/*
 * A rejection handler that does nothing, so any task the executor refuses is lost and the caller
 * gets no exception.
 */
package app.network;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class DiscardRejectedHandler implements RejectedExecutionHandler {
    // Rejected tasks are silently dropped
    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {}
}
