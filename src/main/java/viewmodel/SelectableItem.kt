package viewmodel

/** A tab of the main screen as the tab bar's click (ActionDispatcher kind 2) names it; its value is the tab's id. */
typealias SelectableItem = app.ui.main.SettingsItem
