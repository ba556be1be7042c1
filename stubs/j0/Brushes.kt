// Stands for androidx.compose.ui.graphics: Brush (o_2) and ShaderBrush (M_2).
package j0

typealias o_2 = androidx.compose.ui.graphics.Brush
typealias M_2 = androidx.compose.ui.graphics.ShaderBrush
