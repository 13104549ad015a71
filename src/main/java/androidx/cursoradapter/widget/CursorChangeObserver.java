/*
 * Watches content changes for a CursorAdapter and, when auto-requery is on, requeries the
 * adapter's open cursor, storing the result in the adapter's valid flag. The final type field
 * picks the branch in each callback, and any other type falls back to ContentObserver. Callbacks
 * are posted through a Handler bound to the constructing thread, so that thread needs a Looper.
 */
package androidx.cursoradapter.widget;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import java.lang.reflect.Method;

public final class CursorChangeObserver extends ContentObserver {

    /**
     * Picks the branch each overridden callback takes; the owner's runtime type must match what
     * that branch casts it to.
     */
    public final int type;
    public final Object owner;

    public CursorChangeObserver(CursorAdapter cursorSource) {
        // The no-argument Handler binds to the calling thread's Looper, so change callbacks run on
        // that thread.
        super(new Handler());
        // This constructor always sets type 0, so owner is a CursorAdapter.
        type = 0;
        owner = cursorSource;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Type 0 also asks for self-change notifications, so a change flagged as self still
        // triggers the requery.
        switch (type) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (type) {
            case 0:
            CursorAdapter cursorSource = (CursorAdapter) owner;
            // Requery happens only with auto-requery on and a non-null, open cursor; otherwise the
            // valid flag keeps its old value. A failed requery returns false and marks the data
            // invalid.
            if (cursorSource.mAutoRequery && cursorSource.mCursor != null && !cursorSource.mCursor.isClosed())
                cursorSource.mDataValid = cursorSource.mCursor.requery();
            return;
            default:
                super.onChange(selfChange);
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        // For type 0 this goes to ContentObserver, whose default forwards to the one-argument
        // onChange, so notifications carrying a URI also reach the requery.
        switch (type) {
            case 1:
                loadInternal(owner);
                return;
            default:
                super.onChange(selfChange, uri);
        }
    }

    /**
     * Retries the font request of emoji2's FontRequestMetadataLoader, a private class whose
     * loadInternal() only its own observer can call.
     */
    private static void loadInternal(Object loader) {
        try {
            Method loadInternal = loader.getClass().getDeclaredMethod("loadInternal");
            loadInternal.setAccessible(true);
            loadInternal.invoke(loader);
        } catch (ReflectiveOperationException e) {
            // Every reflective failure, including an exception thrown inside the invoked method,
            // is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

}
