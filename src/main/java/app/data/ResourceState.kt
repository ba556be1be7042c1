/*
 * Renames the navigation request types; each alias is the same type, so checks match under either
 * name.
 */
package app.data

/** The navigation requests as the main screen's tab effect names them (StateValueUpdater). */
typealias ResourceState = app.events.WheelEvent

typealias ResourceCategory = app.events.WheelEvent.Opened

typealias ResourceDefault = app.events.WheelEvent.Dismissed

typealias ResourceSelected = app.events.WheelEvent.Closed
