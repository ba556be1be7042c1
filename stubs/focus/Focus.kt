@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE_WARNING")
// Stands for compose-ui's focus internals: FocusInvalidationManager (FocusTransactionScope, around the real one: its
// node sets and its owner-state callback, onApply) and FocusEventModifierNodeKt (FocusTraversal: combinedState is
// getFocusState, dispatchFocusEvents refreshFocusEventNodes).
package focus

import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.FocusPropertiesModifierNode
import androidx.collection.MutableScatterSet
import androidx.compose.ui.focus.FocusInvalidationManager
import androidx.compose.ui.focus.getFocusState
import androidx.compose.ui.focus.refreshFocusEventNodes

@Suppress("UNCHECKED_CAST")
class FocusTransactionScope(private val manager: FocusInvalidationManager) {
    /**
     * Each read finds the private field by name, so a compose-ui that names it otherwise throws
     * NoSuchFieldException, while the real manager reads its fields directly.
     */
    private fun <T> field(name: String) =
        FocusInvalidationManager::class.java.getDeclaredField(name).apply { isAccessible = true }.get(manager) as T

    val propertiesNodes: MutableScatterSet<FocusPropertiesModifierNode> get() = field("focusPropertiesNodes")
    val targetNodes: MutableScatterSet<FocusTargetNode> get() = field("focusTargetNodes")
    val eventNodes: MutableScatterSet<FocusEventModifierNode> get() = field("focusEventNodes")
    val changedTargets: MutableScatterSet<FocusTargetNode> get() = field("focusTargetsWithInvalidatedFocusEvents")
    val onApply: () -> Unit get() = field("invalidateOwnerFocusState")
}

object FocusTraversal {
    fun combinedState(node: FocusEventModifierNode) = node.getFocusState()

    fun dispatchFocusEvents(node: FocusTargetNode) = node.refreshFocusEventNodes()
}
