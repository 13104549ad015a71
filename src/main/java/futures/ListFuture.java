package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * CameraX's future of a list of futures (ListFuture, which is not public) as its resolver sees it:
 * the completer that gets the list.
 */
public final class ListFuture {
    /**
     * Not final; holds the completer the resolver passes the list to.
     */
    public CallbackToFutureAdapter.Completer completer;
}
