/*
 * Camera configuration that picks the standard aspect ratio, 4:3 or 16:9, closest to the screen's
 * and applies it to image analysis. The choice is made once in the constructor from display
 * metrics and stored as an index. That index is read whenever options(ImageAnalysis.Builder) runs,
 * while the preview and camera selector builders are built unchanged.
 */
package camera.aspect;

import android.util.DisplayMetrics;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.fragment.app.FragmentActivity;

import com.king.zxing.config.CameraConfig;
import com.king.zxing.util.LogUtils;

import java.util.Locale;

public final class AspectRatioSelector extends CameraConfig {
    /**
     * 0 for 4:3 and 1 for 16:9, the integer inserted as the target aspect ratio option.
     */
    public int aspectRatioIndex;

    /**
     * Selects an aspect ratio (4/3 or 16/9) which is closest to the aspect ratio of the screen.
     *
     * @param context The context which is used to derive the display metrics.
     */
    public AspectRatioSelector(FragmentActivity context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int displayWidth = displayMetrics.widthPixels;
        int displayHeight = displayMetrics.heightPixels;
        LogUtils.d(
                String.format(
                        Locale.getDefault(),
                        "displayMetrics: %dx%d",
                        displayWidth,
                        displayHeight));

        // Dividing the longer side by the shorter makes the ratio independent of orientation: a
        // 1080x2400 portrait screen gives 2400/1080 ≈ 2.22.
        int displayMax = Math.max(displayWidth, displayHeight);
        int displayMin = Math.min(displayWidth, displayHeight);
        float displayAspectRatio = displayMax / (float) displayMin;

        // Nearest of 4/3 ≈ 1.333 and 16/9 ≈ 1.778: 2.22 is 0.44 from 16/9 and 0.89 from 4/3, so
        // index 1. A tie goes to 16:9 because the test is strictly less.
        if (Math.abs(displayAspectRatio - 1.3333334F)
                < Math.abs(displayAspectRatio - 1.7777778F)) {
            // 4:3
            aspectRatioIndex = 0;
        } else {
            // 16:9
            aspectRatioIndex = 1;
        }
        LogUtils.d("aspectRatio: " + aspectRatioIndex);
    }

    @Override
    public final ImageAnalysis options(ImageAnalysis.Builder builder) {
        // The option is written into the builder's mutable config before the builder is passed on,
        // so the resulting analysis use case asks for the chosen ratio.
        builder.getMutableConfig().insertOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, aspectRatioIndex);
        return super.options(builder);
    }

    @Override
    public final Preview options(Preview.Builder builder) {
        return builder.build();
    }

    @Override
    public final CameraSelector options(CameraSelector.Builder builder) {
        return builder.build();
    }
}
