// Stands for androidx.compose.material3.ChipKt: a is FilterChip(selected, onClick, label, modifier, enabled, leadingIcon,
// trailingIcon, shape, colors, elevation, border, interactionSource) with its changed flags and default mask.
package N

import Q.Compiled
import Q.r_2
import androidx.compose.runtime.Composer

object Q_2 {
    @JvmStatic
    fun a(selected: Boolean, onClick: () -> Unit, label: Any, modifier: Any?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
          shape: Any?, colors: Any?, elevation: Any?, border: Any?, interactionSource: Any?, composer: Composer, changed: Int,
          changed1: Int, default: Int) {
        Compiled.call("androidx.compose.material3.ChipKt", "FilterChip", selected, onClick, r_2.lambda(label), modifier, enabled,
            leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource, r_2.real(composer), changed, changed1, default)
    }
}
