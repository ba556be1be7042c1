@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
// Stands for androidx.compose.ui.node.ComposeUiNode.Companion: the node constructor (b) and the setters of its modifier
// (d), composition locals (e), measure policy (f) and compound key hash (g); i_2 and h_2 (any setter) are their types.
package B0

import androidx.compose.ui.node.ComposeUiNode

typealias i_2 = () -> ComposeUiNode
typealias h_2 = ComposeUiNode.(Nothing) -> Unit

object j_2 {
    @JvmField val b = ComposeUiNode.Constructor
    @JvmField val d = ComposeUiNode.SetModifier
    @JvmField val e = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val f = ComposeUiNode.SetMeasurePolicy
    @JvmField val g = ComposeUiNode.SetCompositeKeyHash
}
