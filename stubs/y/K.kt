// Stands for R8's lambda group of foundation-layout's window-insets padding factories (composed { }, Function3 of
// arity 3): id 4 pads a modifier by the keyboard (imePadding), id 3 by the navigation bars (navigationBarsPadding).
package y

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class K(val arity: Int, private val id: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) =
        if (id == 4) modifier.imePadding() else modifier.navigationBarsPadding()
}
