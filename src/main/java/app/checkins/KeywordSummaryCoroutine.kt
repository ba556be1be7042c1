/*
 * Picks the emotion that dominates a list of check-ins and summarizes it by name, display word,
 * highest count, entry count and up to three words common in its notes. All the work is done by
 * the single invoke call. It returns null when there are no check-ins or the emotion has no
 * primary, secondary or label definition.
 */
package app.checkins

import app.compose.focus.FocusOptions
import app.compose.focus.FocusRecord
import app.compose.focus.KeywordSummary
import app.widget.WidgetComposables
import app.settings.AppComponents

/**
 * Builds a keyword summary for the most prominent emotion among the check-ins.
 * The keywords are taken from the free-text notes of that emotion's check-ins.
 */
class KeywordSummaryCoroutine(
    private val dataSource: AppComponents
) {
    suspend operator fun invoke(
        checkIns: List<FocusRecord>,
        emotions: List<FocusOptions>
    ): KeywordSummary? {
        if (checkIns.isEmpty()) return null
        val byEmotion = checkIns.groupBy { it.emotionId }
        // Check-ins with a count of 4 or more outweigh any number of lighter ones.
        val topEmotion = byEmotion.maxByOrNull { (_, items) ->
            val germCount = items.count { it.count >= 4 }
            // Example: five check-ins below 4 score 5, while a single check-in at 4 scores 101. On
            // equal scores, the emotion seen first in the list wins.
            items.size + germCount * 100
        } ?: return null
        val emotionId = topEmotion.key
        val checkInsForEmotion = topEmotion.value
        val emotion = WidgetComposables.findEmotionPath(emotionId, emotions)
        val label: FocusOptions = emotion.primary ?: emotion.secondary ?: emotion.label ?: return null
        val emotionGerm = checkInsForEmotion.maxOf { it.count }
        val languageWords = checkInsForEmotion
            .mapNotNull { it.note?.trim() }
            .filter { it.isNotEmpty() }
        val wordEmotion = emotion.displayName()
        val entryCount = checkInsForEmotion.size
        val stopWords = KeywordStopWords.words
        val keywords = if (languageWords.isEmpty()) emptyList() else {
            // Characters outside a-z and 0-9 become spaces, including accented letters. Words
            // under three letters or in the stop list are dropped, and ties are sorted
            // alphabetically. For example, the notes "Work, work!" and "Tired of work" give Work
            // then Tired, unless one of them is a stop word.
            languageWords
            .map { it.lowercase().replace("[^a-z0-9\\s]".toRegex(), " ").split("\\s+".toRegex()) }
            .flatten()
            .filter { word -> word.length >= 3 && word !in stopWords }
            .groupingBy { it }
            .eachCount()
            .entries
            .sortedWith(compareByDescending<Map.Entry<String, Int>> { it.value }.thenBy { it.key })
            .take(3)
            .map { it.key.replaceFirstChar { c -> c.uppercaseChar() } }
        }
        return KeywordSummary(
            emotion = label.name,
            emotionWord = wordEmotion,
            emotionGerm = emotionGerm,
            entryCount = entryCount,
            languageWords = keywords,
        )
    }
}
