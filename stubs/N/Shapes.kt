@file:Suppress("INVISIBLE_REFERENCE")
// Stands for androidx.compose.material3's ShapesKt (X1_2: a is LocalShapes).
package N

object X1_2 {
    @JvmField val a = androidx.compose.material3.LocalShapes
}
