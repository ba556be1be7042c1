@file:Suppress("INVISIBLE_REFERENCE")
// Stands for androidx.compose.foundation.layout.RowScopeInstance: a() is Modifier.weight(1f), as R8 specialised it.
package y

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object f0_2 {
    @JvmStatic
    fun a(): Modifier = with(RowScopeInstance) { Modifier.weight(1f) }
}
