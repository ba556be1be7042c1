package app.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.gauge.GaugeLevel
import app.state.AnimationHolder
import app.state.AnimationPair
import app.wheel.WheelSegment
import app.work.CallbackDispatcher

/**
 * The emotion wheel: [segments] at [level] as coloured ring segments with their names, turning slowly unless
 * [spinning] is clear; pinch to zoom (0.85x to 3.5x) and pan, double tap to reset the zoom, tap a segment to
 * [onChoose] it. [selected] is the chosen feeling's id; the spin starts at [angle] and [onRest] keeps where it ends.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun EmotionWheel(
    segments: List<WheelSegment>, level: GaugeLevel, selected: String?, spinning: Boolean, angle: Float,
    onChoose: (WheelSegment) -> Unit, onRest: (Float) -> Unit, modifier: Modifier,
) {
    val scope = rememberCoroutineScope()
    val pair = remember { AnimationPair(Animatable(1f), Animatable(0f), Animatable(0f)) }
    val holder = remember { AnimationHolder(Animatable(angle), angle) }
    val fade = remember { Animatable(1f) }
    val view = LocalView.current
    val density = LocalDensity.current
    val colors = MaterialTheme.colorScheme
    // The spin never ends: it runs as an infinite animation, which a test's clock doesn't wait for.
    LaunchedEffect(spinning) {
        val policy = coroutineContext[InfiniteAnimationPolicy]
        if (!spinning || policy == null) SpinAnimation.SpinAnimation(this, spinning, holder)
        else policy.onInfiniteOperation { SpinAnimation.SpinAnimation(this, true, holder) }
    }
    DisposableEffect(holder) { onDispose { onRest(holder.angle.value) } }
    Canvas(
        modifier
            .pointerInput(segments) {
                GaugeLauncher.GaugeLauncher(this, scope, pair, holder, fade, segments, view) { onChoose(it as WheelSegment) }
            }
            .graphicsLayer { translationX = pair.second.value; translationY = pair.third.value }
            .semantics(properties = CallbackDispatcher(level, 3, segments) as SemanticsPropertyReceiver.() -> Unit),
    ) {
        GaugeRenderer(
            level, holder.angle.value, fade, colors.surfaceVariant, pair.first.value, colors.background, colors.onSurface, segments,
            selected, density, 8.dp.toPx(),
        )(this)
    }
}
