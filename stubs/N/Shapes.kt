@file:Suppress("INVISIBLE_REFERENCE")
// Stands for androidx.compose.material3's Shapes (W1_2: c is medium) and ShapesKt (X1_2: a is LocalShapes).
package N

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

class W1_2(val shapes: Shapes) {
    @JvmField val c: Shape = shapes.medium
}

object X1_2 {
    @JvmField val a = androidx.compose.material3.LocalShapes
}
