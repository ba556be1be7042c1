/*
 * Provides the main screen's Material dialogs: a clear-all confirmation, two information dialogs
 * built on one private helper, a list of reminder previews, and the settings bottom sheet. The
 * sheet looks up its own view model when none is passed in.
 */
package app.ui.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.settings.SettingsSheetContent
import app.settings.SettingsViewModel
import app.ui.main.ActionRunner
import com.calrolia.R
import i2.H_2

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

/**
 * Takes string resource ids and has only a confirm button, which closes the dialog.
 */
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
    // Read during composition because each preview button's ActionRunner needs the context.
    val context = LocalContext.current
    AlertDialog(
        onDismiss,
        confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.dialog_close)) } },
        title = { Text(stringResource(R.string.reminder_previews_title)) },
        text = {
            Column {
                // A label's index in this list becomes its ActionRunner action (0 any time, 1
                // morning, 2 evening), so reordering the list changes which preview each label
                // runs.
                listOf(R.string.reminder_preview_any, R.string.reminder_preview_morning, R.string.reminder_preview_evening)
                    .forEachIndexed { action, label -> TextButton(ActionRunner(context, action)) { Text(stringResource(label)) } }
            }
        },
    )
}

/** The settings in a bottom sheet; without a view model given, the activity's (Hilt's) one. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsSheet(onDismiss: () -> Unit, viewModel: SettingsViewModel?) =
    ModalBottomSheet(onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        // Throws IllegalStateException when no view model store owner is provided.
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        // A view model passed in wins. Otherwise the owner's instance is used, and the same owner
        // returns the same instance on every recomposition.
        SettingsSheetContent(viewModel ?: viewModel(owner, factory = H_2.G(owner, currentComposer)))
    }
