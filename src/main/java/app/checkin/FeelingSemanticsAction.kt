package app.checkin

import I0.c_2
import I0.k
import I0.t_2
import I0.v_2
import app.wheel.FeelingItem

/**
 * Semantics of a feeling entry: a description from its name and level, and the entry's position.
 */
class FeelingSemanticsAction(
    val feeling: FeelingItem,
    val position: Int,
) : Function1<k, Unit> {
    /**
     * Labels follow the category's ordinal. Any ordinal beyond 2 throws, whereas ScreenContent
     * maps by id and falls back to "Feeling".
     */
    override fun invoke(semantics: k) {
        val feeling = feeling.feeling
        v_2.e(semantics, 0)
        // Reads as name, period, level label, for example "Joy. Core feeling".
        v_2.d(
            semantics,
            "${feeling.name}. ${
                when (feeling.category.ordinal) {
                    0 -> "Core feeling"
                    1 -> "Secondary feeling"
                    2 -> "Specific feeling"
                    else -> throw NoWhenBranchMatchedException()
                }
            }",
        )
        t_2.g.a(semantics, c_2(position))
    }
}
