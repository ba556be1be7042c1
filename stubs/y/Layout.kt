// Stands for androidx.compose.foundation.layout: Arrangement (l_2: a Start, c Top, e Center, g spacedBy(dp)) and a zero WindowInsets (C_2()).
package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.dp

object l_2 {
    @JvmField val a = Arrangement.Start
    @JvmField val c = Arrangement.Top
    @JvmField val e = Arrangement.Center

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

fun C_2(): WindowInsets = WindowInsets(0, 0, 0, 0)
