@file:JvmName("LifecycleKt")

package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() {
        // Loops until it either reads an existing scope or wins the compareAndSet, so concurrent
        // callers all get the same scope.
        while (true) {
            // Early out if the coroutine scope is already created
            val existing = internalScopeRef.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }
            // Create the coroutine scope with a supervisor job on the immediate main dispatcher.
            val newScope =
                LifecycleCoroutineScopeImpl(
                    this,
                    SupervisorJob() + Dispatchers.Main.immediate,
                )

            // Publish the new scope only if no other one was set meanwhile; otherwise retry.
            if (internalScopeRef.compareAndSet(null, newScope)) {
                // Only the caller whose scope was published registers it, so registration runs
                // once per Lifecycle.
                newScope.register()
                return newScope
            }
        }
    }

/**
 * A [Flow] of the [Lifecycle.Event]s of this [Lifecycle], collected on the immediate
 * main dispatcher.
 *
 * ```
 * lifecycle.eventFlow.collect { event ->
 *     // Handle the lifecycle event in a suspend block
 * }
 * ```
 */
val Lifecycle.eventFlow: Flow<Lifecycle.Event>
    get() = callbackFlow {
        // trySend is used because the observer callback cannot suspend.
        val observer = LifecycleEventObserver { _, event -> trySend(event) }
        addObserver(observer)
        // Keeps the flow open until collection is cancelled, then removes the observer.
        awaitClose { removeObserver(observer) }
    }.flowOn(Dispatchers.Main.immediate)
