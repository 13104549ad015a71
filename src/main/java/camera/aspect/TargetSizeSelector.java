package camera.aspect;

import android.util.DisplayMetrics;
import android.util.Size;

import androidx.camera.core.impl.SolLoSsoL_2;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.iSooi_2;

import java.util.LinkedHashSet;
import java.util.Locale;

import kotlin.coroutines.olL5LS_2;

import cameraconfig.AppliedConfig;
import cameraconfig.BuiltConfig;
import cameraconfig.ConfigBuilder;
import cameraconfig.OptionSet;

import options.OptionHolder;

public final class TargetSizeSelector extends olL5LS_2 {
    public Size targetSize;

    /**
     * Targets a fixed size based on the screen resolution of the device.
     */
    public TargetSizeSelector(FragmentActivity context, int maxSizePx) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int displayWidth = displayMetrics.widthPixels;
        int displayHeight = displayMetrics.heightPixels;
        iSooi_2.ilSo0L5(
                String.format(
                        Locale.getDefault(),
                        "displayMetrics: %dx%d",
                        displayWidth,
                        displayHeight));

        int maxSize;
        float aspectRatio;
        // Portrait when width is less than height; a square display takes the landscape branch.
        // The short side is capped at maxSizePx, and the long side is the short side times 4/3 or
        // 16/9, whichever is nearer the display ratio. For example, 1080x2340 with maxSizePx 720
        // gives a ratio of about 2.17, which is nearer 16/9, so the size is 720x1280.
        if (displayWidth < displayHeight) {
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
            // Same rule with the axes swapped. For example, 2340x1080 with maxSizePx 720 gives
            // 1280x720.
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
        iSooi_2.ilSo0L5("targetSize: " + targetSize);
    }

    @Override
    public final AppliedConfig liLos0i(ConfigBuilder builder) {
        // The size goes into the builder's options before the superclass call runs.
        builder.options.insertOption(SolLoSsoL_2.ilSo0L5, targetSize);
        return super.liLos0i(builder);
    }

    @Override
    public final BuiltConfig ilSo0L5(ConfigBuilder builder) {
        return builder.build();
    }

    @Override
    public final OptionSet olL5LS(
            OptionHolder holder) {
        return new OptionSet((LinkedHashSet) holder.entries);
    }
}
