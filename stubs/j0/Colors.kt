// Stands for androidx.compose.ui.graphics' colour functions as compiled code calls them, colours as packed longs:
// J.d is Color(Long) (t_2.kt has Color's statics).
package j0

import androidx.compose.ui.graphics.Color

object J {
    @JvmStatic fun d(color: Long): Long = Color(color).value.toLong()
}
