// Stand-in for kotlin.collections.CollectionsKt under R8's minified name (only the member called here).
package r3

object l_2 {
    /** CollectionsKt.toList. */
    @JvmStatic
    fun <T> b1(list: List<T>): List<T> = list.toList()
}
