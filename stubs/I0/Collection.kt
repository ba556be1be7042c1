// Stands for androidx.compose.ui.semantics: SemanticsModifierKt (m_2: a is Modifier.semantics(mergeDescendants,
// properties)), CollectionItemInfo (c_2, R8's copy with the row index alone: one row, column 0, one column),
// SemanticsProperties (t_2: g is CollectionItemInfo) and SemanticsPropertyKey (w_2: a sets its value on a receiver).
package I0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object m_2 {
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Unit) =
        modifier.semantics(mergeDescendants) { properties(this) }
}

fun c_2(rowIndex: Int) = CollectionItemInfo(rowIndex, 1, 0, 1)

class w_2<T>(private val key: SemanticsPropertyKey<T>) {
    fun a(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(key, value)
}

object t_2 {
    @JvmField val g = w_2(SemanticsProperties.CollectionItemInfo)
}
