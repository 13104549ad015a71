package com.bumptech.glide;

import android.content.res.AssetManager;
import android.util.Base64;

import androidx.appcompat.widget.ilL5_2;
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

import ii5LSl.lSisooSsSS_2;
import ii5LSl.oSLiS_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Set;

public final class liool5sso_2
    implements iooloo.sLSLi_2,
               ModelLoaderFactory,
               AssetUriLoader.AssetFetcherFactory,
               ByteArrayLoader.Converter,
               L5L0.SS0So0sis_2,
               RequestManagerTreeNode,
               FactoryPools.Factory,
               S5o5SS5iso.oS5sS_2 {
  public final int Lilo5S;
  /**
   * Its runtime type depends on the constructor and kind; methods cast it unchecked, so a call
   * meant for another kind throws ClassCastException.
   */
  public final Object oo0SlLsS5;

  public liool5sso_2(Object owner, int kind) {
    this.Lilo5S = kind;
    this.oo0SlLsS5 = owner;
  }

  /**
   * Accepts only "data:image...;base64,<payload>"; everything after the first comma is decoded, so
   * four base64 characters give three bytes.
   */
  public static ByteArrayInputStream oS5sS(String imageUrl) {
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
   * Returns the accumulated text and empties the builder, so the next call starts fresh.
   */
  public final String ilSo0L5() {
    String result = ((StringBuilder) oo0SlLsS5).toString();
    ((StringBuilder) oo0SlLsS5).setLength(0);
    return result;
  }

  @Override
  public final short io0S0() throws IOException {
    // End of stream is reported by exception, never by returning -1.
    int ch = ((InputStream) oo0SlLsS5).read();
    if (ch == -1) {
      throw new L5L0.LlSSii055S_2();
    }
    return (short) ch;
  }

  @Override
  public final int liLos0i(int length, byte[] data) throws IOException {
    int totalBytesRead = 0;
    int bytesRead = 0;
    while (totalBytesRead < length
        && (bytesRead = ((InputStream) oo0SlLsS5).read(data, totalBytesRead, length - totalBytesRead))
            != -1) {
      totalBytesRead += bytesRead;
    }
    if (totalBytesRead == 0 && bytesRead == -1) {
      throw new L5L0.LlSSii055S_2();
    }
    return totalBytesRead;
  }

  @Override
  public final long skip(long total) throws IOException {
    if (total < 0) {
      return 0L;
    }
    long toSkip = total;
    // InputStream.skip may return 0 before the end, so one read tells a stall from end of stream
    // and still advances a byte.
    while (toSkip > 0) {
      long skipped = ((InputStream) oo0SlLsS5).skip(toSkip);
      if (skipped > 0) {
        toSkip -= skipped;
      } else if (((InputStream) oo0SlLsS5).read() == -1) {
        break;
      } else {
        toSkip--;
      }
    }
    return total - toSkip;
  }

  @Override
  public final String toString() {
    switch (this.Lilo5S) {
      case 8:
        return super.toString() + "{fragment=" + (SupportRequestManagerFragment) this.oo0SlLsS5 + "}";
      default:
        return super.toString();
    }
  }

  public liool5sso_2(int kind) {
    this.Lilo5S = kind;
    // Kind 13 collects text; every other kind gets an empty deque.
    if (kind != 13) {
      // Loads LlLls00L5.SS0So0sis_2 before the deque is created.
      char[] chars = LlLls00L5.SS0So0sis_2.sLSLi;
      this.oo0SlLsS5 = new ArrayDeque(0);
      return;
    }
    this.oo0SlLsS5 = new StringBuilder();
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
    ilL5_2 holder = (ilL5_2) oo0SlLsS5;
    return new oSLiS_2(
            (GlideExecutor) holder.sLSLi,
            (GlideExecutor) holder.oS5sS,
            (GlideExecutor) holder.liool5sso,
            (GlideExecutor) holder.soSLiS,
            (ii5LSl.i0oi0Sli0_2) holder.io0S0,
            (lSisooSsSS_2) holder.iSooi,
            (Pools.Pool) holder.iSsll0L0L);
  }

  @Override
  public final ModelLoader build(MultiModelLoaderFactory registry) {
    return new AssetUriLoader((AssetManager) oo0SlLsS5, this);
  }

  @Override
  public final void teardown() {}

  @Override
  public final Set getDescendants() {
    // Kind 8 is a fragment's tree node: its descendants are those of the fragment's own node.
    return ((SupportRequestManagerFragment) oo0SlLsS5).getRequestManagerTreeNode().getDescendants();
  }

  @Override
  public final Class getDataClass() {
    switch (this.Lilo5S) {
      case 4:
        return ByteBuffer.class;
      default:
        return InputStream.class;
    }
  }

  @Override
  public final int soSLiS() throws IOException {
    // Java evaluates the left operand first, so the first byte is the high one: 0x12 then 0x34
    // gives 0x1234.
    return io0S0() << 8 | io0S0();
  }
}
