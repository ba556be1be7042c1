/*
 * Implementations supply only observeAll and getEmotion. getEmotions and observeItems return
 * whatever observeAll returns, and findLabel runs the same lookup as getEmotion.
 */
package repository

import app.model.FocusLabel
import kotlinx.coroutines.flow.Flow

/** The emotions of the wheel; the callers know its members under two names each. */
interface EmotionRepository {
    /** Every emotion by tier, then sort order, again on each change. */
    fun observeAll(): Flow<List<FocusLabel>>

    /** The emotion with this id, or null. */
    suspend fun getEmotion(id: String): FocusLabel?

    fun getEmotions() = observeAll()

    fun observeItems() = observeAll()

    suspend fun findLabel(id: String) = getEmotion(id)
}
