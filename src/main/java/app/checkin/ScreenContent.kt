/*
 * Draws one of three screen pieces from a single untyped function object: a column with a
 * feeling's name and level, a scrollable welcome page ending in a full-width button, or a surface
 * wrapping NoticeContent. invoke casts its arguments by variant, so the caller must pass a Q.r_2
 * composer, a Number as the changed value and, for variant 1, a PaddingValues receiver. Layout
 * nodes are built by hand: each is opened with startReusableNode, given its measure policy,
 * locals, key and modifier through Q.e_2.Q, then filled with children and closed with
 * impl.p(true). Opens and closes must therefore stay paired and in order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.checkin

import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import N.J0_2
import N.O3_2
import N.T2_2
import N.X1_2
import N.a0_2
import N.c0_2
import N.i3_2
import androidx.compose.runtime.CompositionLocal

import app.feelings.Feeling
import app.notice.NoticeContent
import app.onboarding.OnboardingSingletons

/**
 * Screen contents: the feeling card (variant 0), the welcome screen (variant 1)
 * and a notice shown over the screen (otherwise). [payload] is, by variant, the feeling,
 * the button's action or the notice's text.
 */
class ScreenContent(
    val variant: Int,
    val payload: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Every branch returns Unit. An argument of the wrong type fails with ClassCastException, and
     * in the first two branches the payload is cast only after a node has been opened.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as Q.n_2
                val changed = (changedArg as Number).toInt()
                // Same skip rule as the button contents: only when masked changed is 16 and skipping
                // is true.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a.h(c0.n_2.a, 12f)
                    val columnPolicy = y.t_2.a(y.l_2.c, c0.b_2.p, composer, 0)
                    val impl = composer as Q.r_2
                    val compositeKey = impl.compoundKeyHash
                    val locals: CompositionLocalMap = impl.currentCompositionLocalMap
                    val materialized = c0.a.d(composer, modifier)
                    val factory = B0.j_2.b
                    // startReusableNode() opens the node, and the p(true) further down closes it. Creation through
                    // createNode(factory) happens only while inserting is true; otherwise useNode() reuses the existing
                    // node.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // These setters run after the node is opened and before any child is emitted.
                    // All three columns in this file use the same order: measure policy, locals,
                    // key, then modifier.
                    Q.e_2.Q(B0.j_2.f, composer, columnPolicy)
                    Q.e_2.Q(B0.j_2.e, composer, locals)
                    val setKey = B0.j_2.g
                    if (impl.inserting || impl.G() != compositeKey) {
                        h2.o_2.h(compositeKey, impl, compositeKey, setKey)
                    }
                    Q.e_2.Q(B0.j_2.d, composer, materialized)
                    // The cast happens while the node is already open, so a payload that is not a
                    // Feeling throws with the node still open.
                    val feeling = payload as Feeling
                    val name = feeling.name
                    val typography: CompositionLocal<*> = O3_2.a
                    i3_2.b(
                        name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (impl.consume(typography) as Typography).titleMedium, composer, 0, 0, 65534,
                    )
                    // Reads category.id, not the ordinal that FeelingSemanticsAction uses, and
                    // falls back to "Feeling" instead of throwing. For example, id 2 gives
                    // "Secondary feeling" and id 0 gives "Feeling".
                    val label =
                        when (feeling.category.id) {
                            1 -> "Core feeling"
                            2 -> "Secondary feeling"
                            3 -> "Specific feeling"
                            else -> "Feeling"
                        }
                    val labelStyle: TextStyle = (impl.consume(typography) as Typography).bodyMedium
                    // The third argument is a color read from the c0_2.a local. With that slot
                    // filled, the last number is 65530, which is 4 below the 65534 used when the
                    // slot is left at 0L.
                    i3_2.b(
                        label, null, (impl.k(c0_2.a) as a0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, labelStyle, composer, 0, 0, 65530,
                    )
                    impl.p(true)
                }
                return Unit
            }
            1 -> {
                // Only this branch reads receiver, and the value is applied as padding to the
                // outer column.
                val padding = receiver as PaddingValues
                val composer = composerArg as Q.n_2
                val changed = (changedArg as Number).toInt()
                // If bits 6 of changed are unset, 4 is added when changed(padding) returns true and 2
                // otherwise. For example, changed 0 with changed(padding) false gives dirty 2, and 2 and 0x13 is
                // 2, not 18, so the screen is drawn.
                val dirty =
                    if ((changed and 6) == 0) changed or (if ((composer as Q.r_2).changed(padding)) 4 else 2) else changed
                // Further example: changed 16 with changed(padding) false gives dirty 18, and 18
                // and 0x13 is 18, so the group is skipped while the composer is skipping. Changed
                // 20 already has bit 2 set and keeps dirty 20; 20 and 0x13 is 16, so the screen is
                // drawn.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = c0.n_2.a
                    val padded = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.c_2.b, padding)
                    // spacing is used twice: as the 24f padding around the scrolling column and as
                    // the value given to c_2.d for the element placed before the button.
                    val spacing = 24f
                    val scrollable =
                        X3.m_2.s0(androidx.compose.foundation.layout.a.h(padded, spacing), X3.m_2.m0(composer))
                    val arrangement = y.l_2.e
                    val alignment = c0.b_2.p
                    val outerPolicy = y.t_2.a(arrangement, alignment, composer, 6)
                    val impl = composer as Q.r_2
                    val outerKey = impl.compoundKeyHash
                    val outerLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                    val outerModifier = c0.a.d(composer, scrollable)
                    // The same factory and setters create and configure both columns of this
                    // branch.
                    val factory = B0.j_2.b
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = B0.j_2.f
                    Q.e_2.Q(setMeasurePolicy, composer, outerPolicy)
                    val setLocals = B0.j_2.e
                    Q.e_2.Q(setLocals, composer, outerLocals)
                    val setKey = B0.j_2.g
                    if (impl.inserting || impl.G() != outerKey) {
                        h2.o_2.h(outerKey, impl, outerKey, setKey)
                    }
                    val setModifier = B0.j_2.d
                    Q.e_2.Q(setModifier, composer, outerModifier)
                    // Text block with a fixed gap between its paragraphs
                    val gap = 16f
                    val innerPolicy = y.t_2.a(y.l_2.g(gap), alignment, composer, 6)
                    val innerKey = impl.compoundKeyHash
                    val innerLocals: CompositionLocalMap = impl.currentCompositionLocalMap
                    val innerModifier = c0.a.d(composer, base)
                    // The inner column is opened while the outer one is still open, so it becomes
                    // the outer column's child.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Q.e_2.Q(setMeasurePolicy, composer, innerPolicy)
                    Q.e_2.Q(setLocals, composer, innerLocals)
                    if (impl.inserting || impl.G() != innerKey) {
                        h2.o_2.h(innerKey, impl, innerKey, setKey)
                    }
                    Q.e_2.Q(setModifier, composer, innerModifier)
                    val typography: CompositionLocal<*> = O3_2.a
                    val titleStyle: TextStyle = (impl.consume(typography) as Typography).displaySmall
                    // 196614 and 65502 differ from the 6 and 65534 of the plain calls. 65534 -
                    // 65502 = 32, in step with the FontWeight filled into the sixth slot.
                    i3_2.b(
                        "Welcome to FeelS", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 196614, 0, 65502,
                    )
                    i3_2.b(
                        "FeelS is a self-reflection and emotional literacy tool. It helps you name what you feel. Nothing more, nothing less.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (impl.consume(typography) as Typography).bodyLarge, composer, 6, 0, 65534,
                    )
                    val headingStyle: TextStyle = (impl.consume(typography) as Typography).titleMedium
                    i3_2.b(
                        "Important", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        headingStyle, composer, 196614, 0, 65502,
                    )
                    val disclaimerStyle: TextStyle = (impl.consume(typography) as Typography).bodyMedium
                    val colors: CompositionLocal<*> = c0_2.a
                    i3_2.b(
                        "FeelS is not a medical device, diagnostic tool, or substitute for professional mental health care. If you are in crisis or need immediate help, please contact local emergency services or a qualified professional.",
                        null, (impl.k(colors) as a0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, disclaimerStyle, composer, 6, 0, 65530,
                    )
                    val privacyStyle: TextStyle = (impl.consume(typography) as Typography).bodyMedium
                    i3_2.b(
                        "Your data stays on this device, encrypted locally. FeelS does not send your emotions or notes to any server.",
                        null, (impl.k(colors) as a0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, privacyStyle, composer, 6, 0, 65530,
                    )
                    // This first p(true) closes the text column. The element from y.e_2.a and the
                    // button after it belong to the outer column, which the second p(true) closes.
                    // Moving either call would change which column holds the button.
                    impl.p(true)
                    y.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(base, spacing))
                    val buttonModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
                    val shape: RoundedCornerShape = D.e_2.a(gap)
                    val buttonContent: Y.a = OnboardingSingletons.buttonContent
                    // payload must be a () -> Unit and is passed in the first slot without being
                    // called. The button also receives buttonModifier, built with 1.0f, the 16f
                    // shape and the shared OnboardingSingletons content.
                    J0_2.b(
                        payload as () -> Unit, buttonModifier, false, shape, null, null, null, null, null,
                        buttonContent, composer, 805306416, 500,
                    )
                    impl.p(true)
                }
                return Unit
            }
            else -> {
                // This branch ignores receiver and changedArg and has no skip test, so its body
                // runs on every invocation.
                val composer = composerArg as Q.n_2
                val shapes: CompositionLocal<*> = X1_2.a
                val impl = composer as Q.r_2
                // The surface receives the medium shape from the Shapes local X1_2.a, color field
                // u from the c0_2.a local and 2f. Its content is built by Y.f_2.b from
                // NoticeContent with variant 4 and the payload, which must be a String.
                T2_2.a(
                    null, (impl.consume(shapes) as Shapes).medium, (impl.k(c0_2.a) as a0_2).u, 0L, 2f, 0.0f, null,
                    Y.f_2.b(-1179251492, NoticeContent(payload as String, 4), composer), composer, 12607488, 105,
                )
                return Unit
            }
        }
    }
}
