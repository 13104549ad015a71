/*
 * Camera configuration that derives a target resolution for image analysis from the screen. The
 * shorter side, capped at maxSizePx, is kept, and the longer side is set to 4:3 or 16:9 of it,
 * whichever ratio is closer to the screen's. The size keeps the screen's orientation and is
 * computed once in the constructor. It is inserted as the target resolution when
 * options(ImageAnalysis.Builder) runs, while the preview and camera selector builders are built
 * unchanged.
 */
package camera.aspect;

import android.util.DisplayMetrics;
import android.util.Size;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.fragment.app.FragmentActivity;

import com.king.zxing.config.CameraConfig;
import com.king.zxing.util.LogUtils;

import java.util.Locale;

public final class TargetSizeSelector extends CameraConfig {
    /**
     * Width by height in the screen's orientation; written only by the constructor.
     */
    public Size targetSize;

    /**
     * Targets a fixed size based on the screen resolution of the device.
     */
    public TargetSizeSelector(FragmentActivity context, int maxSizePx) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int displayWidth = displayMetrics.widthPixels;
        int displayHeight = displayMetrics.heightPixels;
        LogUtils.d(
                String.format(
                        Locale.getDefault(),
                        "displayMetrics: %dx%d",
                        displayWidth,
                        displayHeight));

        int maxSize;
        float aspectRatio;
        // Portrait when the width is shorter; a square screen takes the landscape branch, where
        // its ratio of 1.0 is closer to 4:3.
        if (displayWidth < displayHeight) {
            // Example: 1080x2400 with maxSizePx 720 gives maxSize 720 and a ratio of about 2.22,
            // which is closer to 16:9, so the target is 720x1280.
            maxSize = Math.min(displayWidth, maxSizePx);
            aspectRatio = displayHeight / (float) displayWidth;
            // Vertical.
            if (Math.abs(aspectRatio - 1.3333334F)
                    < Math.abs(aspectRatio - 1.7777778F)) {
                targetSize =
                        new Size(maxSize, Math.round(maxSize * 1.3333334F));
            } else {
                targetSize =
                        new Size(maxSize, Math.round(maxSize * 1.7777778F));
            }
        } else {
            // Example: 1920x1440 with maxSizePx 1080 gives maxSize 1080 and a ratio of 1.333,
            // which is 4:3, so the target is 1440x1080.
            maxSize = Math.min(displayHeight, maxSizePx);
            aspectRatio = displayWidth / (float) displayHeight;
            // Horizontal.
            if (Math.abs(aspectRatio - 1.3333334F)
                    < Math.abs(aspectRatio - 1.7777778F)) {
                targetSize =
                        new Size(Math.round(maxSize * 1.3333334F), maxSize);
            } else {
                targetSize =
                        new Size(Math.round(maxSize * 1.7777778F), maxSize);
            }
        }
        LogUtils.d("targetSize: " + targetSize);
    }

    @Override
    public final ImageAnalysis options(ImageAnalysis.Builder builder) {
        // Inserted before the builder is passed on, so the resulting analysis use case requests
        // this resolution.
        builder.getMutableConfig().insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, targetSize);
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
