/*
 * Emits the store's current value to a collector, then its later values. The first state is read
 * on the store's own scope. Later states come from the cache flow until a cancelled state ends it.
 * A failure at either point rethrows its cause.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal suspend fun DataStoreImpl.editLambda(
    collector: FlowCollector<Any?>,
) {
    // Runs readState in the store scope's context rather than the caller's.
    val startState = withContext(scope.coroutineContext) { readState() }

    // UpdateCancelled ends the stream with nothing emitted, and UpdateBug is raised as an internal
    // error.
    when (startState) {
        is UpdateSuccess -> collector.emit(startState.value)
        is UpdateFailure -> throw startState.cause
        is UpdateCancelled -> return
        is UpdateBug -> throw IllegalStateException(
            "This is a bug in DataStore. " +
                "Please file a bug at: " +
                "https://issuetracker.google.com/issues/new?component=907884" +
                "&template=1466542",
        )
    }

    // Forward the states that follow the one already emitted; a later failure rethrows its cause.
    collector.emitAll(
        cache.flow
            .takeWhile { it !is UpdateCancelled }
            .dropWhile { it == startState }
            .map { if (it is UpdateFailure) throw it.cause else (it as UpdateSuccess).value },
    )
}
