package imageheader;

import java.io.IOException;

/**
 * Thrown when an image header ends before a read is done (Glide's
 * DefaultImageHeaderParser.Reader.EndOfFileException, which code outside Glide cannot create).
 */
public final class EndOfFileException extends IOException {
}
