package engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * A Glide load from the data's source (Glide's SourceGenerator, which is not public) as its data
 * callback sees it: the load in progress, the load's settings, data waiting to be cached, where it
 * reports, and the key of the original request.
 */
public final class SourceFetcher {
    /**
     * The volatile fields are read and written across threads; helper and callback are plain
     * fields.
     */
    public volatile ModelLoader.LoadData loadData;
    public DecodeHelper helper;
    public volatile Object dataToCache;
    public FetcherCallback callback;
    public volatile Key originalKey;
}
