package app.ui.actions

/** The settings' button to the system's notification settings (ActionRunner's action 3) under its other name. */
typealias ContextAction = app.ui.main.ActionRunner
