package app.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.compose.focus.TimeSource
import kotlinx.coroutines.guava.await

/**
 * Utilities for working with Android WorkManager.
 */
class WorkStatusUtils {
    /**
     * Enqueues [request] as unique work named [name] and waits for the operation's result.
     */
    suspend fun runWorkOperation(
        context: Context,
        name: String,
        policy: ExistingWorkPolicy,
        request: OneTimeWorkRequest
    ) {
        // Awaiting the operation's result makes a failed enqueue throw here instead of being lost.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(name, policy, request)
            .result
            .await()
    }

    /**
     * Returns a flag indicating whether or not the unique work [name] has any enqueued or running work.
     */
    suspend fun hasActiveWork(context: Context, name: String): Boolean {
        return WorkManager.getInstance(context)
            .getWorkInfosForUniqueWork(name)
            .await()
            .any {
                // Blocked, succeeded, failed and cancelled work do not count, and an unknown name
                // gives an empty list, so false.
                it.state in listOf(WorkInfo.State.RUNNING, WorkInfo.State.ENQUEUED)
            }
    }

    companion object {
        @JvmField
        val timeSource = TimeSource(7)
    }
}
