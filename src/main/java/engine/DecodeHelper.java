package engine;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The settings of one Glide load as its source fetcher reads them (Glide's DecodeHelper, which is
 * not public): the disk cache strategy.
 */
public final class DecodeHelper {
    /**
     * Not final, so the strategy can be replaced after the helper is built.
     */
    public DiskCacheStrategy cacheStrategy;
}
