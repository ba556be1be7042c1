package app.anim

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.state.AnimationHolder
import app.state.AnimationPair
import app.wheel.WheelSegment
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tap on the wheel: the tap is taken back through the pan, zoom and spin to the segment under it, which, with a
 * haptic tick, goes to [onDone] while the next level fades in ([fade]); the spin rests where it was.
 */
class GaugeBlock(
    private val pointerScope: PointerInputScope,
    private val pair: AnimationPair,
    private val holder: AnimationHolder,
    private val fade: Animatable<Float, AnimationVector1D>,
    private val segments: List<Any?>,
    private val scope: CoroutineScope,
    private val view: View,
    private val onDone: (Any?) -> Any?,
) : (Offset) -> Unit {
    override fun invoke(tap: Offset) {
        val width = pointerScope.size.width.toFloat()
        val height = pointerScope.size.height.toFloat()
        val x = tap.x - width / 2 - pair.second.value
        val y = tap.y - height / 2 - pair.third.value
        // The renderer's radius: 48% of the shorter side, zoomed.
        val r = hypot(x, y) / (min(width, height) * 0.48f * pair.first.value)
        val deg = Math.toDegrees(atan2(y, x).toDouble()).toFloat() - holder.angle.value
        val hit = segments.filterIsInstance<WheelSegment>().firstOrNull {
            r in it.innerRadiusFraction..it.outerRadiusFraction && (deg - it.startAngleDeg).mod(360f) < it.sweepAngleDeg
        } ?: return
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        scope.launch { SyncAnimation.SyncAnimation(holder) }
        scope.launch { FadeInAnimation.FadeInAnimation(fade) }
        onDone(hit)
    }
}
