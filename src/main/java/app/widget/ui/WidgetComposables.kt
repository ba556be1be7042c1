package app.widget.ui

/** The wheel's drawing helpers, in the object that holds them. */
typealias WidgetComposables = app.widget.WidgetComposables
