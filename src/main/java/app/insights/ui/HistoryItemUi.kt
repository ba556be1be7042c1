package app.insights.ui

/** A recent check-in. */
data class HistoryItemUi(
    val id: Long,
    val emotionLabel: String,
    val emotionPath: String,
    val intensity: Int,
    val note: String?,
    val timeLabel: String,
)
