/*
 * Builds the contents of an intensity check-in sheet inside a composer. Unless skipped, it opens
 * an outer node, then a weighted body node holding the title, an optional summary, the question
 * "How intense does this feel?", the intensity as a value in 1.0..5.0 with its word label, an
 * optional reflective prompt and valueText with onValueChange. A footer node follows with an
 * optional primary action and a secondary one. Callbacks are wrapped in remembered objects rebuilt
 * only when their inputs change, and each node and group opened must be closed by p(true) or
 * p(false) in reverse order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("INVISIBLE_REFERENCE")
package app.checkin

import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.CompositionLocalMap
import N.J0_2
import N.e3_2
import N.i3_2
import N.t2_2

import Q.W_2

import androidx.compose.foundation.layout.LayoutWeightElement

import app.common.CallbackAdapter
import app.guidance.GuidancePrompt
import app.guidance.GuidanceSelection
import app.guidance.PromptKind

import y.K

/**
 * prompt may be null, which hides both the reflective text and the primary action; navigator,
 * onPrimary and onSecondary go into DistressAction objects built in the footer.
 */
class IntensitySheetContent(
    val scrollState: ScrollState,
    val checkIn: GuidanceSelection,
    val intensity: Int,
    val onIntensityChange: (Int) -> Unit,
    val prompt: GuidancePrompt?,
    val valueText: String,
    val onValueChange: (String) -> Unit,
    val navigator: FocusManager,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
) : (ColumnScope, Q.n_2, Int) -> Unit {
    override fun invoke(sheetScope: ColumnScope, composer: Q.n_2, changed: Int) {
        // 17 masks bits 0 and 4. A result of 16, together with composerImpl.skipping, skips the whole
        // sheet.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // base starts each c_2.c(base, 1.0f) chain below, for the sheet, the field, the footer
            // and both actions.
            val base = c0.n_2.a
            val sheetModifier = c0.a.b(
                androidx.compose.foundation.layout.c_2.c(base, 1.0f),
                K(3, 4)
            )
            val arrangement = y.l_2.c
            val horizontalAlignment = c0.b_2.p
            // Policy, key hash, locals and modifier are all read before startReusableNode opens
            // the node.
            val colMeasurePolicy = y.t_2.a(arrangement, horizontalAlignment, composer, 0)
            // The skip test above used the Q.n_2 interface; the rest needs the Q.r_2 cast, which
            // throws ClassCastException for any other composer.
            val composerImpl = composer as Q.r_2
            val currentCompositeKeyHash = composerImpl.compoundKeyHash
            val currCompositionLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val modifier = c0.a.d(composer, sheetModifier)
            // constructor is reused for the body and footer nodes as well.
            val constructor = B0.j_2.b
            // The sheet, the body and the footer each open with startReusableNode(), then createNode(constructor) or useNode()
            // depending on inserting, then the Q.e_2.Q updates. Each is closed later by one p(true).
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = B0.j_2.f
            // Updates run in the order measure policy, locals, key hash, modifier, and the body
            // and footer keep the same order.
            Q.e_2.Q(setMeasurePolicy, composer, colMeasurePolicy)
            val setCompositionLocalMap = B0.j_2.e
            Q.e_2.Q(setCompositionLocalMap, composer, currCompositionLocalMap)
            val setCompositeKeyHash = B0.j_2.g
            // The key hash is written only while inserting is set or when the stored value differs from compoundKeyHash.
            // An unchanged hash causes no write.
            if (composerImpl.inserting || composerImpl.G() != currentCompositeKeyHash) {
                h2.o_2.h(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = B0.j_2.d
            Q.e_2.Q(setModifier, composer, modifier)
            // The weight must be above zero; the constant 1.0 passes, and coerceAtMost keeps it at
            // or below Float.MAX_VALUE.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // The body gets weight 1.0 with false as LayoutWeightElement's second argument, and
            // the result is combined with scrollState by X3.m_2.s0.
            val weighted = X3.m_2.s0(
                LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false),
                scrollState
            )
            // horizontalPadding is passed again twice in the footer chain, so one change affects
            // body and footer.
            val horizontalPadding = 24f
            val bodyModifier = androidx.compose.foundation.layout.a.l(
                androidx.compose.foundation.layout.a.j(weighted, horizontalPadding, 0.0f, 2),
                0.0f, 8f, 0.0f, 0.0f, 13
            )
            // spacing 16 sets the gap of the body's y.l_2.g arrangement and is passed to D.e_2.a
            // for both footer actions.
            val spacing = 16f
            val bodyMeasurePolicy = y.t_2.a(y.l_2.g(spacing), horizontalAlignment, composer, 6)
            val bodyCompositeKeyHash = composerImpl.compoundKeyHash
            val bodyCompositionLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val bodyMaterialized = c0.a.d(composer, bodyModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Q.e_2.Q(setMeasurePolicy, composer, bodyMeasurePolicy)
            Q.e_2.Q(setCompositionLocalMap, composer, bodyCompositionLocalMap)
            if (composerImpl.inserting || composerImpl.G() != bodyCompositeKeyHash) {
                h2.o_2.h(
                    bodyCompositeKeyHash,
                    composerImpl,
                    bodyCompositeKeyHash,
                    setCompositeKeyHash
                )
            }
            Q.e_2.Q(setModifier, composer, bodyMaterialized)
            val checkIn = this.checkIn
            // The first non-null of tertiary, secondary and primary wins even if its label is
            // null: a tertiary with a null label gives "Check in" although secondary has a label.
            val rawTitle = checkIn.tertiary ?: checkIn.secondary ?: checkIn.primary
            val title = rawTitle?.label ?: "Check in"
            i3_2.b(
                title,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                J0_2.o(composer).titleLarge,
                composer,
                0,
                0,
                65534
            )
            // Each startReplaceGroup(key) in this sheet is closed by a p(false) placed after its conditional
            // block. The pair must stay balanced even when the branch draws nothing.
            composerImpl.startReplaceGroup(291903876)
            // summary() is called again below. When it is blank, no summary text is drawn.
            if (!checkIn.summary().isBlank()) {
                // The text passed on comes from the second summary() call, not the one tested.
                val summary = checkIn.summary()
                val summaryStyle = J0_2.o(composer).bodyMedium
                i3_2.b(
                    summary,
                    null,
                    J0_2.n(composer).s,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    summaryStyle,
                    composer,
                    0,
                    0,
                    65530
                )
            }
            composerImpl.p(false)
            i3_2.b(
                "How intense does this feel?",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                J0_2.o(composer).bodyLarge,
                composer,
                6,
                0,
                65534
            )
            // The value and the word label both come from intensity as given; onIntensityChange
            // does not alter them until the caller supplies a new intensity.
            val level = intensity
            val sliderValue = level.toFloat()
            // The CallbackAdapter wrapping onIntensityChange is remembered and rebuilt only when
            // onIntensityChange changes or the slot holds Q.m_2.a.
            composerImpl.startReplaceGroup(291922193)
            val onIntensityChange = this.onIntensityChange
            val sliderInvalid = composerImpl.changed(onIntensityChange)
            var onSliderChange = composerImpl.G()
            val empty: W_2 = Q.m_2.a
            if (sliderInvalid || onSliderChange === empty) {
                onSliderChange = CallbackAdapter(2, onIntensityChange)
                composerImpl.updateRememberedValue(onSliderChange)
            }
            composerImpl.p(false)
            // sliderValue is passed with the range 1.0f..5.0f; a level outside that range is still
            // passed unchanged.
            t2_2.b(
                sliderValue,
                onSliderChange as (Float) -> Unit,
                null,
                false,
                1.0f..5.0f,
                3,
                null,
                null,
                null,
                composer,
                196608
            )
            // Levels outside 1 to 5, such as 0 or 7, read "Moderate", the same as 3.
            val intensityLabel = when (level) {
                1 -> "Very mild"
                2 -> "Mild"
                3 -> "Moderate"
                4 -> "Strong"
                5 -> "Very strong"
                else -> "Moderate"
            }
            val intensityStyle = J0_2.o(composer).bodyMedium
            i3_2.b(
                intensityLabel,
                null,
                J0_2.n(composer).s,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                intensityStyle,
                composer,
                0,
                0,
                65530
            )
            val prompt = this.prompt
            val promptText = prompt?.text
            composerImpl.startReplaceGroup(291936872)
            // Prompt text appears only for REFLECTIVE_PROMPT with non-null text that is not
            // blank. A null prompt or any other kind shows nothing here.
            if (prompt?.kind ==
                PromptKind.REFLECTIVE_PROMPT &&
                    (promptText != null && !promptText.isBlank())) {
                val promptStyle = J0_2.o(composer).bodyMedium
                i3_2.b(
                    promptText,
                    null,
                    J0_2.n(composer).s,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    promptStyle,
                    composer,
                    0,
                    0,
                    65530
                )
            }
            composerImpl.p(false)
            val fieldModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f)
            val fieldHint = SheetComposables.fieldHint
            // valueText and onValueChange are passed to e3_2.a as given, with no remembered
            // wrapper, beside SheetComposables.fieldHint.
            e3_2.a(
                valueText,
                onValueChange,
                fieldModifier,
                false,
                false,
                null,
                null,
                fieldHint,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                2,
                1,
                null,
                null,
                null,
                composer,
                12583296,
                905969664,
                0
            )
            // Closes the body node opened before the title, so the footer node below becomes its
            // sibling inside the outer node.
            composerImpl.p(true)
            // The footer chain starts from base again rather than from the body's chain, so the
            // body's weight and scrollState are not part of it.
            val footerBase = androidx.compose.foundation.layout.a.j(
                c0.a.b(androidx.compose.foundation.layout.c_2.c(base, 1.0f), K(3, 3)),
                horizontalPadding, 0.0f, 2
            )
            // footerGap is passed both to the a.l padding chain and to the footer's y.l_2.g
            // arrangement.
            val footerGap = 12f
            val footerModifier = androidx.compose.foundation.layout.a.l(
                footerBase, 0.0f, footerGap, 0.0f, horizontalPadding, 5
            )
            val footerMeasurePolicy = y.t_2.a(y.l_2.g(footerGap), horizontalAlignment, composer, 6)
            val footerCompositeKeyHash = composerImpl.compoundKeyHash
            val footerCompositionLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            // footerMaterialized is made before its node opens, as with the body.
            val footerMaterialized = c0.a.d(composer, footerModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Q.e_2.Q(setMeasurePolicy, composer, footerMeasurePolicy)
            Q.e_2.Q(setCompositionLocalMap, composer, footerCompositionLocalMap)
            if (composerImpl.inserting || composerImpl.G() != footerCompositeKeyHash) {
                h2.o_2.h(
                    footerCompositeKeyHash,
                    composerImpl,
                    footerCompositeKeyHash,
                    setCompositeKeyHash
                )
            }
            Q.e_2.Q(setModifier, composer, footerMaterialized)
            composerImpl.startReplaceGroup(291972391)
            // A null prompt gives a null promptKind, so no primary action is built.
            val promptKind = prompt?.kind
            val navigator = this.navigator
            // Only HIGH_DISTRESS_GROUNDING opens the inner group 291976496 and builds the primary
            // action; the outer group 291972391 is opened and closed in every case.
            if (promptKind == PromptKind.HIGH_DISTRESS_GROUNDING) {
                composerImpl.startReplaceGroup(291976496)
                val onPrimary = this.onPrimary
                // The primary DistressAction is rebuilt when navigator is a different instance,
                // onPrimary changed, or the slot holds Q.m_2.a.
                val primaryInvalid = composerImpl.changedInstance(navigator) or composerImpl.changed(onPrimary)
                var primary = composerImpl.G()
                if (primaryInvalid || primary === empty) {
                    // Besides the callback, the trailing 0 here and 1 for the secondary action are
                    // the only difference between the two DistressAction objects.
                    primary = DistressAction(navigator, onPrimary, 0)
                    composerImpl.updateRememberedValue(primary)
                }
                composerImpl.p(false)
                J0_2.h(
                    primary as () -> Unit,
                    androidx.compose.foundation.layout.c_2.c(base, 1.0f),
                    false,
                    D.e_2.a(spacing),
                    null,
                    null,
                    null,
                    null,
                    null,
                    SheetComposables.primaryButtonContent,
                    composer,
                    805306416,
                    500
                )
            }
            // Closes 291972391 after the optional inner group has been closed.
            composerImpl.p(false)
            // The secondary action has no condition, so it is built on every pass that is not
            // skipped, whatever the prompt kind.
            composerImpl.startReplaceGroup(291996826)
            val onSecondary = this.onSecondary
            val secondaryInvalid = composerImpl.changedInstance(navigator) or composerImpl.changed(onSecondary)
            var secondary = composerImpl.G()
            if (secondaryInvalid || secondary === empty) {
                secondary = DistressAction(navigator, onSecondary, 1)
                composerImpl.updateRememberedValue(secondary)
            }
            composerImpl.p(false)
            // J0_2.b gets the same width chain, D.e_2.a(spacing) and flags 805306416 and 500 as
            // the primary's J0_2.h, but SheetComposables.secondaryButtonContent.
            J0_2.b(
                secondary as () -> Unit,
                androidx.compose.foundation.layout.c_2.c(base, 1.0f),
                false,
                D.e_2.a(spacing),
                null,
                null,
                null,
                null,
                null,
                SheetComposables.secondaryButtonContent,
                composer,
                805306416,
                500
            )
            // These close the footer and then the sheet, matching the two startReusableNode calls still open.
            composerImpl.p(true)
            composerImpl.p(true)
        }
    }
}
