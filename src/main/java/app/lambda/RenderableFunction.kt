// The continuation bases are internal to the Kotlin runtime; suspend lambdas extend them.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.lambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

// Suspend lambda base with arity 2; renders as a lambda while it has no completion
abstract class RenderableFunction(completion: Continuation<Any?>?) : RestrictedContinuationImpl(completion), FunctionBase<Any?> {
    /**
     * Arity 2 counts the two invoke arguments, scope and continuation.
     */
    final override val arity: Int = 2
    final override fun toString(): String {
        // Without a completion the instance is still the lambda template, so it renders through
        // Reflection.
        return if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
    }
}
