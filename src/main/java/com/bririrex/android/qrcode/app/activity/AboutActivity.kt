/*
 * Shows the app's version on the about screen. Every way back, the close button included, goes
 * through the back interstitial ad.
 */
package com.bririrex.android.qrcode.app.activity

import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.AppUtils
import com.bririrex.android.qrcode.app.R
import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import com.bririrex.android.qrcode.app.xads.BaseAdActivity
import databinding.SimpleTextBinding
import ui.onClick

/** The about screen: the app's icon, name and version; close leaves through the back ad. */
class AboutActivity : BaseAdActivity() {
    /**
     * The first access inflates the layout, finds the close button and version text, and sets the
     * root as content view. Later accesses reuse that same binding.
     */
    val binding: SimpleTextBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val root = layoutInflater.inflate(R.layout.activity_about, null, false) as ConstraintLayout
        SimpleTextBinding(root, root.findViewById(R.id.iv_close), root.findViewById(R.id.tv_version_app))
            .also { setContentView(root) }
    }

    override fun initView() {
        binding.tvVersionApp.text = AppUtils.getAppVersionName()
        binding.ivClose onClick { onBackPressed() }
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only if AdManager or the
        // listener finishes it.
        AdManager.showInterstitial(AdPosition.BACK_INTER, this, true, BaseAdActivityListener(this, 0))
    }
}
