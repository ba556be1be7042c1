/*
 * Rebuilds a stored check-in as an EmotionEntry with new intensity and note, then writes it with
 * Room in a transaction.
 */
package app.checkins

import androidx.room.CoroutinesRoom
import app.checkins.data.CheckInRepository
import app.local.CheckInDaoImpl
import app.local.entity.EmotionEntry
import app.local.tasks.EntryWriteTask

class CheckInSaver(
    val checkInRepository: CheckInRepository,
    variant: Int
) {
    suspend fun saveCheckIn(checkInId: Long, intensityToEnter: Int, actionNoteText: String?) {
        // Unknown ids return quietly, so nothing is written.
        val currentCheckIn = checkInRepository.getCheckIn(checkInId) ?: return

        // Intensity is clamped to 1..5 (7 becomes 5, 0 becomes 1); a whitespace-only note becomes
        // null.
        val entry = EmotionEntry(
            currentCheckIn.id,
            currentCheckIn.emotionId,
            intensityToEnter.coerceIn(1, 5),
            actionNoteText?.trim()?.takeIf { it.isNotEmpty() },
            currentCheckIn.timestamp
        )

        // The cast needs the concrete DAO for its database.
        val checkInDao = checkInRepository.checkInDao as CheckInDaoImpl
        CoroutinesRoom.execute(checkInDao.database, true, EntryWriteTask(checkInDao, entry, 1))
    }
}
