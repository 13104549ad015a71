package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Hands the emoji metadata, or the failure, to the initializer's callback and then shuts down the
 * pool the load ran on (the anonymous callback of EmojiCompatInitializer's background loader).
 */
public final class LoadCallbackWrapper extends EmojiCompat.MetadataRepoLoaderCallback {
    /**
     * Either callback ends the pool. A second call just repeats shutdown(), which does nothing on
     * a pool already shut down.
     */
    private final EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public LoadCallbackWrapper(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            // In finally, so the pool is shut down even if the callback throws. The exception
            // still propagates to the caller.
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
