/*
 * Wraps framework calls from API level 28 (Android 9), each forwarding its argument to one
 * platform method and returning the result unchanged. None checks Build.VERSION itself, so calling
 * any of them on an older device fails.
 */
package compat

import android.app.Application
import android.app.Notification
import android.app.job.JobParameters
import android.content.pm.PackageInfo
import android.graphics.drawable.Icon
import android.icu.text.DecimalFormatSymbols
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.PrecomputedText
import android.view.DisplayCutout
import android.view.ViewConfiguration
import android.widget.TextView

object ApiCompat {
  /**
   * Same call as createAsyncHandler. The handler's messages skip vsync synchronization barriers.
   */
  fun createAsyncHandlerCompat(looper: Looper): Handler =
    Handler.createAsync(looper)

  fun createAsyncHandler(looper: Looper): Handler =
    Handler.createAsync(looper)

  fun getTextParams(textView: TextView): PrecomputedText.Params {
    return textView.textMetricsParams
  }

  fun getSafeInsetBottom(cutout: DisplayCutout): Int {
    return cutout.safeInsetBottom
  }

  fun getSafeInsetLeft(cutout: DisplayCutout): Int {
    return cutout.safeInsetLeft
  }

  fun getSafeInsetRight(cutout: DisplayCutout): Int {
    return cutout.safeInsetRight
  }

  fun getSafeInsetTop(cutout: DisplayCutout): Int {
    return cutout.safeInsetTop
  }

  fun shouldShowMenuShortcutsWhenKeyboardPresent(
    viewConfiguration: ViewConfiguration,
  ): Boolean {
    return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent()
  }

  fun setFirstBaselineToTopHeight(textView: TextView, firstBaselineToTopHeight: Int) {
    textView.setFirstBaselineToTopHeight(firstBaselineToTopHeight)
  }

  fun setSemanticActionNone(builder: Notification.Action.Builder) {
    builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE)
  }

  /**
   * These take Any and cast it, so passing anything but an Icon throws ClassCastException.
   */
  fun getIconResId(icon: Any): Int = (icon as Icon).resId

  fun getIconResPackage(icon: Any): String? = (icon as Icon).resPackage

  fun getIconType(icon: Any): Int = (icon as Icon).type

  fun getIconUri(icon: Any): Uri? = (icon as Icon).uri

  /**
   * Holds the full 64-bit version code, including the major part that the int versionCode drops.
   */
  fun getLongVersionCodeCompat(packageInfo: PackageInfo): Long =
    packageInfo.longVersionCode

  fun getDigitStrings(formatSymbols: DecimalFormatSymbols): Array<String> =
    formatSymbols.digitStrings

  // Only reads the job's network; the value is discarded.
  fun getJobNetwork(jobParameters: JobParameters) {
    jobParameters.network
  }

  /**
   * Static call that names the current process without reading /proc or using an ActivityManager.
   */
  fun getProcessName(): String = Application.getProcessName()
}
