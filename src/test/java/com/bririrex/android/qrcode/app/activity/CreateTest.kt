/*
 * Drives the create screens under Robolectric: a form is opened at a type position, filled and
 * submitted, and the main looper is pumped until the result screen starts; the bean left in
 * AdTimingConfig is then matched against its saved history row, and its typeId and text give the
 * payload format of each type.
 */
package com.bririrex.android.qrcode.app.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.bririrex.android.qrcode.app.R
import com.bririrex.android.qrcode.app.dao.DatabaseManager
import com.bririrex.android.qrcode.app.dao.ScanBean
import com.bririrex.android.qrcode.app.viewmodel.ScanSelectionViewModel
import com.bririrex.android.qrcode.app.xads.AdManager
import config.AdTimingConfig
import ezvcard.Ezvcard
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CreateTest {

    private fun form(position: Int): CreateActivity {
        AdManager.lastRequestTime = 0 // let the entry ad's show answer, so the form is set up
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateActivity::class.java)
            .putExtra("key_selected_position", position)
        // setup runs the activity up to resumed, so its views and listeners exist before the test
        // clicks.
        return Robolectric.buildActivity(CreateActivity::class.java, intent).setup().get()
    }

    /** The screens the activity started since the last call, less the hot-start ad screen that the app coming to the foreground opens. */
    private fun started(activity: CreateActivity) = generateSequence { shadowOf(activity).nextStartedActivity }
        .mapNotNull { it.component?.className }.filter { it != ChangeActivity::class.java.name }.toList()

    /** Fills the form's fields (id to text), clicks create and waits for the save; returns the saved bean. */
    private fun create(position: Int, vararg fields: Pair<Int, String>, clicks: List<Int> = emptyList()): ScanBean {
        val activity = form(position)
        // Choices are clicked before any text is typed.
        clicks.forEach { activity.findViewById<View>(it).performClick() }
        fields.forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }
        // Cleared so a bean left by an earlier create cannot pass as this one's.
        AdTimingConfig.scanBean = null
        activity.findViewById<View>(R.id.tv_create).performClick()
        // Up to 200 rounds of idling with a 10 ms real sleep between, about 2 seconds, before the
        // test fails; the real sleep gives work off the main looper time to finish.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val screens = started(activity)
            if (screens.isNotEmpty()) {
                // Exactly one screen must have opened, and it must be the result.
                assertEquals(listOf(ResultActivity::class.java.name), screens)
                val bean = AdTimingConfig.scanBean
                // single fails if the saved bean's id is absent from the history or appears twice.
                val row = runBlocking { DatabaseManager.getDb().createAppDao().getHistoryAll() }.single { it.id == bean.id }
                assertEquals(listOf(bean.typeId, bean.typeChildId, bean.text), listOf(row.typeId, row.typeChildId, row.text))
                return bean
            }
            Thread.sleep(10)
        }
        throw AssertionError("the result screen did not open")
    }

    @Test
    fun pickingATypeOpensItsForm() {
        AdManager.lastRequestTime = 0
        val picker = Robolectric.buildActivity(CreateItemActivity::class.java).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.ry_create)
        // The holder exists only because setup laid the list out; !! fails otherwise.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val started = shadowOf(picker).nextStartedActivity
        assertEquals(CreateActivity::class.java.name, started.component?.className)
        // The picked row's position travels as the same extra that form passes.
        assertEquals(2, started.getIntExtra("key_selected_position", -1))
    }

    @Test
    fun eachSimpleFormSavesItsPayloadAndOpensTheResult() {
        // Each create opens its own form, so the cases run one after another while the list is
        // built.
        val cases = listOf(
            create(0, R.id.edit_text to "hello") to "10000 hello",
            create(1, R.id.edit_url to "https://example.org") to "20000 https://example.org",
            create(3, R.id.edit_e_address to "a@b.c", R.id.edit_e_theme to "Hi", R.id.edit_e_information to "Body")
                to "40000 MATMSG:TO:a@b.c;SUB:Hi;BODY:Body;;",
            create(4, R.id.edit_sms_phone to "123", R.id.edit_sms_message to "hi") to "50000 smsto:123:hi",
            create(5, R.id.edit_position_lat to "12.5", R.id.edit_position_lng to "-3") to "60000 geo:12.5,-3",
            create(6, R.id.edit_phone to "+1 (555) 123-4567") to "70000 tel:+15551234567",
            // an app link: the URL form, prefilled with the app's address
            create(9) to "90000 https://www.Instagram.com/",
        )
        // Each case reads as typeId then text; position 6 shows the phone number reduced to
        // +15551234567 with spaces, brackets and dashes gone.
        for ((bean, expected) in cases) assertEquals(expected, "${bean.typeId} ${bean.text}")
        assertEquals(90002, cases.last().first.typeChildId)
    }

    @Test
    fun wifiPayloadCarriesTheChosenEncryption() {
        // Each label click picks the encryption whose name goes after T:.
        val choices = listOf(R.id.tv_wifi_none to "nopass", R.id.tv_wifi_wep to "WEP", R.id.tv_wifi_wpa to "WPA")
        for ((label, auth) in choices) {
            val bean = create(2, R.id.edit_wifi_name to "Home", R.id.edit_wifi_password to "secret", clicks = listOf(label))
            // The H field stays empty in each of these cases.
            assertEquals("WIFI:T:$auth;S:Home;P:secret;H:;;", bean.text)
        }
        // the payload's separators in a name or password are escaped
        val bean = create(2, R.id.edit_wifi_name to "Caf;e", R.id.edit_wifi_password to "a:b\\c")
        // With no encryption clicked the payload says WPA, and ; becomes \; while : becomes \: and
        // a backslash becomes two.
        assertEquals("WIFI:T:WPA;S:Caf\\;e;P:a\\:b\\\\c;H:;;", bean.text)
    }

    @Test
    fun anotherTypeAfterAnAppLinkHidesTheUrlForm() {
        val activity = form(9)
        // Selecting type 0 through the activity's own view model, after opening at the app link,
        // must switch the layouts.
        ViewModelProvider(activity)[ScanSelectionViewModel::class.java].selectItem(0)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(activity.binding.layoutText.visibility, activity.binding.layoutUrl.visibility))
    }

    @Test
    fun contactFieldsLandInTheirVCardProperties() {
        val bean = create(
            7, R.id.edit_contact_firstname to "Ada", R.id.edit_contact_lastname to "Lovelace",
            R.id.edit_contact_phone to "+441234", R.id.edit_contact_email to "ada@example.org",
        )
        assertEquals(80000, bean.typeId)
        // The payload is parsed back with ez-vcard so the check looks at properties, not at the
        // card's text layout.
        val card = Ezvcard.parse(bean.text).first()
        assertEquals(listOf("Ada", "Lovelace"), listOf(card.structuredName.given, card.structuredName.family))
        assertEquals("+441234", card.telephoneNumbers.single().text)
        assertEquals("ada@example.org", card.emails.single().value)
    }

    @Test
    fun emptyFormGivesTheMessageAndSavesNothing() {
        val activity = form(0)
        // The history size before the click, to show nothing was added.
        val before = runBlocking { DatabaseManager.getDb().createAppDao().getHistoryAll() }.size
        activity.findViewById<View>(R.id.tv_create).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Reads the text from the toast's own message view.
        assertEquals("Please enter content!", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(emptyList<String>(), started(activity))
        assertEquals(before, runBlocking { DatabaseManager.getDb().createAppDao().getHistoryAll() }.size)
        // The form stays open for the user to fill in.
        assertFalse(activity.isFinishing)
    }
}
