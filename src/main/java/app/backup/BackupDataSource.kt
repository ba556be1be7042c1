package app.backup

import app.checkins.data.CheckInDao
import app.checkins.data.insertCheckIn
import app.repositories.EmotionRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias BackupManager = BackupDataSource
typealias BackupRepository = BackupDataSource

/** Exports the check-ins as a JSON backup and imports one. */
class BackupDataSource(
    private val checkInRepository: CheckInDao,
    private val emotionRepository: EmotionRepository,
) {
    /** Every check-in, newest first, as a pretty-printed [FeelSBackupFile]. */
    suspend fun export(): String {
        val checkIns = checkInRepository.getAllCheckIns().filterNotNull()
            .map { FeelSBackupCheckIn(it.emotionId, it.intensity, it.note, it.timestamp) }
        return BackupJson.json.encodeToString(
            FeelSBackupFile.serializer(), FeelSBackupFile(exportedAtMillis = System.currentTimeMillis(), checkIns = checkIns))
    }

    /** Adds the backup's check-ins as new rows and returns how many were added. */
    @Suppress("UNCHECKED_CAST")
    suspend fun importBackup(json: String): Int =
        suspendCoroutineUninterceptedOrReturn { processBackup(json, it as Continuation<Any?>) }

    /**
     * The import as its own state machine, resumed by [BackupJsonContinuation] (then [json] is
     * null): each check-in whose feeling is known is inserted, intensity clamped; others are
     * skipped. Returns the count added, or COROUTINE_SUSPENDED while a step waits.
     */
    fun processBackup(json: String?, continuation: Continuation<Any?>): Any? {
        val state = (continuation as? BackupJsonContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
            ?.apply { label -= Int.MIN_VALUE } ?: BackupJsonContinuation(this, continuation)
        var value: Any? = null
        if (state.label == 0) {
            val file = BackupJson.json.decodeFromString(FeelSBackupFile.serializer(), json!!)
            state.repository = this
            state.value = file
            state.second = 0
            state.iterator = file.checkIns.iterator()
        } else {
            value = (state.result as Result<*>).getOrThrow()
        }
        while (true) {
            // Label 1: the item's feeling was looked up; label 2: the item was inserted.
            if (state.label == 1 && value != null) {
                val item = state.first as FeelSBackupCheckIn
                state.label = 2
                value = suspend { checkInRepository.insertCheckIn(item.emotionId, item.intensity, item.note, item.timestampMillis) }
                    .startCoroutineUninterceptedOrReturn(state)
                if (value === COROUTINE_SUSPENDED) return value
                continue
            }
            if (state.label == 2) state.second = state.second as Int + 1
            val items = state.iterator!!
            if (!items.hasNext()) return state.second
            val item = items.next() as FeelSBackupCheckIn
            state.first = item
            state.label = 1
            value = suspend { emotionRepository.getEmotion(item.emotionId) }.startCoroutineUninterceptedOrReturn(state)
            if (value === COROUTINE_SUSPENDED) return value
        }
    }
}
