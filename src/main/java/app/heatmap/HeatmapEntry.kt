package app.heatmap

/** A day of the insights' heatmap: its check-ins' mixed colour (label), their colours, its offset and count. */
typealias HeatmapEntry = app.compose.focus.DayGroup
