/*
 * Collects any upstream flow through a CheckInFlowMapper built from the downstream collector and
 * an integer kind, widening the collector to Any? so one mapper serves every output type.
 */
package app.checkins.data

import app.checkins.CheckIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Emits each value of [upstream] as transformed by a [CheckInFlowMapper] of [kind]. */
class MappedFlowOf<T>(private val upstream: Flow<*>, private val kind: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) =
        upstream.collect(CheckInFlowMapper(collector as FlowCollector<Any?>, kind))
}

/** Check-in rows as check-ins (kinds 0 and 1). */
typealias MappedFlow = MappedFlowOf<List<CheckIn>>
