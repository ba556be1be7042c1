@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
// Stands for R8's outline of Updater.set's compound-key-hash branch: h remembers the hash and hands it to the node.
package h2

import Q.r_2
import androidx.compose.ui.node.ComposeUiNode

object o_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(hash: Int, composer: r_2, value: Int, block: B0.h_2) {
        composer.real.updateRememberedValue(hash)
        composer.real.apply(value, block as ComposeUiNode.(Int) -> Unit)
    }
}
