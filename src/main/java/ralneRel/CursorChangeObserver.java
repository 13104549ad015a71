package ralneRel;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import androidx.emoji2.text.oSLiS_2;

public final class CursorChangeObserver extends ContentObserver {

    public final int type;
    public final Object owner;

    public CursorChangeObserver(CursorListAdapter cursorSource) {
        // Handler() binds to the calling thread's Looper, so onChange runs on that thread.
        super(new Handler());
        // This constructor always sets type 0, so owner is a CursorListAdapter.
        type = 0;
        owner = cursorSource;
    }

    @Override
    public boolean deliverSelfNotifications() {
        switch (type) {
            case 0:
                // Changes made through the adapter's own cursor also trigger a requery.
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (type) {
            case 0:
            CursorListAdapter cursorSource = (CursorListAdapter) owner;
            // Requery happens only while auto-requery is on and the cursor is open; dataValid
            // keeps the requery result.
            if (cursorSource.autoRequery && cursorSource.cursor != null && !cursorSource.cursor.isClosed())
                cursorSource.dataValid = cursorSource.cursor.requery();
            return;
            default:
                super.onChange(selfChange);
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (type) {
            case 1:
                ((oSLiS_2) owner).liool5sso();
                return;
            default:
                // For type 0 this reaches ContentObserver, which forwards to onChange(boolean).
                super.onChange(selfChange, uri);
        }
    }

}
