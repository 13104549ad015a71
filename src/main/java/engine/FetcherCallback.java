package engine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Where a Glide source load reports (DataFetcherGenerator.FetcherReadyCallback, which is not
 * public): run again to write the data to the cache first, data ready, or load failed.
 */
public interface FetcherCallback {
    void reschedule();

    /**
     * sourceKey names where the data came from; attemptedKey is the key that was tried.
     */
    void onDataFetcherReady(Key sourceKey, Object data, DataFetcher fetcher, DataSource dataSource, Key attemptedKey);

    /**
     * Carries the exception and the fetcher that failed, with its data source.
     */
    void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher fetcher, DataSource dataSource);
}
