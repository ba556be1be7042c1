package app.insights.matching

import app.model.FocusLabel
import app.widget.WidgetComposables

/** The wheel path of [emotionId]; its emotion is the core one. */
fun resolveEmotion(emotionId: String, emotions: List<FocusLabel>) = WidgetComposables.findEmotionPath(emotionId, emotions)
