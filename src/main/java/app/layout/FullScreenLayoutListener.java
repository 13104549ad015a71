/*
 * Global layout listener that keeps a navigation view and a context and hands that context to the
 * view's width setter on each callback.
 */
package app.layout;

import android.content.Context;
import android.view.ViewTreeObserver;

import com.bririrex.android.qrcode.app.common.widget.FullScreenNavigationView;

/** Re-applies the full screen width to the navigation view on every layout pass. */
public final class FullScreenLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FullScreenNavigationView navigationView;
    /**
     * Kept so each layout callback can pass the same context to the view.
     */
    public final Context context;

    public FullScreenLayoutListener(FullScreenNavigationView view, Context context) {
        this.navigationView = view;
        this.context = context;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        this.navigationView.setFullScreenWidth(this.context);
    }
}
