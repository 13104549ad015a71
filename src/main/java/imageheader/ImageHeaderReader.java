package imageheader;

import java.io.IOException;

/**
 * Reads the bytes of an image header, as com.bumptech.glide.GlideHelper does from a stream
 * (Glide's DefaultImageHeaderParser.Reader, which is not public).
 */
public interface ImageHeaderReader {
    /**
     * A short holds the full unsigned 8-bit range 0 to 255.
     */
    short getUInt8() throws IOException;

    /**
     * An unsigned 16-bit value needs an int; a short would turn values over 32767 negative.
     */
    int getUInt16() throws IOException;

    int read(int length, byte[] data) throws IOException;

    long skip(long total) throws IOException;
}
