/*
 * Adapts one object to several Glide roles, with behaviour chosen by kind and by the runtime type
 * of target. Image-header methods read from target as an InputStream, takeText drains it as a
 * StringBuilder, build uses it as an AssetManager, create reads it as LoadJobFactoryParams and the
 * tree-node methods use it as a SupportRequestManagerFragment. A caller must therefore pair each
 * instance with the methods that match its target. The int-only constructor creates the target
 * itself: a StringBuilder for kind 13, otherwise an empty ArrayDeque.
 */
package com.bumptech.glide;

import android.content.res.AssetManager;
import android.util.Base64;

import androidx.core.util.Pools;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bumptech.glide.util.pool.FactoryPools;

import loadjob.LoadJob;
import loadjob.LoadJobFactoryParams;
import loadjob.ResourceListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Set;

public final class GlideHelper
    implements iooloo.sLSLi_2,
               ModelLoaderFactory,
               AssetUriLoader.AssetFetcherFactory,
               ByteArrayLoader.Converter,
               imageheader.ImageHeaderReader,
               RequestManagerTreeNode,
               FactoryPools.Factory,
               S5o5SS5iso.oS5sS_2 {
  /**
   * Read by toString, where 8 adds the fragment, and by getDataClass, where 4 selects ByteBuffer.
   */
  public final int kind;
  /**
   * Every method casts this, so calling a method whose expected type differs from the stored
   * object throws ClassCastException.
   */
  public final Object target;

  public GlideHelper(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Three checks run in order before decoding: the prefix, a comma, and a ";base64" ending on the
   * metadata. For "data:image/png;base64,AAAA" the metadata is "data:image/png;base64" and only
   * "AAAA" is decoded.
   */
  public static ByteArrayInputStream openDataUrl(String imageUrl) {
    if (!imageUrl.startsWith("data:image")) {
      throw new IllegalArgumentException("Not a valid image data URL.");
    }
    int commaIndex = imageUrl.indexOf(',');
    if (commaIndex == -1) {
      throw new IllegalArgumentException("Missing comma in data URL.");
    }
    String metadata = imageUrl.substring(0, commaIndex);
    if (!metadata.endsWith(";base64")) {
      throw new IllegalArgumentException("Not a base64 image data URL.");
    }
    String imageDataString = imageUrl.substring(commaIndex + 1);
    byte[] imageDataBytes = Base64.decode(imageDataString, Base64.DEFAULT);
    return new ByteArrayInputStream(imageDataBytes);
  }

  /**
   * Clearing after copying means the next call returns only text appended since this one.
   */
  public final String takeText() {
    String result = ((StringBuilder) target).toString();
    ((StringBuilder) target).setLength(0);
    return result;
  }

  @Override
  public final short getUInt8() throws IOException {
    // The -1 end marker becomes EndOfFileException, so callers only ever receive 0 to 255.
    int ch = ((InputStream) target).read();
    if (ch == -1) {
      throw new imageheader.EndOfFileException();
    }
    return (short) ch;
  }

  @Override
  public final int read(int length, byte[] data) throws IOException {
    int totalBytesRead = 0;
    int bytesRead = 0;
    while (totalBytesRead < length
        && (bytesRead = ((InputStream) target).read(data, totalBytesRead, length - totalBytesRead))
            != -1) {
      totalBytesRead += bytesRead;
    }
    if (totalBytesRead == 0 && bytesRead == -1) {
      throw new imageheader.EndOfFileException();
    }
    return totalBytesRead;
  }

  @Override
  public final long skip(long total) throws IOException {
    if (total < 0) {
      return 0L;
    }
    long toSkip = total;
    while (toSkip > 0) {
      long skipped = ((InputStream) target).skip(toSkip);
      if (skipped > 0) {
        toSkip -= skipped;
      } else if (((InputStream) target).read() == -1) {
        break;
      } else {
        toSkip--;
      }
    }
    return total - toSkip;
  }

  @Override
  public final String toString() {
    switch (this.kind) {
      case 8:
        return super.toString() + "{fragment=" + (SupportRequestManagerFragment) this.target + "}";
      default:
        return super.toString();
    }
  }

  /**
   * Kind 13 gets the StringBuilder that takeText needs.
   */
  public GlideHelper(int kind) {
    this.kind = kind;
    if (kind != 13) {
      // Loads hash.HexChars before the deque is created.
      char[] chars = hash.HexChars.HEX_CHAR_ARRAY;
      this.target = new ArrayDeque(0);
      return;
    }
    this.target = new StringBuilder();
  }

  @Override
  public final DataFetcher buildFetcher(AssetManager assetManager, String assetPath) {
    return new StreamAssetPathFetcher(assetManager, assetPath);
  }

  @Override
  public final Object convert(byte[] bytes) {
    return ByteBuffer.wrap(bytes);
  }

  @Override
  public final Object create() {
    // Each call builds a fresh LoadJob from the executors, listeners and pool held in target.
    LoadJobFactoryParams holder = (LoadJobFactoryParams) target;
    return new LoadJob(
            (GlideExecutor) holder.diskCacheExecutor,
            (GlideExecutor) holder.sourceExecutor,
            (GlideExecutor) holder.sourceUnlimitedExecutor,
            (GlideExecutor) holder.animationExecutor,
            (loadjob.LoadJobListener) holder.jobListener,
            (ResourceListener) holder.resourceListener,
            (Pools.Pool) holder.pool);
  }

  @Override
  public final ModelLoader build(MultiModelLoaderFactory registry) {
    return new AssetUriLoader((AssetManager) target, this);
  }

  @Override
  public final void teardown() {}

  @Override
  public final Set getDescendants() {
    // Kind 8 is a fragment's tree node: its descendants are those of the fragment's own node.
    return ((SupportRequestManagerFragment) target).getRequestManagerTreeNode().getDescendants();
  }

  @Override
  public final Class getDataClass() {
    switch (this.kind) {
      case 4:
        // Kind 4 matches convert, which wraps bytes in a ByteBuffer.
        return ByteBuffer.class;
      default:
        return InputStream.class;
    }
  }

  @Override
  public final int getUInt16() throws IOException {
    // Java evaluates the left read first, so the first byte is the high one: bytes 0x12, 0x34 give
    // 0x1234.
    return getUInt8() << 8 | getUInt8();
  }
}
