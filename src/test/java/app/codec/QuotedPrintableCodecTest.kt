/*
 * Tests QuotedPrintableCodec over UTF-8: round trips, escape parsing in either hex case, failures
 * on bad input or an unknown charset, and the app name resource.
 */
package app.codec

import com.bririrex.android.qrcode.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuotedPrintableCodecTest {

    private val codec = QuotedPrintableCodec("UTF-8")

    @Test
    fun textRoundTripsAndUnsafeBytesAreEscaped() {
        val encoded = codec.encode("Zoë = 1")
        // ë is two UTF-8 bytes, each written as = and two hex digits, and the literal = becomes
        // =3D while spaces stay.
        assertEquals("Zo=C3=AB =3D 1", encoded)
        assertEquals("Zoë = 1", codec.decode(encoded))
        assertEquals("Zoë", codec.decode("Zo=c3=ab"))
    }

    @Test
    fun truncatedOrInvalidEscapesAreRejected() {
        // =4 ends before its second hex digit.
        assertThrows(DecoderException::class.java) { codec.decode("abc=4") }
        // G is not a hex digit.
        assertThrows(DecoderException::class.java) { codec.decode("=G1") }
        assertThrows(EncodingException::class.java) { QuotedPrintableCodec("no-such-charset").encode("x") }
    }

    @Test
    fun appResourcesLoadWithTheirPinnedIds() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(0x7f0f001d, R.string.app_name)
        assertEquals("QR Code Scanner", context.getString(R.string.app_name))
    }
}
