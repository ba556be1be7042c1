// Stands for androidx.compose.ui.text.TextStyle.
package K0

typealias K = androidx.compose.ui.text.TextStyle
