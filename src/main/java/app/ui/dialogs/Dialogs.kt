package app.ui.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.settings.SettingsViewModel
import app.ui.main.ActionRunner
import com.calrolia.R

// The main screen's dialogs and its settings sheet, each opened from the menu and closed by [onDismiss].

/** Asks before every check-in is deleted; [onConfirm] deletes them. */
@Composable
fun ClearCheckInsDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) = AlertDialog(
    onDismiss,
    confirmButton = { TextButton(onConfirm) { Text(stringResource(R.string.clear_check_ins_confirm)) } },
    dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.dialog_cancel)) } },
    title = { Text(stringResource(R.string.clear_check_ins_title)) },
    text = { Text(stringResource(R.string.clear_check_ins_text)) },
)

@Composable
private fun InfoDialog(title: Int, text: Int, onDismiss: () -> Unit) = AlertDialog(
    onDismiss,
    confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.dialog_ok)) } },
    title = { Text(stringResource(title)) },
    text = { Text(stringResource(text)) },
)

/** What the app is, and what it is not. */
@Composable
fun AboutDialog(onDismiss: () -> Unit) = InfoDialog(R.string.about_title, R.string.about_text, onDismiss)

/** Where the check-ins are kept. */
@Composable
fun PrivacyDialog(onDismiss: () -> Unit) = InfoDialog(R.string.privacy_title, R.string.privacy_text, onDismiss)

/** Shows how each reminder reads (ActionRunner's previews 0, 1 and 2). */
@Composable
fun ReminderPreviewDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    AlertDialog(
        onDismiss,
        confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.dialog_close)) } },
        title = { Text(stringResource(R.string.reminder_previews_title)) },
        text = {
            Column {
                listOf(R.string.reminder_preview_any, R.string.reminder_preview_morning, R.string.reminder_preview_evening)
                    .forEachIndexed { action, label -> TextButton(ActionRunner(context, action)) { Text(stringResource(label)) } }
            }
        },
    )
}

/** The settings in a bottom sheet; their screen is a placeholder until it comes. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsSheet(onDismiss: () -> Unit, viewModel: SettingsViewModel?) = ModalBottomSheet(onDismiss) {
    Column(Modifier.padding(24.dp, 8.dp, 24.dp, 32.dp)) {
        Text(stringResource(R.string.menu_settings), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.settings_placeholder), Modifier.padding(top = 12.dp))
    }
}
