// Stands for androidx.compose.foundation.layout.SizeKt: b is Modifier.fillMaxSize() (its FillWholeMaxSize),
// c fillMaxWidth(fraction), d height(dp) and f heightIn(min, max) with its default mask.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField val b: Modifier = Modifier.fillMaxSize(1f)

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun d(modifier: Modifier, height: Float) = modifier.height(height.dp)

    @JvmStatic
    fun f(modifier: Modifier, min: Float, max: Float, mask: Int) =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
}
