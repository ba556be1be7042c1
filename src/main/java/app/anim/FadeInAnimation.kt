/*
 * Restarts a float animatable at 0 and tweens it to 1 over 520 ms.
 */
package app.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import t.A_2

/**
 * Fade in: 0 -> 1.
 */
object FadeInAnimation {
	suspend fun FadeInAnimation(animatable: Animatable<Float, AnimationVector1D>) {
		// Snapping first means every call replays the full fade.
		animatable.snapTo(0f)
		val spec = tween<Float>(
			durationMillis = 520, easing = A_2.a
		)
		animatable.animateTo(1f, spec)
	}
}
