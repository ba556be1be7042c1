// Stands for androidx.compose.foundation.lazy: LazyListScope (h_2; its content LazyListIntervalContent), LazyItemScope
// (d_2) and LazyListInterval (g_2: the key, content type and content of an interval of items, which h_2's intervals
// take as LazyListScope.items does).
package z

typealias h_2 = androidx.compose.foundation.lazy.LazyListScope

typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope

class g_2(val key: ((Int) -> Any)?, val type: (Int) -> Any?, val item: Any)
