/*
 * Holds the settings screen's button texts and the action behind its system buttons. The labels
 * are fixed composable row contents, so every composition reuses the same instances and reads the
 * strings in the current locale. LauncherAction turns a press into a launch of one of the
 * launchers that SettingsSheetContent registers, building that launcher's input from kind.
 */
package app.settings

import androidx.activity.result.ActivityResultLauncher
import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calrolia.R

/** The texts of the settings screen's buttons. */
object SettingsButtonLabels {
    /**
     * Each label reads its string resource at composition, so it follows a change of language.
     */
    val permissionLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_allow_notifications)) }
    val notificationSettingsLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_notification_settings)) }
    val alarmSettingsLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_alarm_settings)) }
    val batterySettingsLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_battery_settings)) }
}

/**
 * A settings button that starts [launcher] ([kind]): 0 asks for the notification permission, 1 opens the system's
 * exact-alarm settings (from Android 12), 2 its battery-optimisation settings.
 */
class LauncherAction(val launcher: ActivityResultLauncher<Any?>, val kind: Int) : () -> Unit {
    /**
     * The launcher is typed Any? so one class can hand over either a permission name or an Intent.
     * The input must match the launcher's contract: kind 0 goes with the RequestPermission
     * launcher, and 1 and 2 go with StartActivityForResult. Any kind other than 0 or 1 opens the
     * battery screen.
     */
    override fun invoke() = launcher.launch(
        when (kind) {
            // RequestPermission expects the permission's name as its input.
            0 -> Manifest.permission.POST_NOTIFICATIONS
            // Before Android 12 every app may set exact alarms, and that screen doesn't exist
            1 -> Intent(if (Build.VERSION.SDK_INT >= 31) Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM else Settings.ACTION_SETTINGS)
            else -> Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
        }
    )
}
