/*
 * Part of the small working replacement for EasyPhotos (not served here): the Uri and the play
 * time of a saved file (app.gallery.PuzzleCallbacks).
 */
package files;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;

public final class FileUriHelper {
    private FileUriHelper() {
    }

    public static Uri getUri(Context context, File file) {
        return Uri.fromFile(file);
    }

    /** Play time in milliseconds; 0 for a still picture or a file that cannot be read. */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
