/*
 * Asks NotificationManagerCompat on every call, so a change in the system settings shows up on the
 * next check.
 */
package settings

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object AppSettings {
    /** Whether the app may post notifications (the settings screen's permission row). */
    fun isEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
