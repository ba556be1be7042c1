package app.anim

import androidx.compose.ui.geometry.Offset
import app.state.AnimationPair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The wheel's transform gesture: each step's zoom and pan go to [pair] (BoundsAnimation). */
class SettleBlock(private val scope: CoroutineScope, private val pair: AnimationPair) : (Offset, Offset, Float, Float) -> Unit {
    override fun invoke(centroid: Offset, pan: Offset, zoom: Float, rotation: Float) {
        scope.launch { BoundsAnimation.BoundsAnimation(pair, zoom, pan) }
    }
}
