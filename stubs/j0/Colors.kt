// Stands for androidx.compose.ui.graphics' colour functions as compiled code calls them, colours as packed longs:
// J.d is Color(Long), t_2.b is Color.copy(alpha = ...).
package j0

import androidx.compose.ui.graphics.Color

object J {
    @JvmStatic fun d(color: Long): Long = Color(color).value.toLong()
}

object t_2 {
    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
