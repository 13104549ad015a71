package com.bririrex.android.qrcode.app.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils

internal class FlashToggleListener(private val activity: ScanActivity) : (ConstraintLayout) -> Unit {
    override fun invoke(view: ConstraintLayout) {
        try {
            // torchOn holds the torch state; each tap flips it, and the button's selected
            // state mirrors it.
            activity.torchOn = !activity.torchOn
            activity.getBinding().ivFlash.isSelected = activity.torchOn
            activity.cameraController?.enableTorch(activity.torchOn)
        } catch (exception: Exception) {
            // Any exception from the torch call is shown as a short toast instead of propagating
            // to the click handler.
            ToastUtils.showShort("Flash error")
        }
    }
}
