/*
 * Places a center at half of the i0.f_2.d and i0.f_2.b parts of drawScope.i(), sets baseRadius to
 * 0.34 of its i0.f_2.c part, and passes three radii scaled by outerScale.value to l0.d_2.T, the
 * first two with an l0.h_2 value and the last with innerColor and null.
 */
package app.checkin

import Q.c0_2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class BreathRingDrawer(
    val outerColor: Long,
    val innerColor: Long,
    val outerScale: Animatable<Float, AnimationVector1D>,
    val innerScale: Animatable<Float, AnimationVector1D>,
    val phaseText: c0_2<*>,
) : (l0.d_2) -> Unit {
    override fun invoke(drawScope: l0.d_2) {
        val center = Y0.a.d(i0.f_2.d(drawScope.i()) / 2.0f, i0.f_2.b(drawScope.i()) / 2.0f)
        val baseRadius = i0.f_2.c(drawScope.i()) * 0.34f
        val outerRadius = outerScale.value * baseRadius
        val outerStroke = l0.h_2(drawScope.L(3f), 0.0f, 0, 0, 30)
        l0.d_2.T(drawScope, outerColor, outerRadius * 1.18f, center, 0.0f, outerStroke, 0, 104)
        l0.d_2.T(
            drawScope,
            j0.t_2.b(innerScale.value * 0.7f, outerColor),
            outerRadius * 0.92f,
            center,
            0.0f,
            l0.h_2(drawScope.L(2f), 0.0f, 0, 0, 30),
            0,
            104
        )
        // With baseRadius 100 and outerScale 1.0 the radii are 118, 92 and 88, or 100 while the
        // phase reads "Hold".
        val coreRadius = if (phaseText.value != "Hold") {
            outerRadius * 0.88f
        } else outerRadius
        l0.d_2.T(drawScope, innerColor, coreRadius, center, 0.0f, null, 0, 120)
    }
}
