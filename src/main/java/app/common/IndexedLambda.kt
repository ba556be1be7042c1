/*
 * Maps a list index to its item's key; an index outside the list or a null key throws instead of
 * returning.
 */
package app.common

/** A lazy list's item key by index: [key] of the item at that index in [items] ([kind] tells the caller). */
class IndexedLambda(private val key: (Any?) -> Any?, private val kind: Int, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = checkNotNull(key(items[index]))
}
