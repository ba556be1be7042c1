// Stands for androidx.compose.foundation.layout.PaddingKt: padding(all) (h), padding(PaddingValues) (g),
// padding(horizontal, vertical) (j) and padding(start, top, end, bottom) (l), the last two with their default masks.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a {
    @JvmStatic
    fun h(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    @JvmStatic
    fun g(modifier: Modifier, padding: PaddingValues) = modifier.padding(padding)

    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = modifier.padding(
        if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
        if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
    )
}
