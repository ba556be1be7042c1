@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Stands for androidx.compose.ui.focus.FocusOwnerImpl (its f and c are in app.compose.focus).
package androidx.compose.ui.focus

typealias b_2 = FocusOwnerImpl
