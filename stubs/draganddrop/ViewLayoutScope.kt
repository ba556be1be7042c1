@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
// Stands for androidx.compose.ui.draganddrop.ComposeDragShadowBuilder, made with the decoration size packed into
// a long (width in the high 32 bits).
package draganddrop

import androidx.compose.ui.draganddrop.ComposeDragShadowBuilder
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density

fun ViewLayoutScope(density: Density, decorationSize: Long, drawDragDecoration: ((DrawScope) -> Unit)?) =
    ComposeDragShadowBuilder(density, Size(Float.fromBits((decorationSize ushr 32).toInt()), Float.fromBits(decorationSize.toInt())), drawDragDecoration!!)
