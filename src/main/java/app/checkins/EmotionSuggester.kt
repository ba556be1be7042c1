package app.checkins

import app.model.FocusLabel
import app.model.FocusTier
import app.model.Suggestion
import app.model.SuggestionKind
import app.repository.EmotionRepository
import kotlinx.coroutines.flow.first

/**
 * Emotion search and suggestions based on the emotion hierarchy.
 */
class EmotionSuggester(
    val emotionRepository: EmotionRepository,
    variant: Int
) {
    /**
     * Search: filters the emotion list by substring of the name; keeps the top 8 results.
     */
    suspend fun searchEmotions(query: String): List<FocusLabel> {
        val cleanQuery = query.trim().lowercase()
        // Queries shorter than two characters after trimming return nothing.
        if (cleanQuery.length < 2) return emptyList()

        return emotionRepository.getEmotions().first()
            .filter { it.name.lowercase().contains(cleanQuery) }
            .sortedBy { it.name.length }
            .take(8)
    }

    /**
     * Suggestion:
     * 1. Resolves the root emotion of the ancestry.
     * 2. Picks a suggestion from the root, the intensity and the tier.
     */
    suspend fun getSuggestion(focusId: String, intensity: Int): Suggestion {
        val focusLabel = emotionRepository.getEmotion(focusId) ?: return Suggestion(
            kind = SuggestionKind.NONE
        )
        val resolveId = resolveChain(focusLabel.id)

        // If we resolve to 'happy' category, no remediation is needed
        if (resolveId == "happy") {
            return Suggestion(kind = SuggestionKind.NONE)
        }

        return when {
            // This branch is tested first: intensity 4 gives "relax" and 5 or more gives "box".
            // Other intensities of 4 or more fall through to NONE.
            intensity >= 4 && focusLabel.tier == FocusTier.TERTIARY && focusLabel.distressLevel >= 1 -> {
                Suggestion(
                    kind = SuggestionKind.HIGH_DISTRESS_GROUNDING,
                    exercise = if (intensity == 4) "relax" else "box"
                )
            }

            // Any intensity of 3 or less gets the prompt, whatever the tier.
            intensity <= 3 -> {
                Suggestion(
                    kind = SuggestionKind.REFLECTIVE_PROMPT,
                    question = "What is one small thing you can control right now?"
                )
            }

            else -> Suggestion(kind = SuggestionKind.NONE)
        }
    }

    /**
     * Follows the parent ids up to the root emotion and returns its id,
     * or null if [startId] is unknown.
     */
    suspend fun resolveChain(startId: String): String? {
        var eventuallyFound = emotionRepository.getEmotion(startId) ?: return null

        // Walk up while a parent id is set and the parent exists.
        while (true) {
            // A missing parent ends the walk, so the last emotion found counts as the root.
            val parentId = eventuallyFound.parentId ?: break
            val nextParent = emotionRepository.getEmotion(parentId) ?: break
            eventuallyFound = nextParent
        }

        return eventuallyFound.id
    }
}
