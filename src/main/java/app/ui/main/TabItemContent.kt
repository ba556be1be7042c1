/*
 * Draws one tab bar entry: a 20dp icon from item tinted with iconTint, and, when showLabel is
 * true, the item's label in the same color. Because the class implements a composable function
 * type, an instance can be passed directly as tab content.
 */
package app.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class TabItemContent(
    private val item: SettingsItem,
    private val iconTint: Color,
    private val showLabel: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding is 18dp horizontal and 10dp vertical, and the icon and label are centered both
        // ways within the row.
        Row(
            Modifier.padding(18.dp, 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The label is also used as the icon's content description, so it stays available to
            // accessibility services when the visible text is hidden.
            Icon(
                item.icon,
                item.label,
                Modifier.size(20.dp),
                iconTint
            )

            // The 8dp spacer is added only together with the text, so an icon-only tab has no
            // trailing gap.
            if (showLabel) {
                Spacer(Modifier.width(8.dp))
                Text(
                    text = item.label,
                    color = iconTint,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}
