// Stands for androidx.activity.OnBackPressedDispatcher (its handle() is in app.compose.focus).
package components

typealias ComponentHolder = androidx.activity.OnBackPressedDispatcher
