/*
 * checkIns sums the groups' entry counts again on each read; an empty list gives 0.
 */
package heatmap

import app.compose.focus.DayGroup

/** What the heatmap widget shows: the day groups of the last 30 days, oldest first. */
class HeatmapData(val days: List<DayGroup>) {
    val checkIns get() = days.sumOf { it.entryCount }
}
