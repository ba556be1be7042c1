/*
 * Fetches an emotion and, based on its tier, walks up to two parent links, returning the chain
 * ordered from primary down to the requested emotion.
 */
package app.checkins

import app.model.FocusOptions
import app.model.FocusTier
import app.repository.EmotionRepository

/**
 * Resolves an emotion id to its primary, secondary and tertiary emotions
 * by following the parent ids.
 */
class EmotionLookupUseCase(
    val emotionRepository: EmotionRepository
) {
    suspend fun lookupEmotion(focusId: String): FocusOptions {
        val focus = emotionRepository.getEmotion(focusId)

        if (focus == null) {
            return FocusOptions() // Empty container
        }

        val tier = focus.tier
        val parentId = focus.parentId

        return when (tier) {
            FocusTier.PRIMARY -> {
                // No parent traversal needed
                FocusOptions(focus)
            }

            FocusTier.SECONDARY -> {
                // A null parent id or a missing parent record leaves primary null, but focus is
                // still returned.
                val primary = if (parentId != null) emotionRepository.getEmotion(parentId) else null
                FocusOptions(primary, focus)
            }

            FocusTier.TERTIARY -> {
                val secondary = if (parentId != null) emotionRepository.getEmotion(parentId) else null
                val secondaryParentId = secondary?.parentId
                // If the secondary lookup fails, secondaryParentId is null, so primary is null
                // too; a tertiary id costs up to three repository calls.
                val primary = if (secondaryParentId != null) emotionRepository.getEmotion(secondaryParentId) else null

                FocusOptions(primary, secondary, focus)
            }
        }
    }
}
