// The continuation bases are internal to the Kotlin runtime; suspend lambdas extend them.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.lambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

// Suspend lambda base with arity 2; renders as a lambda while it has no completion
abstract class RenderableLambda(completion: Continuation<Any?>?) : ContinuationImpl(completion), FunctionBase<Any?> {
    /**
     * Arity 2 covers the receiver value and the continuation.
     */
    final override val arity: Int = 2
    final override fun toString(): String {
        // A null completion means this is the uncompleted lambda, so it renders as a lambda rather
        // than a continuation.
        return if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
    }
}
