// Stands for androidx.compose.foundation.layout's RowScope (f0_2) and ColumnScope (w_2), the receivers of row and column
// contents.
package y

typealias f0_2 = androidx.compose.foundation.layout.RowScope

typealias w_2 = androidx.compose.foundation.layout.ColumnScope
