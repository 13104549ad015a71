/*
 * Robolectric tests of how a stored app config turns ads off or applies an ads list. Each ad test
 * seeds the shared AdEntries.entries with one AdsInfoBean, supplies config JSON through
 * ConfigStore or MMKV, runs the config step and checks whether the list was emptied or refilled.
 */
package com.bririrex.android.qrcode.app.xads

import ads.AdsManager
import app.network.ConfigStore
import com.android.volley.VolleyError
import com.bririrex.android.qrcode.app.QrApplication
import com.bririrex.android.qrcode.app.activity.ListenerAdapter
import com.bririrex.android.qrcode.app.dao.AdsInfoBean
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppConfigTest {

    private val store = ConfigStore.getInstance(QrApplication.appContext)

    @Test
    fun configWithThisVersionSwitchesAdsOffAndAnotherAppliesTheAdsList() {
        // The seeded entry lets the empty check below show that the config cleared the list.
        AdEntries.entries.add(AdsInfoBean())
        store.put("qr_app_config", """{"ship":200,"means":{"adsOffAppVersion":"1"}}""")
        AdManager.fetchAppConfig()
        assertTrue(AdEntries.entries.isEmpty())

        // With adsOffAppVersion 7 and one unit of adsType 3, that unit becomes the only entry and
        // is expected to give INTERSTITIALAD its adsId.
        store.put("qr_app_config", """{"ship":200,"means":{"adsOffAppVersion":"7"}}""")
        store.put("qr_ads_config", """{"ship":200,"information":[{"adsId":"unit-1","adsType":3,
            "adsPosition":45,"isShow":1,"maxShowNum":5,"maxClickNum":5}]}""")
        AdManager.fetchAppConfig()
        assertEquals(1, AdEntries.entries.size)
        assertEquals("unit-1", AdType.INTERSTITIALAD.adsId)
    }

    @Test
    fun failedConfigRequestFallsBackToTheSavedConfig() {
        MMKV.mmkvWithID("key_app_config").encode("key_app_config_saved", """{"ship":200,"means":{"adsOffAppVersion":"1"}}""")
        AdEntries.entries.add(AdsInfoBean())
        // Feeds the listener a VolleyError as a failed config request, so it falls back to the
        // JSON saved in MMKV just above.
        ListenerAdapter(AppConfigSync(AdsManager.getInstance())).onErrorResponse(VolleyError("no route"))
        assertEquals("1", MMKV.mmkvWithID("key_app_config").decodeString("adsOffAppVersion"))
        assertTrue(AdEntries.entries.isEmpty())
    }

    @Test
    fun storeWhoseCacheFolderCannotBeMadeKeepsNothing() {
        // A plain file, so the ACache folder under it cannot be created.
        val notAFolder = File.createTempFile("cache", null).apply { deleteOnExit() }
        val noStore = ConfigStore(File(notAFolder, "ACache"))
        noStore.put("qr_app_config", """{"ship":200}""")
        assertNull(noStore.get("qr_app_config"))
    }
}
