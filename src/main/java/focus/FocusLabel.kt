/*
 * Lets code in the focus package name app.model.FocusLabel as focus.FocusLabel.
 */
package focus

typealias FocusLabel = app.model.FocusLabel
