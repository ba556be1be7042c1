/*
 * Renders one of seven fixed text pieces, chosen by the kind passed to the constructor. The
 * companion object holds one shared instance for each kind from 0 to 6. On each invoke call the
 * code either skips its group or passes a string and styling arguments to i3_2.b along with the
 * composer. Kinds 0, 1, 4, 5 and the else branch take their string from F3.a.e0 with a resource
 * id. Kinds 2 and 3 pass literal header text with SemiBold weight and the titleMedium style.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.insights.ui

import androidx.compose.material3.Typography
import N.O3_2
import N.i3_2
import Q.n_2
import Q.r_2
import androidx.compose.ui.text.font.FontWeight
import app.R
import c0.n_2 as ModifierHolder

/**
 * Implements Function3 over a scope, the composer and the changed bits. The scope argument is
 * never read, and kind alone picks the branch.
 */
class ComposableSectionLambda(private val kind: Int) : Function3<Any, n_2, Int, Unit> {
    override fun invoke(scope: Any, composer: n_2, changed: Int) {
        // Any kind other than 0 to 5 takes the else branch, and kind 6 from textButtonFive is the
        // only such value created here.
        when (this.kind) {
            0 -> {
                // Every branch keeps this rule: when changed masked with 17 equals 16 and skipping
                // is true, skipToGroupEnd() is called and no text is emitted.
                if (((changed and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                else {
                    i3_2.b(F3.a.e0(composer, R.string.common_cancel), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            1 -> {
                if (((changed and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                else {
                    i3_2.b(F3.a.e0(composer, R.string.common_save), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            2 -> {
                if (((changed and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                else {
                    // Both headers read typography from the composer and pass its titleMedium style. The
                    // resource-text branches pass none.
                    val typography: Typography = (composer as r_2).consume(O3_2.a) as Typography
                    // Passes a.l the floats 0, 0, 0, 4 and then 7, where the recent check-ins
                    // header passes 0, 8, 0, 4 and then 5. Apart from the text, these are the only
                    // arguments that differ between the two header calls.
                    i3_2.b("Core feeling trends", androidx.compose.foundation.layout.a.l(ModifierHolder.a, 0.0f, 0.0f, 0.0f, 4.0f, 7), 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.titleMedium, composer, 196662, 0, 65500)
                }
            }
            3 -> {
                if (((changed and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                else {
                    val typography: Typography = (composer as r_2).consume(O3_2.a) as Typography
                    i3_2.b("Recent check-ins", androidx.compose.foundation.layout.a.l(ModifierHolder.a, 0.0f, 8.0f, 0.0f, 4.0f, 5), 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.titleMedium, composer, 196662, 0, 65500)
                }
            }
            4 -> {
                if (((changed and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                else {
                    i3_2.b(F3.a.e0(composer, R.string.insights_no_data_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            5 -> {
                if (((changed and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                else {
                    // Kind 5 passes the same common_save resource as kind 1, so textButtonTwo and
                    // textButtonFour produce identical calls.
                    i3_2.b(F3.a.e0(composer, R.string.common_save), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                if (((changed and 17) == 16) && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                else {
                    i3_2.b(F3.a.e0(composer, R.string.insights_log_default_body), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
        }
    }

    companion object {
        /**
         * These instances are built once with the companion object. Their names do not show their
         * text: textButtonThree is kind 4 and passes insights_no_data_title, and textButtonFive is
         * kind 6, which falls to the else branch with insights_log_default_body.
         */
        val textButtonOne: ComposableSectionLambda = ComposableSectionLambda(0)
        val textButtonTwo: ComposableSectionLambda = ComposableSectionLambda(1)
        val coreFeelingHeader: ComposableSectionLambda = ComposableSectionLambda(2)
        val recentCheckinsHeader: ComposableSectionLambda = ComposableSectionLambda(3)
        val textButtonThree: ComposableSectionLambda = ComposableSectionLambda(4)
        val textButtonFour: ComposableSectionLambda = ComposableSectionLambda(5)
        val textButtonFive: ComposableSectionLambda = ComposableSectionLambda(6)
    }
}
