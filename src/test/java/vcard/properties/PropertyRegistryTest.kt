/*
 * Robolectric test that ez-vcard, with the scribes from PropertyRegistry.BY_NAME registered, reads
 * a vCard 3.0 contact into name, nickname, phone and e-mail with their types.
 */
package vcard.properties

import ezvcard.Ezvcard
import ezvcard.io.scribe.VCardPropertyScribe
import ezvcard.property.VCardProperty
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PropertyRegistryTest {

    @Test
    fun contactCardOfAHistoryRowIsParsedByTheRegisteredScribes() {
        // N lists the family name first, so Doe;Ann gives family Doe and given Ann; lines end in
        // CRLF as vCard text does.
        val text = "BEGIN:VCARD\r\nVERSION:3.0\r\nN:Doe;Ann\r\nNICKNAME:Annie\r\n" +
            "TEL;TYPE=cell:+1 555 0100\r\nEMAIL;TYPE=work:ann@example.com\r\nEND:VCARD\r\n"
        val parser = Ezvcard.parse(text)
        // Scribes are registered before first() reads the text, so each one parses the properties
        // of its own name.
        @Suppress("UNCHECKED_CAST")
        PropertyRegistry.BY_NAME.values.forEach { parser.register(it as VCardPropertyScribe<out VCardProperty>) }
        val card = parser.first()

        // Read as the history list reads a contact row: name, nickname, first phone and e-mail with their types.
        assertEquals("Ann", card.structuredName.given)
        assertEquals("Doe", card.structuredName.family)
        assertEquals(listOf("Annie"), card.nickname.values)
        assertEquals("+1 555 0100", card.telephoneNumbers[0].text)
        assertEquals("cell", card.telephoneNumbers[0].types[0].value)
        assertEquals("ann@example.com", card.emails[0].value)
        assertEquals("work", card.emails[0].types.first().value)
    }
}
