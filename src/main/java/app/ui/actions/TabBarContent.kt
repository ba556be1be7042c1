package app.ui.actions

/** The tab bar's row: InsightsContent kind 3, which R8 merged with the insights' dialogs. */
typealias TabBarContent = app.insights.ui.InsightsContent
