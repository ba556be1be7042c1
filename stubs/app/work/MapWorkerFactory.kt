// Stands for androidx.hilt.work.HiltWorkerFactory (hilt-work isn't served): makes a worker with the factory its map
// holds for the worker's class name; for any other name it returns null, so WorkManager makes the worker itself.
package app.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

class MapWorkerFactory(private val workerFactories: Map<String, (Context, WorkerParameters) -> ListenableWorker>) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        workerFactories[workerClassName]?.invoke(appContext, workerParameters)
}
