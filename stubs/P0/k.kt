// Stands for androidx.compose.ui.text.font.FontWeight's companion constants: g SemiBold, h Bold.
package P0

import androidx.compose.ui.text.font.FontWeight

object k {
    @JvmField val g = FontWeight.SemiBold
    @JvmField val h = FontWeight.Bold
}
