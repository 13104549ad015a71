package com.bumptech.glide;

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

public final class olL5LS_2 {
  public final ArrayMap sLSLi;
  public List SslliL0l;
  public GlideExecutor iSsll0L0L;
  public GlideExecutor olL5LS;
  public BitmapPool iSooi;
  public MemoryCache io0S0;
  public ArrayPool ilSo0L5;
  public DiskCache.Factory soSLiS;
  public ConnectivityMonitorFactory sLliSL0ssL;
  public MemorySizeCalculator LlSSii055S;
  public final GlideExperiments.Builder oS5sS;
  public Engine liool5sso;
  public GlideExecutor ooSi5llo0;
  public RequestManagerRetriever.RequestManagerFactory liLos0i;
  public final int SS0So0sis;
  public final liool5sso_2 sLs0;
  public olL5LS_2() {
    this.sLSLi = new ArrayMap();
    this.SS0So0sis = 4;
    this.oS5sS = new GlideExperiments.Builder();
    // The helper keeps this instance as its owner, so later changes to these public fields are
    // seen through it.
    this.sLs0 = new liool5sso_2(this, 0);
  }
}
