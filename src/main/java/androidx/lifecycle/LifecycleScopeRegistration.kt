// LifecycleCoroutineScopeImpl and its lifecycle are internal to the lifecycle library.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package androidx.lifecycle

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

import app.lambda.RenderableFunction

// Adds the scope as a lifecycle observer once the lifecycle is at least INITIALIZED, otherwise cancels the coroutine
class LifecycleScopeRegistration(
    internal val scope: LifecycleCoroutineScopeImpl,
    completion: Continuation<Any?>?
) : RenderableFunction(completion), (Any?, Any?) -> Any? {
    /**
     * Holds the CoroutineScope handed to create; invokeSuspend casts it back, so the body only
     * works on an instance built by create.
     */
    private var coroutineScope: Any? = null
    /**
     * Stays 0 because the body has no suspension point; any other value makes invokeSuspend throw
     * instead of running again.
     */
    internal var label: Int = 0

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Runs the body on a fresh instance bound to this scope and completion, so each call
        // starts at label 0 with its own coroutine scope.
        val continuation = create(value as CoroutineScope, completion as Continuation<Any?>) as LifecycleScopeRegistration
        val unit = Unit
        continuation.invokeSuspend(Result.success(unit))
        return unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Rethrows a failure carried in the result before any lifecycle work is done.
        result.getOrThrow()
        val launchScope = coroutineScope as CoroutineScope
        // Lifecycle states are ordered, so only DESTROYED falls below INITIALIZED; a destroyed
        // lifecycle gets the launching coroutine cancelled instead of a new observer.
        if (scope.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            scope.lifecycle.addObserver(scope)
        } else {
            launchScope.coroutineContext.cancel(null)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = LifecycleScopeRegistration(scope, completion as Continuation<Any?>)
        continuation.coroutineScope = value
        return continuation as Continuation<Unit>
    }
}
