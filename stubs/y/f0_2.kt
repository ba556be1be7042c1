// Stands for androidx.compose.foundation.layout.RowScopeInstance, into which R8 merged RowScope: the receiver of row
// contents; its a() is Modifier.weight(1f) as R8 specialised it (RowScopeWeight.kt in the callers' packages).
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package y

typealias f0_2 = androidx.compose.foundation.layout.RowScopeInstance
