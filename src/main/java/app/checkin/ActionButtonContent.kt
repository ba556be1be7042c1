/*
 * Emits the label of an action button as a function object that takes a scope, a composer and a
 * changed bit mask. The integer variant fixed at construction picks one of six texts, and only
 * variant 0 also calls y0.b before its text. The instance holds no other state, so the companion's
 * shared instances can be reused wherever that button body is needed. Every branch runs the same
 * skip test before drawing, and scope is never read.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE")

package app.checkin

import N.i3_2
import N.y0
import y.f0_2

/**
 * Contents of the action buttons; [variant] picks the label.
 * When nothing has changed, recomposition is skipped.
 */
class ActionButtonContent(
    val variant: Int,
) : (f0_2, Q.n_2, Int) -> Unit {
    override fun invoke(scope: f0_2, composer: Q.n_2, changed: Int) {
        // Example of the skip test: changed 16 gives 16 and 0x11 = 16, so the group is skipped if
        // the composer is skipping. Changed 17 gives 17, so the text is emitted even while the
        // composer is skipping.
        when (variant) {
            0 -> {
                // Drawing is skipped only when changed masked with 0x11 equals exactly 16 and skipping
                // is also true. Otherwise the label is always emitted.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Icon before the text, the text with a start padding
                    y0.b(K3.j_2.D(), null, null, 0L, composer, 48, 12)
                    // Unlike the other branches, this call passes a modifier in its second slot
                    // and ends with 54 and 131068 instead of 6 and 131070. The last number is 2
                    // lower, in step with that one extra filled slot.
                    i3_2.b(
                        "1-Min Grounding",
                        androidx.compose.foundation.layout.a.l(c0.n_2.a, 8f, 0.0f, 0.0f, 0.0f, 14),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 54, 0, 131068,
                    )
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    i3_2.b(
                        "Save check-in", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070,
                    )
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    i3_2.b(
                        "Not now", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070,
                    )
                }
            }
            // Shows the same text as variant 0, but without the y0.b call and with a null second
            // argument.
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    i3_2.b(
                        "1-Min Grounding", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070,
                    )
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    i3_2.b(
                        "Done", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070,
                    )
                }
            }
            // Variants 4 and 5 produce identical output.
            5 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    i3_2.b(
                        "Done", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070,
                    )
                }
            }
            else -> {
                // Reached by variant 6 and by any other value outside 0 to 5, including negatives,
                // so an unexpected variant shows "Stop" instead of failing.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    i3_2.b(
                        "Stop", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070,
                    )
                }
            }
        }
    }

    /**
     * Seven shared instances cover variants 0 to 6. DONE and DONE_ALT draw the same "Done" label,
     * and STOP relies on the else branch.
     */
    companion object {
        @JvmField
        val GROUNDING_OUTLINED = ActionButtonContent(0)

        @JvmField
        val SAVE_CHECK_IN = ActionButtonContent(1)

        @JvmField
        val NOT_NOW = ActionButtonContent(2)

        @JvmField
        val GROUNDING = ActionButtonContent(3)

        @JvmField
        val DONE = ActionButtonContent(4)

        @JvmField
        val DONE_ALT = ActionButtonContent(5)

        @JvmField
        val STOP = ActionButtonContent(6)
    }
}
