/*
 * Holds the check-in repository and widget refresh coordinator for settings work. It exposes
 * pending wheel navigation requests and owns wheelEvents, which RefreshWidgetsTask emits into.
 */
package app.ui.main

import R3.I_2
import R3.O_2
import R3.P_2

import androidx.lifecycle.ViewModel

import com.calrolia.widget.WidgetRefreshCoordinator

import app.checkins.CheckInSaver
import app.widget.PendingWheelNavigation

class SettingsViewModel(
  pendingWheelNavigation: PendingWheelNavigation,
  val repository: CheckInSaver,
  val widgetRefreshCoordinator: WidgetRefreshCoordinator,
) : ViewModel() {
  val pendingWheelNavigation: I_2 = pendingWheelNavigation.requests
  val wheelEvents: O_2 = P_2.b(0, 1, null, 5)
  /**
   * wheelState is built from wheelEvents itself, so values emitted there reach it.
   */
  val wheelState: I_2 = I_2(wheelEvents)
}
