/*
 * Turns the settings screen's calls into fire-and-forget coroutines: launch returns at once, and
 * each call starts its own coroutine, which ends when the view model is cleared. Export reports
 * back through the sheet's own message state. Import sends its result text to events after
 * refreshing the widgets on success.
 */
package app.settings

import Q.c0_2
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.calrolia.R
import kotlinx.coroutines.launch

// The settings screen's actions on its view model, each run in the view model's scope.

fun SettingsViewModel.setRemindersEnabled(enabled: Boolean) {
    // The settings switch's bound reference ends here; the new flag and the view model go to the
    // launched block.
    viewModelScope.launch(block = SetRemindersEnabledAction(this, enabled))
}

fun SettingsViewModel.updateFirstReminderTime(hour: Int, minute: Int) {
    // Each change launches its own block, so two quick edits run as two separate coroutines.
    viewModelScope.launch(block = UpdateReminderTimeAction(this, hour, minute))
}

/** The second reminder's time (UpdateReminderDaysAction names the hour and minute fromIndex and toIndex). */
fun SettingsViewModel.updateSecondReminderTime(hour: Int, minute: Int) {
    // The hour and minute are passed in that order.
    viewModelScope.launch(block = UpdateReminderDaysAction(this, hour, minute))
}

/** Writes the JSON backup to [uri]; [message] then says whether it was saved. */
fun SettingsViewModel.exportBackup(context: Context, uri: Uri, message: c0_2<Any?>) {
    // message is the same state the sheet shows under the backup title, so the result appears
    // there directly rather than through events.
    viewModelScope.launch(block = ExportToFileAction(this, context, uri, message))
}

/** Adds the check-ins of the JSON backup at [uri] (the import use case); [events] then says how many, or that it failed. */
fun SettingsViewModel.importBackup(context: Context, uri: Uri) {
    viewModelScope.launch {
        // Everything inside runCatching becomes the failure text if it throws: a null input stream
        // (the !! throws), a read error, or a backup the repository rejects.
        val message = runCatching {
            // The whole file is read into memory and decoded as UTF-8; use closes the stream even
            // when reading throws.
            val json = context.contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) }
            // The repository's return value is the count that the success branch formats.
            alarmRepository.backupRepository.importBackup(json)
        }.fold({ count ->
            widgetRefresher.refreshAll()
            // Widgets are refreshed only after an import succeeded. For example, a count of 12 is
            // formatted into settings_import_done.
            context.getString(R.string.settings_import_done, count)
        }, { context.getString(R.string.settings_import_failed) })
        // Exactly one message is handed to events per import, whichever branch ran.
        events.c(message)
    }
}
