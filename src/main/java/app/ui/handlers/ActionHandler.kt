package app.ui.handlers

/** A menu item's action that opens its dialog (ids 8 to 17). */
typealias ActionHandler = app.ui.actions.StateAction
