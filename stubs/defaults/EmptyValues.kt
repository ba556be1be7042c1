// Stands for kotlin.collections.EmptyList (EMPTY is emptyList()).
package defaults

object EmptyValues {
    @JvmField val EMPTY: List<Nothing> = emptyList()
}
