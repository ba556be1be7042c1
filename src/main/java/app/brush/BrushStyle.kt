/*
 * Adapts a ShaderBrush plus an alpha to PaintStyle, reporting Color.Unspecified as its colour
 * because painting comes from the brush.
 */
package app.brush

import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class BrushStyle(private val value: ShaderBrush, private val alpha: Float) : PaintStyle {
	override fun getAlpha(): Float {
		return alpha
	}

	override fun getColor(): Color {
		return Color.Unspecified
	}

	override fun getBrush(): Brush {
		return value
	}
}
