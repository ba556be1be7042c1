// Stands for androidx.compose.ui.unit.Density, around the real one: f is its font scale.
package W0

import androidx.compose.ui.unit.Density

class b_2(private val density: Density) {
    fun f() = density.fontScale
}
