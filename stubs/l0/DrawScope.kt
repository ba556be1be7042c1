// Stands for androidx.compose.ui.graphics.drawscope: DrawScope (d_2, around the real one: i is size, L(dp) toPx, T is
// drawCircle(color, radius, center, alpha, style) with its default mask, bit 3 alpha, 4 style; colorFilter, which R8
// dropped, and blendMode, bit 6 in every call, are the defaults) and Stroke (h_2(width, miter, cap, join) with its mask;
// cap and join are the defaults in every call).
package l0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class d_2(scope: DrawScope) : DrawScope by scope {
    fun i() = size

    fun L(dp: Float) = dp.dp.toPx()

    companion object {
        @JvmStatic
        fun T(scope: d_2, color: Long, radius: Float, center: Offset, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) =
            scope.drawCircle(Color(color.toULong()), radius, center, if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0) Fill else style!!)
    }
}

fun h_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int) =
    Stroke(if (mask and 1 != 0) 0f else width, if (mask and 2 != 0) Stroke.DefaultMiter else miter)
