package app.anim

import androidx.compose.animation.core.tween
import app.state.AnimationHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import t.A_2

object SpinAnimation{
	/**
	 * While spinning, turns on in 360-degree steps from the remembered angle
	 * as long as the scope is active; otherwise remembers the current angle.
	 */
	suspend fun SpinAnimation(value: CoroutineScope, isSpin: Boolean, holder: AnimationHolder) {
		val anim = holder.angle
		if (!isSpin) {
			val floatVal2 = anim.value
			holder.pausedAngle = floatVal2
		} else {
			val floatVal = holder.pausedAngle
			// Resumes from the angle stored when spinning last stopped.
			anim.snapTo(floatVal)
			while (value.isActive) {
				// Each pass adds one full turn over 90 seconds, so the loop only ends through
				// cancellation.
				val floatVal1 = anim.value + 360f
				val spec = tween<Float>(
					durationMillis = 90000, easing = A_2.c
				)
				anim.animateTo(floatVal1, spec)
			}
		}
	}
}
