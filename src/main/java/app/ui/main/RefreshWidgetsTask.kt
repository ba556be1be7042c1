/*
 * Runs CheckInTransaction over the check-in DAO inside a Room transaction, then refreshes every
 * widget and emits Unit on wheelEvents.
 */
package app.ui.main

import androidx.room.CoroutinesRoom

import app.data.callables.CheckInTransaction
import app.data.dao.CheckInDaoImpl
import com.calrolia.core.data.local.FeelSDatabase_Impl

class RefreshWidgetsTask(
  val viewModel: SettingsViewModel,
) {
  suspend operator fun invoke() {
    val dao = viewModel.repository.store.dao as CheckInDaoImpl
    // The casts fail unless the store's dao is a CheckInDaoImpl backed by FeelSDatabase_Impl. The
    // true argument makes Room run the callable inside a transaction.
    CoroutinesRoom.execute(dao.database as FeelSDatabase_Impl, true, CheckInTransaction(dao))
    viewModel.widgetRefreshCoordinator.refreshAll()
    viewModel.wheelEvents.c(Unit)
  }
}
