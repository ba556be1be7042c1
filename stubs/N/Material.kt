// Stands for androidx.compose.material3: ColorScheme (a0_2, its colours as packed longs under R8's field names) and
// SurfaceKt (T2_2: a = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content),
// c = the clickable Surface(onClick, ...) whose shadowElevation R8 dropped; a parameter whose bit is set in the default
// mask takes the real default).
package N

import Q.Compiled
import Q.r_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class a0_2(val scheme: ColorScheme) {
    @JvmField val c: Long = scheme.primaryContainer.value.toLong()
    @JvmField val d: Long = scheme.onPrimaryContainer.value.toLong()
    @JvmField val n: Long = scheme.background.value.toLong()
    @JvmField val p: Long = scheme.surface.value.toLong()
    @JvmField val s: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val u: Long = scheme.inverseSurface.value.toLong()
}

object T2_2 {
    @JvmStatic
    fun a(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
          border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int) = r_2.compose(composer) {
        val surfaceColor = if (default and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
        Surface(
            if (default and 1 != 0) Modifier else modifier!!,
            if (default and 2 != 0) RectangleShape else shape!!,
            surfaceColor,
            if (default and 8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            (if (default and 16 != 0) 0f else tonalElevation).dp,
            (if (default and 32 != 0) 0f else shadowElevation).dp,
            if (default and 64 != 0) null else border,
        ) { r_2.call(content, currentComposer, 0) }
    }

    @JvmStatic
    fun c(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
          border: BorderStroke?, interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int) {
        // 0x80 marks shadowElevation, the eighth parameter, as defaulted, so the 0f passed for it
        // is ignored and Surface's own default of 0 dp applies.
        Compiled.call("androidx.compose.material3.SurfaceKt", "Surface", onClick, modifier, enabled, shape, color, contentColor,
            tonalElevation, 0f, border, interactionSource, r_2.lambda(content), r_2.real(composer), changed, 0, default or 0x80)
    }
}
