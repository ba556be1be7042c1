// Stands for R8's lambda group of slideInHorizontally / slideOutHorizontally (ids 7, 8): the slide offset
// IntOffset(offsetX(width), 0) from a horizontal offset of the content's width.
package m0

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class a(val id: Int, val offsetX: (Int) -> Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize) = IntOffset(offsetX(size.width), 0)
}
