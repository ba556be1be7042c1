/*
 * Draws a notice's text with 16 dp of padding at the sides and 12 dp above and below, in the
 * inverse on-surface colour. kind is stored for callers and never read here.
 */
package app.notice

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A notice's text on its inverse surface ([kind] tells the caller it serves). */
class NoticeContent(private val text: String, val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Text(text, Modifier.padding(16.dp, 12.dp), MaterialTheme.colorScheme.inverseOnSurface)
}
