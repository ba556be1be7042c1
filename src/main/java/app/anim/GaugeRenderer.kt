/*
 * Draws a circular gauge as a draw callback. It paints a track disc, an inner hole and a faint
 * outline ring, then a filled arc and a label for each wheel segment. Every radius derives from
 * 48% of the shorter canvas side times scale. The whole drawing is rotated by rotation around the
 * centre. The alpha animatable is read once per draw and multiplies every fill, so animating it
 * fades the whole gauge.
 */
package app.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Density
import app.gauge.GaugeLevel
import app.util.ComposeGlanceHelpers
import app.wheel.WheelSegment
import app.widget.ui.WidgetComposables
import kotlin.math.min

internal class GaugeRenderer(
	private val level: GaugeLevel,
	private val rotation: Float,
	private val alpha: Animatable<Float, AnimationVector1D>,
	private val trackColor: Color,
	private val scale: Float,
	private val holeColor: Color,
	private val shadowColor: Color,
	private val segments: List<Any?>,
	private val selectedId: String?,
	private val labelDensity: Density,
	private val inset: Float
) : (DrawScope) -> Unit {

	override fun invoke(scope: DrawScope) {
		val angle = rotation
		val trackCol = trackColor
		val hole = holeColor
		val shadow = shadowColor
		val geo = segments
		val active = selectedId

		val w = scope.size.width
		val h = scope.size.height
		// On a 400 by 300 canvas, maxR is 300 × 0.48 = 144 and the centre is (200, 150).
		val maxR = min(w, h) * 0.48f
		val ctr = Offset(w / 2f, h / 2f)
		// rangeForLevel yields fractions of maxR: startR bounds the hole, and endR bounds the
		// track and the outline.
		val gauge = ComposeGlanceHelpers.rangeForLevel(level)
		val startSweep = gauge.first
		val endSweep = gauge.second
		val startR = startSweep * maxR
		val endR = endSweep * maxR
		val stackGap = 2f
		val ringGap = 6f
		val op = alpha.value

		// Everything is drawn rotated around the centre by the configured angle.
		scope.rotate(angle, ctr) {
			// The track disc reaches ringGap past the outer radius; alpha is the alpha of every
			// fill.
			drawCircle(trackCol, (endR + ringGap) * scale, ctr, op)
			drawCircle(hole, (startR - 2f) * scale, ctr, op)
			drawCircle(
				shadow.copy(alpha = 0.08f), endR * scale, ctr,
				op, Stroke(width = stackGap)
			)
			val iter = geo.iterator()

			while (iter.hasNext()) {
				// The cast throws ClassCastException if segments holds anything other than a
				// WheelSegment.
				val ring = iter.next() as WheelSegment
				val selected = ring.emotion.id == active
				// The OR forces full opacity, so "#3366CC" becomes 0xFF3366CC. Text that is not
				// hex throws NumberFormatException.
				val argb = java.lang.Long.parseLong(ring.emotion.colorHex.removePrefix("#"), 16) or 0xFF000000L
				val fill = Color(argb)
				var fillOp = fill
				// At full alpha, unselected segments draw at 0.92 alpha and selected ones at 1.
				if (selected) {
					fillOp = fill.copy(alpha = op)
				} else {
					fillOp = fill.copy(alpha = op * 0.92f)
				}
				// A selected segment gets a darker and thicker edge, at 0.55 alpha and 2.5 px
				// against 0.22 and 1.2 px.
				val edge = if (selected) {
					shadow.copy(alpha = op * 0.55f)
				} else {
					shadow.copy(alpha = op * 0.22f)
				}
				val lineW = if (selected) 2.5f else 1.2f
				WidgetComposables.drawRingArc(
					scope, ctr, ring.innerRadiusFraction * maxR * scale,
					ring.outerRadiusFraction * maxR * scale, ring.startAngleDeg,
					ring.sweepAngleDeg, fillOp, edge, lineW
				)
				// The density's fontScale is handed to the label drawer as its base text scale.
				val baseLabel = labelDensity.fontScale
				val argb2 = fillOp.red
				// Relative luminance decides between dark and light label text.
				val lum = fillOp.blue * 0.0722f +
					(fillOp.green * 0.7152f + argb2 * 0.2126f)
				// A white fill scores 1.0 and takes the dark text colour, while pure blue scores
				// 0.0722 and takes the light one.
				val text = if (lum > 0.62f) {
					Color(4280032286L)
				} else {
					Color(4294309367L)
				}
				WidgetComposables.drawSegmentLabel(
					scope, ctr, maxR * scale,
					ring, baseLabel, inset, angle, op, text
				)
			}
		}
	}
}
