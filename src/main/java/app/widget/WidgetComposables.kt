/*
 * Holds drawing and lookup helpers for the feelings wheel: finding a feeling's chain of tiers,
 * drawing one ring segment as a filled and outlined path, and placing a segment's name upright
 * inside it.
 */
package app.widget

import android.graphics.Paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import app.model.FocusLabel
import app.model.FocusOptions
import app.model.FocusTier
import app.wheel.WheelSegment
import kotlin.math.cos
import kotlin.math.sin

object WidgetComposables {
    /** The path of [emotionId] up its parents through [emotions]; an unknown id gives an empty path. */
    fun findEmotionPath(emotionId: String, emotions: List<FocusLabel>): FocusOptions {
        val byId = emotions.associateBy { it.id }
        // A missing id gives a null seed and an empty chain; an unknown parent ends the chain;
        // take(3) stops at three links even if the parents loop.
        val chain = generateSequence(byId[emotionId]) { e -> e.parentId?.let { byId[it] } }.take(3).toList()
        // Each tier takes its first match, the one nearest emotionId, so a chain with two feelings
        // of one tier keeps the nearer one.
        return FocusOptions(
            chain.find { it.tier == FocusTier.PRIMARY },
            chain.find { it.tier == FocusTier.SECONDARY },
            chain.find { it.tier == FocusTier.TERTIARY },
        )
    }

    /** One segment of a ring round [center]: filled with [fill], outlined in [edge], [lineWidth] wide. */
    fun drawRingArc(scope: DrawScope, center: Offset, innerR: Float, outerR: Float, startDeg: Float, sweepDeg: Float, fill: Color,
                    edge: Color, lineWidth: Float) {
        val path = Path().apply {
            // forceMoveTo starts a new contour on the outer arc; the inner arc then runs backwards
            // from its end, joined by a straight edge, and close adds the other edge.
            arcTo(Rect(center, outerR), startDeg, sweepDeg, true)
            arcTo(Rect(center, innerR), startDeg + sweepDeg, -sweepDeg, false)
            close()
        }
        scope.drawPath(path, fill)
        // The outline is drawn after the fill, so it lies on top.
        scope.drawPath(path, edge, style = Stroke(lineWidth))
    }

    /**
     * [segment]'s name in the middle of its arc ([radius] is the wheel's), upright although the wheel is turned by
     * [rotationDeg]: 12 dp times [baseLabel] (the font scale), smaller where the arc is too short for it less [inset].
     */
    fun drawSegmentLabel(scope: DrawScope, center: Offset, radius: Float, segment: WheelSegment, baseLabel: Float, inset: Float,
                         rotationDeg: Float, alpha: Float, textColor: Color) {
        val mid = Math.toRadians((segment.startAngleDeg + segment.sweepAngleDeg / 2).toDouble())
        // The label sits halfway across the ring: with fractions 0.34 and 0.92 it is at 0.63 of
        // the radius.
        val r = radius * (segment.innerRadiusFraction + segment.outerRadiusFraction) / 2
        val at = Offset(center.x + r * cos(mid).toFloat(), center.y + r * sin(mid).toFloat())
        // room is the chord across the arc at that radius (a 60° sweep gives a chord equal to r),
        // capped at the wheel's radius, less inset.
        val room = (2 * r * sin(Math.toRadians(segment.sweepAngleDeg / 2.0)).toFloat()).coerceAtMost(radius) - inset
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            color = textColor.copy(alpha = alpha).toArgb()
            textSize = with(scope) { 12.dp.toPx() } * baseLabel
            val width = measureText(segment.emotion.name)
            // Text that is too wide is scaled by room/width; a room of zero or less leaves the
            // size as it is.
            if (width > room && room > 0) textSize *= room / width
        }
        // Turning by -rotationDeg about the label's own point cancels the wheel's turn there.
        scope.rotate(-rotationDeg, at) {
            // Adding textSize/3 lowers the baseline, so the text sits roughly centred on the
            // point.
            drawContext.canvas.nativeCanvas.drawText(segment.emotion.name, at.x, at.y + paint.textSize / 3, paint)
        }
    }
}
