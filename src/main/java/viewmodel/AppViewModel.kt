package viewmodel

/** The main screen's view model under the name ActionDispatcher kind 1 (the clear-all confirmation) gives it. */
typealias AppViewModel = app.ui.main.SettingsViewModel
