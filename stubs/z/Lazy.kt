// Stands for androidx.compose.foundation.lazy's LazyListInterval (g_2: the key, content type and content of an interval
// of items, which LazyListScope's intervals take as LazyListScope.items does).
package z

class g_2(val key: ((Int) -> Any)?, val type: (Int) -> Any?, val item: Any)
