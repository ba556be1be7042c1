/*
 * Registers a single interval covering every entry of items with the given LazyListScope. The key
 * function comes from T_2, the content type from ListItemAccessor and the item body from
 * ListItemContent wrapped by Y.a. g_2 combines the three, and the interval is passed to scope.a.a
 * together with the current list size.
 */
package app.checkin

import androidx.compose.foundation.lazy.LazyListScope
import A.T_2
import app.emotions.EmotionSpecLambda
import z.g_2

/**
 * Content of a LazyColumn (variant 0) or a LazyRow (otherwise):
 * registers all entries with their key, content type and content.
 */
class LazyListContent(
    val items: List<Any?>,
    val onItemClick: (Any?) -> Unit,
    val variant: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (variant) {
            0 -> {
                val key = EmotionSpecLambda(10)
                val size = items.size
                val itemKey = T_2(key, 14, items)
                val contentType = ListItemAccessor(items, 0)
                val content = ListItemContent(items, onItemClick, 0)
                val itemContent = Y.a(-632812321, content, true)
                val interval = g_2(itemKey, contentType, itemContent)
                scope.a.a(size, interval)
            }
            else -> {
                // Every variant other than 0 lands here, including negative ones, and uses
                // WheelEntryKey(15), 15 for T_2 and variant 1 of both helpers.
                val key = WheelEntryKey(15)
                val size = items.size
                val itemKey = T_2(key, 15, items)
                val contentType = ListItemAccessor(items, 1)
                val content = ListItemContent(items, onItemClick, 1)
                val itemContent = Y.a(-1091073711, content, true)
                val interval = g_2(itemKey, contentType, itemContent)
                scope.a.a(size, interval)
            }
        }
    }
}
