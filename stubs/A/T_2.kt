// Stands for R8's lambda group of foundation's inline LazyListScope.items(list, key) (id 14: { index -> key(list[index]) })
// and itemsIndexed(list, key) (id 15: { index -> key(index, list[index]) }).
package A

@Suppress("UNCHECKED_CAST")
class T_2(private val key: Any, private val id: Int, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        if (id == 15) (key as (Int, Any?) -> Any)(index, items[index]) else (key as (Any?) -> Any)(items[index])
}
