// Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt (e_2: a is RoundedCornerShape(size in dp), or, given
// an Int, RoundedCornerShape(percent)).
package D

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
