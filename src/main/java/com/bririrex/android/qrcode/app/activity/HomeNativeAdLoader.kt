/*
 * Asks AdManager to preload a native ad for the HOME_NATIVE position.
 */
package com.bririrex.android.qrcode.app.activity

import com.bririrex.android.qrcode.app.xads.AdManager
import com.bririrex.android.qrcode.app.xads.AdPosition
import com.bririrex.android.qrcode.app.xads.AdType

private fun loadHomeNativeAd() {
    AdManager.preloadAd(
        AdType.NATIVEAD,
        AdPosition.HOME_NATIVE
    )
}
