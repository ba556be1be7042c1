// Stands for kotlinx.coroutines' flow of combine(flow1, ..., flow5, transform), R8's merged class taking the flows,
// its kind and the transform (a suspend function of the five latest values).
package app.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

@Suppress("UNCHECKED_CAST")
class CombinedFlow(flows: Array<R3.g_2>, kind: Int, transform: Any) : Flow<Any?> by combine(flows.asList(), { values: Array<Any?> ->
    (transform as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3], values[4])
})
