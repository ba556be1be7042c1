/*
 * A single class implements a one-argument function, and an integer kind fixed at construction
 * picks its behavior, so one type stands in for many unrelated callbacks. The kinds configure Json
 * builders, format bytes as hex, test Glance modifier elements, select ids or labels, and pass
 * fixed description strings to I0.v_2.d. One kind builds a directional slide transition between
 * two navigation routes. Each branch casts its argument to the type that kind expects, so a
 * mismatched value throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.emotions

import kotlin.coroutines.CoroutineContext
import androidx.glance.action.Action
import androidx.glance.action.ActionModifier
import androidx.glance.BackgroundModifier
import androidx.glance.GlanceModifier.Element
import androidx.glance.appwidget.CornerRadiusModifier
import androidx.glance.layout.HeightModifier
import androidx.glance.layout.WidthModifier
import androidx.compose.animation.ContentTransform
import kotlinx.coroutines.CoroutineDispatcher
import app.insights.ui.HistoryItemUi
import app.insights.ui.PrimaryTrendUi
import app.ui.main.NextDestination
import app.ui.main.StartDestination
import focus.FocusLabel
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonObject
import s.M_2
import s.O_2
import androidx.compose.animation.AnimatedContentTransitionScope

import s.z_2

/** Single-argument function objects; [kind] selects which one this instance is. */
class EmotionSpecLambda(private val kind: Int) : (Any?) -> Any? {

    /**
     * Configuration kinds return Unit and modifier tests return Boolean; the rest return the
     * selected or built value.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Makes decoding skip JSON keys that have no matching property instead of failing.
            0 -> {
                val builder = value as JsonBuilder
                builder.ignoreUnknownKeys = true
                return Unit
            }
            // Two lowercase hex digits, zero-padded: a Byte of 10 gives "0a", and -1 gives "ff"
            // because Byte values are formatted as unsigned.
            1 -> return "%02x".format(value as Byte)
            2 -> {
                val label = value as FocusLabel
                return label.label
            }
            3 -> {
                // Accepts every modifier element.
                value as Element
                return true
            }
            4 -> {
                val builder = value as I1.a
                val layout = I1.g_2.p().a() as I1.g_2
                builder.c()
                I1.n_2.u(builder.e as I1.n_2, layout)
                return Unit
            }
            // True only for click-action elements.
            5 -> return (value as Element) is ActionModifier
            6 -> {
                val element = value as Element
                // True for background images and click actions.
                return element is BackgroundModifier.Image || element is ActionModifier
            }
            7 -> {
                val element = value as Element
                // True only for width, height and corner-radius elements.
                return element is WidthModifier || element is HeightModifier || element is CornerRadiusModifier
            }
            8 -> {
                // Rejects every modifier element.
                value as Element
                return false
            }
            // Plain cast; a non-Action argument throws.
            9 -> return value as Action
            10 -> {
                val label = value as FocusLabel
                return label.id
            }
            11 -> {
                val receiver = value as I0.k
                I0.v_2.d(receiver, "Accessible emotion list for screen readers")
                return Unit
            }
            12 -> {
                val item = value as HistoryItemUi
                return item.id
            }
            13 -> {
                val item = value as PrimaryTrendUi
                return item.id
            }
            14 -> {
                val receiver = value as I0.k
                I0.v_2.d(receiver, "30 day emotional heatmap")
                return Unit
            }
            15 -> {
                val scope = value as AnimatedContentTransitionScope<*>
                val targetRoute = scope.c() as String
                val start = StartDestination.destination
                // The start route and unknown routes rank 0, the next route ranks 1.
                val targetIndex =
                    if (targetRoute == start.route || targetRoute != NextDestination.destination.route) 0 else 1
                val initialRoute = scope.b() as String
                val initialIndex =
                    if (initialRoute == start.route || initialRoute != NextDestination.destination.route) 0 else 1
                // Forward only from rank 0 to rank 1. Start to next gives 1 > 0, true; next to
                // start, or between equal ranks, gives false.
                val forward = targetIndex > initialIndex
                val easing = t.A_2.a
                // Enter and exit each pair a TabSlideOffset (variant 1 or 2, given the direction)
                // with timing built from the same arguments 280, 0 and the shared easing.
                val enter = s.E_2(
                    O_2(null, M_2(m0.a(7, TabSlideOffset(1, forward)), t.d_2.m(280, 0, easing, 2)), null, null, false, null, 61)
                )
                val exit = s.F_2(
                    O_2(null, M_2(m0.a(8, TabSlideOffset(2, forward)), t.d_2.m(280, 0, easing, 2)), null, null, false, null, 61)
                )
                // Each side is further combined through z_2 with timing built from the same
                // arguments.
                return ContentTransform(
                    enter.a(z_2.a(t.d_2.m(280, 0, easing, 2), 2)),
                    exit.a(z_2.b(t.d_2.m(280, 0, easing, 2), 2))
                )
            }
            16 -> {
                val element = value as CoroutineContext.Element
                // Null when this context element is not a dispatcher.
                return element as? CoroutineDispatcher
            }
            17 -> return SerialDescriptorsKt.a(value as ClassSerialDescriptorBuilder)
            18 -> return SerialDescriptorsKt.b(value as ClassSerialDescriptorBuilder)
            19 -> return JsonElementSerializer.a(value as ClassSerialDescriptorBuilder)
            20 -> return JsonObject.e(value as Map.Entry<*, *>)
            else -> {
                // Any other kind, including negative ones: lenient decoding, properties equal to
                // their defaults still encoded, and indented output.
                val builder = value as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
                builder.prettyPrint = true
                return Unit
            }
        }
    }
}
