package L5L0;

import java.io.IOException;

/**
 * Reads the bytes of an image header, as com.bumptech.glide.liool5sso_2 does from a stream
 * (Glide's DefaultImageHeaderParser.Reader, which is not public).
 */
public interface SS0So0sis_2 {
    short io0S0() throws IOException;

    int soSLiS() throws IOException;

    int liLos0i(int length, byte[] data) throws IOException;

    long skip(long total) throws IOException;
}
