/*
 * Plain holder for one primary trend: its id, label, color hex string, count and fraction.
 */
package app.insights.ui

data class PrimaryTrendUi(
    val primaryId: String,
    val label: String,
    val colorHex: String,
    val count: Int,
    val fraction: Float,
)
