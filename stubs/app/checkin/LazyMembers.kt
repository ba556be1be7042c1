// Stands for LazyListIntervalContent.intervals (a) and MutableIntervalList.addInterval (a) as app.checkin's inlined
// items() reach them: a(count, interval) adds count items to the lazy list, as LazyListScope.items does.
package app.checkin

import androidx.compose.foundation.lazy.LazyListScope

val LazyListScope.a get() = Intervals(this)

@JvmInline
value class Intervals(private val scope: LazyListScope) {
    fun a(count: Int, interval: z.g_2) = scope.items(count, interval.key, interval.type, content(interval.item))
}

/** The item content as the lazy list takes it; a plain cast would check a composable lambda's arity and fail. */
@Suppress("UNCHECKED_CAST")
private fun <T> content(item: Any) = item as T
