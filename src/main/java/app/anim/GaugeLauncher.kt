/*
 * Runs two pointer-input handlers on the same PointerInputScope at once inside one coroutineScope,
 * so the call returns only when both finish. A launched child passes a settle block built from the
 * transform pair to Y0.a.f. The parent passes a callback dispatcher and a gauge block to Z0_2.d.
 */
package app.anim

import kotlinx.coroutines.CoroutineScope
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputScope
import app.state.AnimationHolder
import app.state.AnimationPair
import app.work.CallbackDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import w.Z0_2
import w.b1_2

/**
 * Pointer handling: the settle gesture loop runs in a child coroutine while
 * the remaining gestures are detected in this one.
 */
object GaugeLauncher{
	suspend fun GaugeLauncher(
		mutator: PointerInputScope,
		spec: CoroutineScope,
		pair: AnimationPair,
		holder: AnimationHolder,
		animatable: Animatable<Float, AnimationVector1D>,
		segments: List<Any?>,
		view: View,
		onDone: (Any?) -> Any?
	) {
		// Under structured concurrency, a failure on either side cancels the other.
		coroutineScope {
			launch {
				val settleBlock = SettleBlock(spec, pair)
				val gestureBlock = b1_2(false, settleBlock, null)
				Y0.a.f(mutator, gestureBlock)
			}
			// spec is the caller's scope and is separate from the coroutineScope opened above.
			val dispatcher = CallbackDispatcher(spec, 4, pair)
			val gaugeBlock = GaugeBlock(
				mutator, pair, holder, animatable, segments, spec, view, onDone
			)
			Z0_2.d(mutator, dispatcher, null, gaugeBlock, 6)
		}
	}
}
