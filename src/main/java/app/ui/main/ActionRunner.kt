/*
 * When invoked, runs one action chosen by the action code. Codes 0, 1 and 2 call
 * CompiledDialogs.showPreview with the reminder, morning or evening preview string. Any other
 * value opens the system notification settings for this app.
 */
package app.ui.main

import android.content.Context
import android.content.Intent

import app.ui.dialogs.CompiledDialogs
import com.calrolia.R

class ActionRunner(
  val context: Context,
  val action: Int,
) : Function0<Unit> {
  override fun invoke() {
    // Every value outside 0..2, including negative ones, reaches the notification-settings intent.
    // FLAG_ACTIVITY_NEW_TASK lets that intent start when context is not an Activity.
    when (action) {
      0 -> CompiledDialogs.showPreview(context, context.getString(R.string.feels_reminder_preview))
      1 ->
        CompiledDialogs.showPreview(context, context.getString(R.string.feels_morning_preview))
      2 ->
        CompiledDialogs.showPreview(context, context.getString(R.string.feels_evening_preview))
      else ->
        context.startActivity(
          Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            .putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }
  }
}
