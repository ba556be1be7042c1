package app.checkins

import app.checkins.data.CheckInDao
import app.checkins.data.insertCheckIn
import app.repositories.EmotionRepository

/** Saves a check-in straight from a notification action or the quick widget. */
class QuickLogCheckInUseCase(
    private val checkInRepository: CheckInDao,
    private val emotionRepository: EmotionRepository,
) {
    /** Returns the new check-in's id, or null (nothing saved) when the feeling is unknown. */
    suspend operator fun invoke(emotionId: String, intensity: Int = 3): Long? {
        emotionRepository.getEmotion(emotionId) ?: return null
        return checkInRepository.insertCheckIn(emotionId, intensity, null)
    }
}
