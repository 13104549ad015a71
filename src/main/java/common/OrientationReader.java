package common;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Reads an image's EXIF orientation with one header parser (Glide's
 * ImageHeaderParserUtils.OrientationReader, which is not public).
 */
public interface OrientationReader {
    /**
     * May throw IOException; the result comes from the one parser passed in.
     */
    int getOrientation(ImageHeaderParser parser) throws IOException;
}
