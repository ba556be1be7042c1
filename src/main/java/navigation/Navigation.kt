/*
 * Gives the wheel navigation types names in this package; each alias is the same type under
 * another name.
 */
package navigation

import app.events.WheelEvent

typealias PendingWheelNavigation = app.navigation.PendingWheelNavigation

typealias OpenPrimary = WheelEvent.Opened

typealias OpenHistory = WheelEvent.Closed

typealias OpenBreathing = WheelEvent.Dismissed
