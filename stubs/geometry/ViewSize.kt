// Stands for androidx.compose.ui.geometry.Size (boxed).
package geometry

typealias ViewSize = androidx.compose.ui.geometry.Size
