// Stands for androidx.compose.animation.core: EasingKt (A_2: a is FastOutSlowInEasing, c LinearEasing) and
// AnimationSpecKt (d_2: m is tween(durationMillis, delayMillis, easing) with its default mask).
package t

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object A_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
    @JvmField val c: Easing = LinearEasing
}

object d_2 {
    @JvmStatic
    fun <T> m(durationMillis: Int, delayMillis: Int, easing: Easing, mask: Int): TweenSpec<T> = tween(
        if (mask and 1 != 0) 300 else durationMillis, if (mask and 2 != 0) 0 else delayMillis, if (mask and 4 != 0) FastOutSlowInEasing else easing,
    )
}
