/*
 * Describes the follow-up offered after a check-in. HomeViewModel.save reads its kind to decide
 * whether to offer grounding.
 */
package app.model

enum class SuggestionKind { NONE, HIGH_DISTRESS_GROUNDING, REFLECTIVE_PROMPT }

/** What the app offers after a check-in: a grounding exercise ("relax" or "box") or a question. */
data class Suggestion(
    val kind: SuggestionKind,
    val exercise: String? = null,
    val question: String? = null,
) {
    /** The question as the intensity sheet shows it. */
    val text get() = question
}
