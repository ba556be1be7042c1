/*
 * Names the insights' models as aliases of the shared check-in and focus types, and adds DayBar, a
 * flat record of one weekday's bar.
 */
package app.insights.model

typealias EmotionLog = app.checkins.CheckIn
typealias EmotionRef = app.model.FocusLabel
typealias EmotionLevel = app.model.FocusTier
typealias DayEntry = app.compose.focus.DayGroup
typealias PrimaryTrend = app.compose.focus.KeywordSummary

/** A bar of the weekly mood: the day's short English name and its day group's values. */
data class DayBar(
    val dayName: String,
    val hasData: Boolean,
    val color: String?,
    val colors: List<String>,
    val label: String?,
    val count: Int,
)
