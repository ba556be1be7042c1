// Stands for androidx.compose.ui: the Modifier companion (n_2.a), the Alignment companion (b_2: n CenterVertically, p Start) and ComposedModifierKt (a: d materializes a modifier for a node, b is
// Modifier.composed(factory)).
package c0

import Q.r_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

object n_2 {
    @JvmField val a: Modifier = Modifier
}

object b_2 {
    @JvmField val n = Alignment.CenterVertically
    @JvmField val p = Alignment.Start
}

object a {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, factory: (Modifier, Composer, Int) -> Modifier) =
        modifier.composed(factory = factory as @androidx.compose.runtime.Composable Modifier.() -> Modifier)

    @JvmStatic
    fun d(composer: Composer, modifier: Modifier): Modifier = r_2.real(composer).materialize(modifier)
}
