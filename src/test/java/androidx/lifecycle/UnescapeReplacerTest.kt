package androidx.lifecycle

import org.junit.Assert.assertEquals
import org.junit.Test

class UnescapeReplacerTest {

    @Test
    fun escapedCharactersOfAScannedValueAreKeptWithoutTheBackslash() {
        // app.startup2.StringUtils.unescape runs this replacer over each match of its escape pattern.
        val escape = Regex("\\\\([\\\\;,\":])")
        assertEquals("a;b,c\\d:e", escape.replace("a\\;b\\,c\\\\d\\:e") { lsLliS_2.SSiol0o5l0(it) as String })
    }
}
