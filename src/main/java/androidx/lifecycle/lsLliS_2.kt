// SavedStateHandlesVM and okio's ZipEntry are internal to their libraries.
@file:Suppress("INVISIBLE_REFERENCE")

package androidx.lifecycle

import java.util.Locale

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

import okio.internal.ZipEntry

// Single-argument lambdas selected by kind
class lsLliS_2(
    @JvmField val Lilo5S: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (Lilo5S) {
            0 -> SavedStateHandlesVM()
            // Requires at least one capture group; otherwise indexing throws.
            1 -> (p1 as MatchResult).groupValues[1]
            2 -> run {
                val match = p1 as MatchResult
                // Group 1 is uppercased with Locale.US so the result does not depend on the device
                // locale, e.g. "ab" and "x" give "AB:" to "x".
                match.groupValues[1].uppercase(Locale.US) + ":" to match.groupValues[2]
            }
            3 -> p1 as String
            // Safe casts return null for other types instead of throwing.
            4 -> p1 as? CoroutineDispatcher
            5 -> p1 as? ExecutorCoroutineDispatcher
            6 -> p1
            7 -> null
            // Keeps every zip entry whose canonical path is not a .class file.
            else -> !(p1 as ZipEntry).canonicalPath.name.endsWith(".class", ignoreCase = true)
        }
    }

    companion object {
        @JvmField val oo0SlLsS5 = lsLliS_2(0)
        @JvmField val SSiol0o5l0 = lsLliS_2(1)
        @JvmField val Ll0o = lsLliS_2(2)
        @JvmField val LoSosoS = lsLliS_2(3)
        @JvmField val oioL0oSi = lsLliS_2(4)
        @JvmField val SssSl0 = lsLliS_2(5)
        @JvmField val ii5LsL0L = lsLliS_2(6)
        /**
         * Kind 7 has no shared instance; 8 falls through to the else branch.
         */
        @JvmField val SolLoSsoL = lsLliS_2(8)
    }
}
