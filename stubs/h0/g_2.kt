// Stands for androidx.compose.ui.focus.FocusManager.
package h0

typealias g_2 = androidx.compose.ui.focus.FocusManager
