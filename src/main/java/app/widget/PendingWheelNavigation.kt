/*
 * Gives app.navigation.PendingWheelNavigation the same name in this package.
 */
package app.widget

typealias PendingWheelNavigation = app.navigation.PendingWheelNavigation
