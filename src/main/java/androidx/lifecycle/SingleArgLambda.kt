// SavedStateHandlesVM and okio's ZipEntry are internal to their libraries.
@file:Suppress("INVISIBLE_REFERENCE")

package androidx.lifecycle

import java.util.Locale

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

import okio.internal.ZipEntry

// Single-argument lambdas selected by kind
class SingleArgLambda(
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The kind value picks one branch; any kind outside 0 through 7 falls through to the zip entry
     * test.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> SavedStateHandlesVM()
            // Needs a match with at least one capture group; groupValues[0] is the whole match, so
            // index 1 is the first group.
            1 -> (arg as MatchResult).groupValues[1]
            2 -> run {
                val match = arg as MatchResult
                // For groups "content-type" and "text" this gives the pair ("CONTENT-TYPE:",
                // "text"); Locale.US keeps the uppercasing independent of the device locale.
                match.groupValues[1].uppercase(Locale.US) + ":" to match.groupValues[2]
            }
            3 -> arg as String
            // Safe casts: an argument of another type yields null instead of throwing, unlike the
            // plain cast in kind 3.
            4 -> arg as? CoroutineDispatcher
            5 -> arg as? ExecutorCoroutineDispatcher
            6 -> arg
            7 -> null
            // Keeps every zip entry whose canonical path is not a .class file.
            else -> !(arg as ZipEntry).canonicalPath.name.endsWith(".class", ignoreCase = true)
        }
    }

    companion object {
        @JvmField val newSavedStateHandlesVm = SingleArgLambda(0)
        @JvmField val firstGroup = SingleArgLambda(1)
        @JvmField val upperKeyPair = SingleArgLambda(2)
        @JvmField val asString = SingleArgLambda(3)
        @JvmField val asCoroutineDispatcher = SingleArgLambda(4)
        @JvmField val asExecutorDispatcher = SingleArgLambda(5)
        @JvmField val identity = SingleArgLambda(6)
        @JvmField val isNotClassEntry = SingleArgLambda(8)
    }
}
