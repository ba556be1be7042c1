package app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** [source] whose failure [policy] handles (kotlinx.coroutines' catch operator). */
class RetryingCheckInFlow<T>(source: Flow<T>, policy: suspend FlowCollector<T>.(Throwable) -> Unit) : Flow<T> by source.catch(policy)
