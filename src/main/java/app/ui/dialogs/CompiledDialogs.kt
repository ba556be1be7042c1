package t0

import Q.r_2
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composer
import app.settings.SettingsViewModel
import app.ui.dialogs.ReminderPreviewDialog
import app.ui.dialogs.SettingsSheet

/**
 * The app's functions that R8 merged under this name: the main screen's reminder-preview dialog (a) and settings sheet
 * (n), in compiled form, and a reminder's preview (Y: its text shown briefly).
 */
object c_2 {
    @JvmStatic
    fun a(onDismiss: () -> Unit, composer: Composer, changed: Int) = r_2.compose(composer) { ReminderPreviewDialog(onDismiss) }

    @JvmStatic
    fun n(onDismiss: () -> Unit, viewModel: SettingsViewModel?, composer: Composer, changed: Int) =
        r_2.compose(composer) { SettingsSheet(onDismiss, viewModel) }

    @JvmStatic
    fun Y(context: Context, text: String) = Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}
