package app.ui.confirm

/** The clear-all confirmation (ActionDispatcher kind 1: the dialog closes, then the main view model's task runs). */
typealias ConfirmAction = app.work.ActionDispatcher
