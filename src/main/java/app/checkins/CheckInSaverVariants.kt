package app.checkins

import app.checkins.data.CheckInRepository
import app.checkins.data.insertCheckIn

/** The repository's lookup and DAO under the names [CheckInSaver] reads. */
suspend fun CheckInRepository.getCheckIn(id: Long) = findCheckInById(id)

val CheckInRepository.checkInDao get() = database

/** Variant 2 (the wheel): saves a new check-in of this feeling now, clamped like [CheckInSaver.saveCheckIn]. */
suspend fun CheckInSaver.logCheckIn(emotionId: String, intensity: Int, note: String?) =
    checkInRepository.insertCheckIn(emotionId, intensity, note)

/** Variants 1 and 3 (the insights history): deletes one check-in. */
suspend fun CheckInSaver.deleteCheckIn(checkInId: Long) = checkInRepository.checkInDao.deleteById(checkInId)
