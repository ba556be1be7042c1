// Stands for androidx.compose.foundation.layout's ColumnScope (w_2), the receiver of column contents (f0_2.kt has the row's).
package y

typealias w_2 = androidx.compose.foundation.layout.ColumnScope
