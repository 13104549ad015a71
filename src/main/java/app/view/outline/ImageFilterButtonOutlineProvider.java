/*
 * Outline provider for an ImageFilterButton that reads the button's size on each call and ignores
 * the View passed in. Mode 0 derives the corner radius from getRoundPercent; any other mode uses
 * getRound as the radius.
 */
package app.view.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

public final class ImageFilterButtonOutlineProvider extends ViewOutlineProvider {

    public final int mode;
    public final ImageFilterButton button;

    public ImageFilterButtonOutlineProvider(ImageFilterButton button, int mode) {
        this.mode = mode;
        this.button = button;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (mode) {
            case 0: {
                final int w = button.getWidth();
                final int h = button.getHeight();
                // For a 100 by 60 button with round percent 1, the radius is 30, so the short
                // sides become full half-circles.
                final float ellipseRadius = (float) Math.min(w, h) * button.getRoundPercent() / 2.0f;
                outline.setRoundRect(0, 0, w, h, ellipseRadius);
                break;
            }
            default:
                outline.setRoundRect(0, 0, button.getWidth(), button.getHeight(), button.getRound());
                break;
        }
    }
}
