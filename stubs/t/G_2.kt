// Stands for androidx.compose.animation.core.Animatable as a breathing ring's scale: g is its state (internalState).
package t

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class G_2(val animatable: Animatable<Float, AnimationVector1D>) {
    val g get() = animatable.asState()
}
