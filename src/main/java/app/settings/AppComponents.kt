/*
 * Makes app.components.AppComponents usable inside app.settings under the same simple name, with
 * no import needed.
 */
package app.settings

typealias AppComponents = app.components.AppComponents
