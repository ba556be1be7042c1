// Stands for androidx.compose.animation's enter and exit transitions as R8 inlined slideInHorizontally and
// slideOutHorizontally: Slide (M_2: the offset and its spec) in TransitionData (O_2) made an EnterTransitionImpl (E_2)
// or ExitTransitionImpl (F_2), whose a is plus; and EnterExitTransitionKt (z_2: a fadeIn(spec), b fadeOut(spec), the
// initial alpha left at its default).
package s

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class M_2(val slideOffset: (IntSize) -> IntOffset, val animationSpec: FiniteAnimationSpec<IntOffset>)

/** TransitionData(fade, slide, changeSize, scale, hold, effectsMap) with its default mask; the slide is what R8's code sets. */
class O_2(fade: Any?, val slide: M_2?, changeSize: Any?, scale: Any?, hold: Boolean, effectsMap: Any?, mask: Int)

class E_2(data: O_2) {
    private val transition = slideIn(data.slide!!.animationSpec, data.slide.slideOffset)

    fun a(other: EnterTransition): EnterTransition = transition + other
}

class F_2(data: O_2) {
    private val transition = slideOut(data.slide!!.animationSpec, data.slide.slideOffset)

    fun a(other: ExitTransition): ExitTransition = transition + other
}

object z_2 {
    @JvmStatic
    fun a(animationSpec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(animationSpec)

    @JvmStatic
    fun b(animationSpec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(animationSpec)
}
