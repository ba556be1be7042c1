/*
 * Holds the repositories and widget refresher that the settings actions reach through the view
 * model, and builds the screen's reminder state. On construction it combines five reminder
 * preference flows through ReminderStateTransform into uiState, then creates events and eventFlow
 * over it. Each action class writes its change through the preferences DataStore, then calls
 * scheduleReminders so the scheduler works from the saved settings.
 */
package app.settings

import R3.I_2
import R3.J
import R3.O_2
import R3.P_2
import R3.U_2

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.X_2

import app.data.UserPreferencesRepository
import app.data.local.DataStoreUserPreferencesRepository
import app.checkins.BackupUseCase
import app.domain.CombinedFlow

import com.calrolia.notifications.ReminderScheduler
import com.calrolia.widget.WidgetRefreshCoordinator

class SettingsViewModel(
    application: Application,
    userPreferencesRepository: UserPreferencesRepository,
    reminderRepository: BackupUseCase,
    alarmRepository: BackupUseCase,
    widgetRefreshCoordinator: WidgetRefreshCoordinator
) : AndroidViewModel(application) {
    @JvmField
    val preferences: UserPreferencesRepository = userPreferencesRepository
    @JvmField
    val reminderRepository: BackupUseCase = reminderRepository
    @JvmField
    val alarmRepository: BackupUseCase = alarmRepository
    @JvmField
    val widgetRefresher: WidgetRefreshCoordinator = widgetRefreshCoordinator
    @JvmField
    val uiState: J
    @JvmField
    val events: O_2
    @JvmField
    val eventFlow: I_2

    init {
        // Construction, like every settings action, needs this concrete type. Any other
        // UserPreferencesRepository makes construction throw ClassCastException.
        val repository = userPreferencesRepository as DataStoreUserPreferencesRepository
        val transform = ReminderStateTransform(null)
        // The five stored reminder preferences feed one screen state
        val flows = arrayOf<R3.g_2>(
            repository.remindersEnabled,
            repository.firstReminderHour,
            repository.firstReminderMinute,
            repository.secondReminderHour,
            repository.secondReminderMinute
        )
        // The five flows reach CombinedFlow together, so a change to any single reminder
        // preference feeds a new combined value into uiState.
        uiState = P_2.n(CombinedFlow(flows, 8, transform), X_2.g(this), U_2.a(2, 5000L), ReminderState(true, 9, 0, 18, 0))
        events = P_2.b(0, 1, null, 5)
        // eventFlow is built from events, so events has to be assigned first.
        eventFlow = I_2(events)
    }

    companion object {
        @JvmStatic
        suspend fun scheduleReminders(viewModel: SettingsViewModel) {
            ReminderScheduler.scheduleAll(viewModel.getApplication<Application>(), viewModel.preferences)
        }
    }
}
