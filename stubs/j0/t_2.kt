// Stands for androidx.compose.ui.graphics.Color's statics on packed colours: b is copy(alpha), f Transparent.
package j0

import androidx.compose.ui.graphics.Color

object t_2 {
    @JvmField val f: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
