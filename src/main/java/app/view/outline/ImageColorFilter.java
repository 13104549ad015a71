/*
 * Builds one colour matrix from four float settings and applies it to an ImageView as its colour
 * filter, or clears the filter when all four are 1. Each stage whose setting differs from 1 is
 * chained onto the result in the order saturation, brightness, warmth, contrast. Every stage
 * refills all 20 entries of the shared scratch array before using it.
 */
package app.view.outline;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

public final class ImageColorFilter {

    public final float[] matrixValues = new float[20];
    public final ColorMatrix resultMatrix = new ColorMatrix();
    public final ColorMatrix tempMatrix = new ColorMatrix();

    public float contrast = 1.0f;
    public float saturation = 1.0f;
    public float brightness = 1.0f;
    public float warmth = 1.0f;

    public final void applyTo(ImageView view) {
        final float[] f = matrixValues;
        final ColorMatrix result = resultMatrix;
        result.reset();
        boolean modified = false;

        // Each output channel mixes the inputs by the luminance weights 0.2999, 0.587 and 0.114,
        // scaled by 1 minus saturation, plus saturation on the diagonal. At saturation 0 every row
        // holds the same weights and the image turns grey.
        if (saturation != 1.0f) {
            final float invSat = 1.0f - saturation;
            final float lumR = 0.2999f * invSat;
            final float lumG = 0.587f * invSat;
            final float lumB = 0.114f * invSat;
            f[0] = lumR + saturation;
            f[1] = lumG;
            f[2] = lumB;
            f[3] = 0.0f;
            f[4] = 0.0f;
            f[5] = lumR;
            f[6] = lumG + saturation;
            f[7] = lumB;
            f[8] = 0.0f;
            f[9] = 0.0f;
            f[10] = lumR;
            f[11] = lumG;
            f[12] = lumB + saturation;
            f[13] = 0.0f;
            f[14] = 0.0f;
            f[15] = 0.0f;
            f[16] = 0.0f;
            f[17] = 0.0f;
            f[18] = 1.0f;
            f[19] = 0.0f;
            // set replaces the identity left by reset; this is the first stage, so there is
            // nothing earlier to keep.
            result.set(f);
            modified = true;
        }

        if (brightness != 1.0f) {
            // Multiplies red, green and blue by the same factor and leaves alpha unchanged.
            tempMatrix.setScale(brightness, brightness, brightness, 1.0f);
            result.postConcat(tempMatrix);
            modified = true;
        }

        if (warmth != 1.0f) {
            // Scale each channel by the ratio of the target colour temperature to the neutral one
            final float safeWarmth = warmth <= 0.0f ? 0.01f : warmth;
            // Warmth 1 gives t of 50, the value the defaults below are computed from. Warmth 2
            // gives 25, which yields red 255, green about 159 and blue about 70. Against the
            // defaults of 255, 228 and 206, the channel scales are 1.0, 0.70 and 0.34.
            final float t = 5000.0f / safeWarmth / 100.0f;

            float r, g, b;

            // At exactly 66 neither strict comparison holds, so red is 255, green comes from the
            // log formula and blue is 255.
            if (t > 66.0f) {
                final float adj = t - 60.0f;
                r = 329.69873f * (float) Math.pow(adj, -0.13320475816726685);
                g = 288.12216f * (float) Math.pow(adj, 0.07551484555006027);
            } else {
                r = 255.0f;
                g = 99.4708f * (float) Math.log(t) - 161.11957f;
            }

            if (t < 66.0f) {
                if (t > 19.0f) {
                    b = 138.51773f * (float) Math.log(t - 10.0f) - 305.0448f;
                } else {
                    b = 0.0f;
                }
            } else {
                b = 255.0f;
            }

            // Each channel is clamped to 0..255 before it is divided by its default value, which
            // bounds every scale factor.
            r = Math.min(255.0f, Math.max(r, 0.0f));
            g = Math.min(255.0f, Math.max(g, 0.0f));
            b = Math.min(255.0f, Math.max(b, 0.0f));

            float defG = 99.4708f * (float) Math.log(50.0f) - 161.11957f;
            float defB = 138.51773f * (float) Math.log(40.0f) - 305.0448f;
            final float defR = Math.min(255.0f, Math.max(255.0f, 0.0f));
            defG = Math.min(255.0f, Math.max(defG, 0.0f));
            defB = Math.min(255.0f, Math.max(defB, 0.0f));

            f[0] = r / defR;
            f[1] = 0.0f;
            f[2] = 0.0f;
            f[3] = 0.0f;
            f[4] = 0.0f;
            f[5] = 0.0f;
            f[6] = g / defG;
            f[7] = 0.0f;
            f[8] = 0.0f;
            f[9] = 0.0f;
            f[10] = 0.0f;
            f[11] = 0.0f;
            f[12] = b / defB;
            f[13] = 0.0f;
            f[14] = 0.0f;
            f[15] = 0.0f;
            f[16] = 0.0f;
            f[17] = 0.0f;
            f[18] = 1.0f;
            f[19] = 0.0f;

            tempMatrix.set(f);
            result.postConcat(tempMatrix);
            modified = true;
        }

        if (contrast != 1.0f) {
            // Scales each colour channel by the same factor with no offset, so contrast 2 doubles
            // every channel instead of stretching values around a midpoint.
            final float c = contrast;
            f[0] = c;
            f[1] = 0.0f;
            f[2] = 0.0f;
            f[3] = 0.0f;
            f[4] = 0.0f;
            f[5] = 0.0f;
            f[6] = c;
            f[7] = 0.0f;
            f[8] = 0.0f;
            f[9] = 0.0f;
            f[10] = 0.0f;
            f[11] = 0.0f;
            f[12] = c;
            f[13] = 0.0f;
            f[14] = 0.0f;
            f[15] = 0.0f;
            f[16] = 0.0f;
            f[17] = 0.0f;
            f[18] = 1.0f;
            f[19] = 0.0f;
            tempMatrix.set(f);
            result.postConcat(tempMatrix);
            modified = true;
        }

        // When all settings equal 1, modified stays false and any earlier filter is removed.
        if (modified) {
            view.setColorFilter(new ColorMatrixColorFilter(result));
        } else {
            view.clearColorFilter();
        }
    }
}
