package sizing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A CameraX future for a size, finished later through the completer it keeps (which CameraX class
 * it is could not be told from the code).
 */
public final class SettableSizeFuture {
    /**
     * Starts null until the future's resolver stores its completer here.
     */
    public CallbackToFutureAdapter.Completer completer;
}
