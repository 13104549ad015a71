/*
 * A mutable set of Glide build settings. The constructor fills only the transition options map,
 * the log level, the experiments builder and the default request options factory. Every other
 * field starts null until whoever configures the build assigns it.
 */
package com.bumptech.glide;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.List;

public final class GlideSettings {
  public final ArrayMap defaultTransitionOptions;
  public List defaultRequestListeners;
  public GlideExecutor iSsll0L0L;
  public GlideExecutor olL5LS;
  public BitmapPool bitmapPool;
  public MemoryCache memoryCache;
  public ArrayPool arrayPool;
  public DiskCache.Factory diskCacheFactory;
  public ConnectivityMonitorFactory connectivityMonitorFactory;
  public MemorySizeCalculator memorySizeCalculator;
  public final GlideExperiments.Builder glideExperimentsBuilder;
  public Engine engine;
  public GlideExecutor ooSi5llo0;
  public RequestManagerRetriever.RequestManagerFactory requestManagerFactory;
  public final int logLevel;
  public final GlideHelper defaultRequestOptionsFactory;
  public GlideSettings() {
    // The map is final, so it is made once here and only its contents can change.
    this.defaultTransitionOptions = new ArrayMap();
    // Log.INFO is the starting log level, and since the field is final it cannot change after
    // construction.
    this.logLevel = Log.INFO;
    this.glideExperimentsBuilder = new GlideExperiments.Builder();
    this.defaultRequestOptionsFactory = new GlideHelper(this, 0);
  }
}
