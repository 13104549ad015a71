/*
 * Outline provider for an ImageFilterView that reads the stored view's size on each call rather
 * than the View argument. Mode 0 derives the corner radius from getRoundPercent; any other mode
 * uses getRound as the radius.
 */
package app.view.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class ImageFilterViewOutlineProvider extends ViewOutlineProvider {

    public final int mode;
    public final ImageFilterView view;

    public ImageFilterViewOutlineProvider(ImageFilterView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (mode) {
            case 0: {
                final int w = this.view.getWidth();
                final int h = this.view.getHeight();
                // At 80 by 200 with round percent 0.5, the radius is 80 times 0.5 over 2, which is
                // 20.
                final float ellipseRadius = (float) Math.min(w, h) * this.view.getRoundPercent() / 2.0f;
                outline.setRoundRect(0, 0, w, h, ellipseRadius);
                break;
            }
            default:
                outline.setRoundRect(0, 0, this.view.getWidth(), this.view.getHeight(), this.view.getRound());
                break;
        }
    }
}
