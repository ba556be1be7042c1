package app.checkin

/** The grounding exercise's patterns, by the ids that EmotionSuggester suggests: "relax" for a strong, "box" for a very strong feeling. */
internal val breathingPatterns = listOf(
    BreathingPatternSpec("relax", "Relaxing breath", "4-7-8", "In for 4, hold for 7, out for 8", 4_000, 7_000, 8_000, 0),
    BreathingPatternSpec("box", "Box breathing", "4-4-4-4", "In, hold, out and hold for 4 each", 4_000, 4_000, 4_000, 4_000),
)

/** The pattern with [id]; box breathing for any other. */
internal fun breathingPattern(id: String?) = breathingPatterns.firstOrNull { it.id == id } ?: breathingPatterns.last()
