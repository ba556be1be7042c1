package app.settings

/** The reminder settings under the name the settings' time buttons (ButtonLabel) read them by. */
typealias SettingsState = ReminderState
