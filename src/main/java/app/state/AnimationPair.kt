/*
 * Holds the wheel's zoom and pan animatables. reset runs the three animations at once inside
 * coroutineScope, so it returns only when all three have finished, and cancelling the caller
 * cancels all three.
 */
package app.state

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The wheel's transform: zoom scale (first) and offsets x (second) and y (third). */
class AnimationPair(
    val first: Animatable<Float, AnimationVector1D>,
    val second: Animatable<Float, AnimationVector1D>,
    val third: Animatable<Float, AnimationVector1D>,
) {
    /** Animates the scale to [scale] and both offsets back to 0, together. */
    suspend fun reset(scale: Float) = coroutineScope {
        // Separate launches run the scale and both offsets together rather than one after another;
        // each uses animateTo's default animation spec.
        launch { first.animateTo(scale) }
        launch { second.animateTo(0f) }
        launch { third.animateTo(0f) }
    }
}
