package app.checkins.data

import app.local.tasks.CheckInDao as RoomCheckInDao

/** The check-in repository under the name DI builds and casts it by. */
class CheckInDao(database: RoomCheckInDao) : CheckInRepository(database)

/** Adds a check-in; the intensity is clamped to 1..5 and a blank note is stored as null. */
suspend fun CheckInRepository.insertCheckIn(
    emotionId: String,
    intensity: Int,
    note: String?,
    timestamp: Long = System.currentTimeMillis(),
): Long = database.insert(EmotionEntry(0, emotionId, intensity.coerceIn(1, 5), note?.trim()?.takeIf { it.isNotEmpty() }, timestamp))

/** Every check-in, newest first, again on each change. */
fun CheckInRepository.observeAll() = MappedFlow(database.observeAll(), 1)
