/*
 * Applies one zoom-and-pan step to the three values of the pair, snapping each to its new value
 * instead of animating it.
 */
package app.anim

import androidx.compose.ui.geometry.Offset
import app.state.AnimationPair

object BoundsAnimation {
	/**
	 * Applies a zoom factor (kept between 0.85 and 3.5) and a pan offset.
	 */
	suspend fun BoundsAnimation(pair: AnimationPair, num: Float, size: Offset): Unit {
		val animatable = pair.first
		val floatVal = animatable.value * num
		// Scale is multiplied before clamping, so 3.0 times 1.5 gives 4.5, which is clamped to
		// 3.5.
		val animatableFloat = floatVal.coerceIn(0.85f, 3.5f)
		pair.first.snapTo(animatableFloat)
		val animatable2 = pair.second
		val floatVal2 = animatable2.value + size.x
		pair.second.snapTo(floatVal2)
		val animatable3 = pair.third
		val floatVal4 = animatable3.value + size.y
		pair.third.snapTo(floatVal4)
	}
}
