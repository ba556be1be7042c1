package app.ui.host

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.settings.SettingsScreen
import com.calrolia.R

/**
 * The check-in tab's page: the header with the app's name and the menu (its items open the five dialogs; its dark-mode
 * row shows [enabled] and hands changes to [onNavigate]), and the check-in below it. The check-in wheel itself is a
 * placeholder until its screen comes.
 */
@Composable
fun SettingsHost(
    onImportClick: () -> Unit,
    onExportClick: () -> Unit,
    onSocketClick: () -> Unit,
    onSocketFileClick: () -> Unit,
    onSettingsClick: () -> Unit,
    enabled: Boolean,
    onNavigate: (Boolean) -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxSize()) {
        SettingsScreen(
            onImportClick, onExportClick, onSocketClick, onSocketFileClick, onSettingsClick, enabled, onNavigate,
            stringResource(R.string.app_name), null,
        )
        Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.checkin_placeholder)) }
    }
}
