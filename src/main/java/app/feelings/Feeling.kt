package app.feelings

/** An emotion of the wheel as the feeling card shows it. */
typealias Feeling = app.model.FocusLabel
