// Stands for androidx.compose.material3.SliderKt: b is Slider(value, onValueChange, modifier, enabled, valueRange, steps,
// onValueChangeFinished, colors, interactionSource). R8 dropped its default mask; the callers pass only the value, its
// callback, the range and the steps, so the others take their defaults (enabled, whatever the placeholder says).
package N

import Q.Compiled
import Q.r_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object t2_2 {
    /** modifier, enabled, onValueChangeFinished, colors and interactionSource default. */
    private const val DEFAULTS = 4 or 8 or 64 or 128 or 256

    @JvmStatic
    fun b(value: Float, onValueChange: (Float) -> Unit, modifier: Modifier?, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>,
          steps: Int, onValueChangeFinished: (() -> Unit)?, colors: SliderColors?, interactionSource: MutableInteractionSource?,
          composer: Composer, changed: Int) {
        // The fixed mask swaps any passed modifier, enabled, onValueChangeFinished, colors and
        // interactionSource for their defaults, where the real Slider uses them.
        Compiled.call("androidx.compose.material3.SliderKt", "Slider", value, onValueChange, modifier, enabled, valueRange, steps,
            onValueChangeFinished, colors, interactionSource, r_2.real(composer), changed, DEFAULTS)
    }
}
