package app.widget

import app.model.FocusLabel
import app.model.FocusOptions
import app.model.FocusTier

object WidgetComposables {
    /** The path of [emotionId] up its parents through [emotions]; an unknown id gives an empty path. */
    fun findEmotionPath(emotionId: String, emotions: List<FocusLabel>): FocusOptions {
        val byId = emotions.associateBy { it.id }
        val chain = generateSequence(byId[emotionId]) { e -> e.parentId?.let { byId[it] } }.take(3).toList()
        return FocusOptions(
            chain.find { it.tier == FocusTier.PRIMARY },
            chain.find { it.tier == FocusTier.SECONDARY },
            chain.find { it.tier == FocusTier.TERTIARY },
        )
    }
}
