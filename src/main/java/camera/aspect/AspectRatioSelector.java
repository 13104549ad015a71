package camera.aspect;

import android.util.DisplayMetrics;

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

public final class AspectRatioSelector extends olL5LS_2 {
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
        iSooi_2.ilSo0L5(
                String.format(
                        Locale.getDefault(),
                        "displayMetrics: %dx%d",
                        displayWidth,
                        displayHeight));

        // Comparing the long side to the short side makes the result the same in either
        // orientation, and the ratio is always at least 1.
        int displayMax = Math.max(displayWidth, displayHeight);
        int displayMin = Math.min(displayWidth, displayHeight);
        float displayAspectRatio = displayMax / (float) displayMin;

        // The strict comparison sends ties to 16:9, and the switch point is near 1.56. For
        // example, 1536x2048 gives 1.333, so index 0, and 1080x2340 gives about 2.17, so index 1.
        if (Math.abs(displayAspectRatio - 1.3333334F)
                < Math.abs(displayAspectRatio - 1.7777778F)) {
            // 4:3
            aspectRatioIndex = 0;
        } else {
            // 16:9
            aspectRatioIndex = 1;
        }
        iSooi_2.ilSo0L5("aspectRatio: " + aspectRatioIndex);
    }

    @Override
    public final AppliedConfig liLos0i(ConfigBuilder builder) {
        // Stores only the index, 0 or 1, not a ratio.
        builder.options.insertOption(SolLoSsoL_2.iSsll0L0L, aspectRatioIndex);
        return super.liLos0i(builder);
    }

    @Override
    public final BuiltConfig ilSo0L5(
            ConfigBuilder builder) {
        return builder.build();
    }

    @Override
    public final OptionSet olL5LS(OptionHolder holder) {
        return new OptionSet((LinkedHashSet) holder.entries);
    }
}
