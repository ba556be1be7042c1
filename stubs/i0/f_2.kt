// Stands for androidx.compose.ui.geometry.Size's statics: d is width, b height, c minDimension.
package i0

import androidx.compose.ui.geometry.Size

object f_2 {
    @JvmStatic
    fun d(size: Size) = size.width

    @JvmStatic
    fun b(size: Size) = size.height

    @JvmStatic
    fun c(size: Size) = size.minDimension
}
