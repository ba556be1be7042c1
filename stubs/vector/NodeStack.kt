@file:Suppress("INVISIBLE_REFERENCE")
// Stands for androidx.compose.runtime.collection.MutableVector of modifier nodes (vector), made from its backing array.
package vector

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

class NodeStack(content: Array<Modifier.Node?>) {
    val vector = MutableVector(content, 0)
    val size get() = vector.size

    fun add(node: Modifier.Node) = vector.add(node)

    fun removeAt(index: Int) = vector.removeAt(index)

    fun isNotEmpty() = vector.isNotEmpty()
}
