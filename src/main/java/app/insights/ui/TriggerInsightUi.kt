/*
 * Plain holder for one emotion's peak intensity, occurrence count and top keywords.
 */
package app.insights.ui

data class TriggerInsightUi(
    val emotionLabel: String,
    val emotionPath: String,
    val peakIntensity: Int,
    val occurrenceCount: Int,
    val topKeywords: List<String>,
)
