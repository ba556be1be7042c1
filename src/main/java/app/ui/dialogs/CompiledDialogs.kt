/*
 * Provides static entry points that take an explicit Composer. Two of them hand a lambda around a
 * composable to r_2.compose, and the third shows a Toast.
 */
package app.ui.dialogs

import Q.r_2
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composer
import app.settings.SettingsViewModel

/**
 * The app's functions that R8 merged into one class: the main screen's reminder-preview dialog and settings sheet,
 * in compiled form, and a reminder's preview (its text shown briefly).
 */
object CompiledDialogs {
    @JvmStatic
    fun reminderPreviewDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) = r_2.compose(composer) { ReminderPreviewDialog(onDismiss) }

    /**
     * viewModel may be null; SettingsSheet then gets one from the current view model store owner.
     */
    @JvmStatic
    fun settingsSheet(onDismiss: () -> Unit, viewModel: SettingsViewModel?, composer: Composer, changed: Int) =
        r_2.compose(composer) { SettingsSheet(onDismiss, viewModel) }

    /**
     * Shows for the long Toast duration. Like any Toast, it must be called on a thread with a
     * Looper, such as the main thread.
     */
    @JvmStatic
    fun showPreview(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}
