package app.brush

import androidx.compose.ui.graphics.Color
import j0.M_2
import j0.o_2

data class BrushStyle(private val value: M_2, private val alpha: Float) : PaintStyle {
	override fun getAlpha(): Float {
		return alpha
	}

	override fun getColor(): Color {
		// A brush carries the paint, so no solid colour is reported.
		return Color.Unspecified
	}

	override fun getBrush(): o_2 {
		return value
	}
}
