// Stands for androidx.compose.ui.node.DelegatableNodeKt's private pop() and
// addLayoutNodeChildren() (NodeChainUtils), reached through their synthetic accessors.
package node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import vector.NodeStack

/**
 * Method.invoke wraps any exception the library functions throw in InvocationTargetException,
 * which direct calls would not do.
 */
object NodeChainUtils {
    private val owner = Class.forName("androidx.compose.ui.node.DelegatableNodeKt")
    private val pop = owner.getMethod("access\$pop", MutableVector::class.java)
    private val addChildren = owner.getMethod("access\$addLayoutNodeChildren", MutableVector::class.java, Modifier.Node::class.java)

    fun pop(stack: NodeStack?) = pop.invoke(null, stack?.vector) as Modifier.Node?

    fun addChildren(stack: NodeStack, node: Modifier.Node?) {
        addChildren.invoke(null, stack.vector, node)
    }
}
