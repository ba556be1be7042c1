// Stands for androidx.compose.material3.SwitchKt: a is Switch(checked, onCheckedChange, modifier, thumbContent, enabled,
// colors, interactionSource). R8 dropped its default mask (a constant): a parameter given as null or false takes its
// default, so the switch is enabled (notes S15).
package androidx.compose.material3

import Q.Compiled
import Q.r_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, thumbContent: Any?, enabled: Boolean,
          colors: SwitchColors?, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int) {
        val default = (if (modifier == null) 4 else 0) or (if (thumbContent == null) 8 else 0) or (if (!enabled) 16 else 0) or
            (if (colors == null) 32 else 0) or (if (interactionSource == null) 64 else 0)
        Compiled.call("androidx.compose.material3.SwitchKt", "Switch", checked, onCheckedChange, modifier,
            thumbContent?.let(r_2::lambda), enabled, colors, interactionSource, r_2.real(composer), changed, default)
    }
}
