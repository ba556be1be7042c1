package app.insights.components

import androidx.compose.runtime.Composer

/** The insights' heatmap card (ButtonLabel kind 0): a placeholder that shows nothing until the insights come. */
fun TagRow(entries: List<Any?>, composer: Composer, changed: Int) = Unit
