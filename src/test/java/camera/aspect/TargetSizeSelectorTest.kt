/*
 * Checks the analysis size and aspect ratio that the two zxing-lite camera configs pick from the
 * screen shape, on one portrait phone and one landscape tablet.
 */
package camera.aspect

import android.util.Size
import androidx.camera.core.AspectRatio
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.impl.ImageOutputConfig
import androidx.fragment.app.FragmentActivity
import com.king.zxing.config.CameraConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class TargetSizeSelectorTest {

    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).get()

    // zxing-lite's DefaultCameraScan builds the analysis use case of the scan through its camera config this way.
    private fun analysisConfig(config: CameraConfig) =
        config.options(ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST))
            .currentConfig as ImageOutputConfig

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun portraitPhoneScanAsksForCappedSixteenByNine() {
        // 360x780dp at xxhdpi is 1080x2340px, taller than 16:9, and the short side capped at 720
        // gives 720x1280.
        assertEquals(Size(720, 1280), analysisConfig(TargetSizeSelector(activity(), 720)).targetResolution)
        assertEquals(AspectRatio.RATIO_16_9, analysisConfig(AspectRatioSelector(activity())).targetAspectRatio)
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp-mdpi")
    fun landscapeTabletScanAsksForFourByThree() {
        // 1024x768dp at mdpi is 1024x768px, exactly 4:3 in landscape, and a 720 short side gives
        // 960x720.
        assertEquals(Size(960, 720), analysisConfig(TargetSizeSelector(activity(), 720)).targetResolution)
        assertEquals(AspectRatio.RATIO_4_3, analysisConfig(AspectRatioSelector(activity())).targetAspectRatio)
    }
}
