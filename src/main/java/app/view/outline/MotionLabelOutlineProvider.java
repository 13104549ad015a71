/*
 * Outline provider for a MotionLabel that measures the stored label on each call, not the View
 * argument. Mode 0 turns getRoundPercent into a corner radius; any other mode uses getRound
 * directly.
 */
package app.view.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionLabel;

public final class MotionLabelOutlineProvider extends ViewOutlineProvider {

    public final int mode;
    public final MotionLabel label;

    public MotionLabelOutlineProvider(MotionLabel label, int mode) {
        this.mode = mode;
        this.label = label;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (mode) {
            case 0: {
                final int w = label.getWidth();
                final int h = label.getHeight();
                // A 50 by 50 label at round percent 1 gets radius 25, which turns the outline into
                // a circle.
                final float ellipseRadius = (float) Math.min(w, h) * label.getRoundPercent() / 2.0f;
                outline.setRoundRect(0, 0, w, h, ellipseRadius);
                break;
            }
            default:
                outline.setRoundRect(0, 0, label.getWidth(), label.getHeight(), label.getRound());
                break;
        }
    }
}
