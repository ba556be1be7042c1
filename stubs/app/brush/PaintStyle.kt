// Stands for androidx.compose.ui.text.style.TextForegroundStyle (internal there, with properties where this
// copy has getters): the colour, brush and alpha a text is painted with.
package app.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

interface PaintStyle {
    fun getAlpha(): Float

    fun getColor(): Color

    fun getBrush(): Brush?
}
