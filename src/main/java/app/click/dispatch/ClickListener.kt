/*
 * Runs one of several click actions chosen by an integer kind. With 0 it toggles the scanner torch
 * on a CaptureActivity, and with 1 it opens the photo album picker for a ScanActivity. With 2 it
 * finishes a WebActivity, and any other value invokes target as a (View) -> Unit. The picker path
 * first fills the global PickerSettings. It then anchors a headless EasyPhotosFragment that
 * launches EasyPhotosActivity with request code 68 and holds an EasyPhotosCallback for the host.
 */
package app.click.dispatch

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import com.king.zxing.CaptureActivity
import com.bririrex.android.qrcode.app.activity.EasyPhotosCallback
import com.bririrex.android.qrcode.app.activity.ScanActivity
import com.bririrex.android.qrcode.app.activity.WebActivity
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import picker.EasyPhotosFragment
import settings.PickerSettings
import support.ImageLoaderEngine

/** Shared click handler; [kind] selects the action that runs on [target]. */
class ClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Casts are unchecked, so a target whose type does not fit its kind throws
        // ClassCastException only when the view is clicked.
        when (kind) {
            0 -> toggleTorch(v)
            1 -> openAlbumPicker(v)
            2 -> (target as WebActivity).finish()
            else -> (target as (View) -> Unit).invoke(v)
        }
    }

    // Toggles the torch and mirrors the new state on the flash button.
    private fun toggleTorch(v: View) {
        val host = target as CaptureActivity
        val controller = host.cameraScan
        // With no scan controller the tap does nothing, and the button keeps its selected state.
        if (controller != null) {
            // False when there is no camera yet, so the first tap always asks for the torch to
            // turn on.
            val torchOn = controller.isTorchEnabled
            controller.enableTorch(!torchOn)
            // The button shows the requested state, not a value read back from the controller.
            host.findViewById<View>(host.flashlightId)?.isSelected = !torchOn
        }
    }

    // Opens the album picker through a headless fragment that receives the result.
    private fun openAlbumPicker(v: View) {
        val host = target as ScanActivity
        // Double-checked creation under the class lock, so concurrent first taps build only one
        // shared engine.
        if (ImageLoaderEngine.instance == null) {
            synchronized(ImageLoaderEngine::class.java) {
                if (ImageLoaderEngine.instance == null) {
                    ImageLoaderEngine.instance = ImageLoaderEngine()
                }
            }
        }
        val engine = ImageLoaderEngine.instance
        // Only reassigned when a different engine is set, and every later open uses the same
        // shared instance.
        if (PickerSettings.imageEngine != engine) {
            PickerSettings.imageEngine = engine
        }

        PickerSettings.cameraEnabled   = true  //显示拍照按钮
        // Must match the authority of a FileProvider declared for the app, or camera capture
        // inside the picker cannot share its file URI.
        PickerSettings.authority       = host.packageName + ".appfileprovider"
        PickerSettings.cropEnabled     = false
        PickerSettings.compressEnabled = false

        val callback = EasyPhotosCallback(host)

        // The album is opened from the scan activity; the fragment path below runs only when no
        // live FragmentActivity is held.
        val reference: Reference<*>? = WeakReference(host)
        if (reference != null && reference.get() != null && reference.get() is FragmentActivity) {
            val act = reference.get() as FragmentActivity
            val fm = act.supportFragmentManager
            // Looked up by tag first, so repeated taps reuse one fragment instead of adding
            // another each time.
            val anchored =
                fm.findFragmentByTag("com.huantansheng.easyphotos") as EasyPhotosFragment?
                    ?: let {
                        val f = EasyPhotosFragment()
                        val tx = fm.beginTransaction()
                        tx.add(f, "com.huantansheng.easyphotos")
                        // Committed synchronously, so the fragment is attached before
                        // startActivityForResult is called on it.
                        tx.commitNowAllowingStateLoss()
                        f
                    }
            anchored.callback = callback
            if (!EasyPhotosActivity.doubleClick()) {
                // Started from the fragment, so the result for code 68 returns to that fragment,
                // which holds the callback set just above.
                anchored.startActivityForResult(
                    Intent(anchored.context, EasyPhotosActivity::class.java), 68
                )
            }
        } else {
            val outerRef: Reference<*>? = null
            if (outerRef == null || outerRef.get() == null) {
                throw RuntimeException("mActivity or mFragmentV maybe null, you can not use this method... ")
            }
            val outer = outerRef.get() as Fragment
            val fm = outer.childFragmentManager
            val anchored =
                fm.findFragmentByTag("com.huantansheng.easyphotos") as EasyPhotosFragment?
                    ?: let {
                        val f = EasyPhotosFragment()
                        val tx = fm.beginTransaction()
                        tx.add(f, "com.huantansheng.easyphotos")
                        tx.commitNowAllowingStateLoss()
                        f
                    }
            anchored.callback = callback
            if (!EasyPhotosActivity.doubleClick()) {
                anchored.startActivityForResult(
                    Intent(anchored.context, EasyPhotosActivity::class.java), 68
                )
            }
        }
    }
}
