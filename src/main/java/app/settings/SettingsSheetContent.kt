/*
 * Builds the settings sheet around four remembered states: whether notifications are allowed, the
 * reminder settings, the id of the open time picker and the last backup message. These states and
 * the launchers registered here go to SettingsContent. The reminder state mirrors the view model's
 * uiState, and the message mirrors eventFlow, both collected while the sheet is composed; export
 * writes its result into the same message state. A non-null picker id shows the system time
 * picker: 20 means the first reminder and any other number the second. Clearing the id on close
 * removes the picker.
 */
package app.settings

import androidx.activity.result.ActivityResultLauncher
import Q.c0_2
import Q.r_2
import android.Manifest
import android.app.TimePickerDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.CreateDocument
import androidx.activity.result.contract.ActivityResultContracts.OpenDocument
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.calrolia.R
import kotlinx.coroutines.launch

/**
 * The settings sheet's body: the settings screen (SettingsContent) with its launchers and states, the time picker of the
 * reminder being changed, then the backup: what came of the last export or import, and the buttons that export it to
 * a file the user picks and import one.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsSheetContent(viewModel: SettingsViewModel) {
    // The context reaches the view model's export and import, which need it for the content
    // resolver and for strings.
    val context = LocalContext.current
    // Checked once at first composition; the resume effect and the permission result keep it
    // current afterwards.
    val granted = remember { c0_2<Any?>(mutableStateOf(notificationsGranted(context))) }
    // Seeded with uiState's current value so the first frame shows the stored settings before
    // collection starts.
    val reminders = remember { c0_2<Any?>(mutableStateOf(viewModel.uiState.value)) }
    // Null means no picker is open. StateAction ids 20 and 21 store their id here.
    val picker = remember { c0_2<Any?>(mutableStateOf(null)) }
    // Null hides the message line.
    val message = remember { c0_2<Any?>(mutableStateOf(null)) }
    // Keyed on viewModel, so a different model restarts both collections; both stop when the sheet
    // leaves composition.
    LaunchedEffect(viewModel) {
        // collect never returns, so this collection needs its own child coroutine, or the
        // eventFlow collection below would never start.
        launch { viewModel.uiState.collect { reminders.value = it } }
        viewModel.eventFlow.collect { message.value = it }
    }
    // Back from the system's settings, the permission may have changed
    LifecycleResumeEffect(Unit) {
        granted.value = notificationsGranted(context)
        // Nothing needs undoing on pause, but the block must end with onPauseOrDispose.
        onPauseOrDispose {}
    }
    // RequestPermission hands back a Boolean, which becomes the new state at once.
    val permission = rememberLauncherForActivityResult(RequestPermission()) { granted.value = it }
    // The results of the two system screens are not read.
    val alarms = rememberLauncherForActivityResult(StartActivityForResult()) {}
    val battery = rememberLauncherForActivityResult(StartActivityForResult()) {}
    // CreateDocument gives a null Uri when the user cancels, and then nothing is exported.
    val export = rememberLauncherForActivityResult(CreateDocument("application/json")) { uri ->
        uri?.let { viewModel.exportBackup(context, it, message) }
    }
    // OpenDocument also gives null on cancel; only a picked file starts an import.
    val import = rememberLauncherForActivityResult(OpenDocument()) { uri -> uri?.let { viewModel.importBackup(context, it) } }
    // The column scrolls because the sheet can be taller than the screen. Padding is 24 dp at the
    // sides, 0 at the top and 32 dp at the bottom.
    Column(Modifier.verticalScroll(rememberScrollState()).padding(24.dp, 0.dp, 24.dp, 32.dp), Arrangement.spacedBy(16.dp)) {
        // The launchers are cast to ActivityResultLauncher<Any?> so LauncherAction can hand over
        // either a String or an Intent; the annotation above suppresses that unchecked cast.
        r_2.call(SettingsContent(permission as ActivityResultLauncher<Any?>, context, alarms as ActivityResultLauncher<Any?>, battery as ActivityResultLauncher<Any?>, granted, viewModel, reminders, picker),
            currentComposer, 0)
        Text(stringResource(R.string.settings_backup_title), style = MaterialTheme.typography.titleSmall)
        (message.value as String?)?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The name given is only a suggestion; the user can change it in the system's save
            // dialog.
            OutlinedButton({ export.launch("feels-backup.json") }) { Text(stringResource(R.string.settings_export)) }
            // Only documents of the JSON MIME type are offered.
            OutlinedButton({ import.launch(arrayOf("application/json")) }) { Text(stringResource(R.string.settings_import)) }
        }
    }
    (picker.value as Int?)?.let { ReminderTimePicker(viewModel, reminders.value as ReminderState, it == 20) { picker.value = null } }
}

/** The notification permission (from Android 13; before, notifications need none), as MainActivity checks it. */
private fun notificationsGranted(context: Context) = Build.VERSION.SDK_INT < 33 ||
    ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

/** The system's time picker at the [first] or second reminder's time; the time picked is saved, and [onClose] runs as it closes. */
@Composable
private fun ReminderTimePicker(viewModel: SettingsViewModel, state: ReminderState, first: Boolean, onClose: () -> Unit) {
    // The dialog needs the Android context of the composition.
    val context = LocalContext.current
    // Keyed on first only: switching reminders disposes the old dialog and opens a new one. A
    // newer state alone does not reopen it.
    DisposableEffect(first) {
        // The time callback runs only when the user confirms a time. The final true selects the
        // 24-hour view.
        val dialog = TimePickerDialog(context, { _, hour, minute ->
            if (first) viewModel.updateFirstReminderTime(hour, minute) else viewModel.updateSecondReminderTime(hour, minute)
        }, if (first) state.startHour else state.endHour, if (first) state.startMinute else state.endMinute, true)
        // Dismissal follows both confirming and cancelling, so onClose runs either way.
        dialog.setOnDismissListener { onClose() }
        dialog.show()
        onDispose {
            // The listener is removed first, so a dismissal caused by leaving composition does not
            // call onClose on a picker the composition has already dropped.
            dialog.setOnDismissListener(null)
            // Dismissing on dispose keeps the dialog from outliving the composable that showed it.
            dialog.dismiss()
        }
    }
}
