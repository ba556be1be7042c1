/*
 * Gives the focus code other names for the check-in and label types and defines the value records
 * behind the insights: a day's check-ins, a colour with its count, and the week's summary. Each
 * record adds read-only aliases that return its own fields, so callers using either set of names
 * read the same data.
 */
package app.compose.focus

typealias FocusRecord = app.checkins.CheckIn
typealias FocusOptions = app.model.FocusLabel

/**
 * One calendar day of check-ins, [dayOffset] days before today. The insights read the fields as
 * [hasData], [label], [items], [detail] and [count].
 */
data class DayGroup(
    val dayOffset: Int,
    val hasCheckIns: Boolean,
    val emotionColor: String?,
    val keywordColors: List<String>,
    val emotionSummary: String?,
    val entryCount: Int,
) {
    val hasData get() = hasCheckIns
    val label get() = emotionColor
    val items get() = keywordColors
    val detail get() = emotionSummary
    val count get() = entryCount
}

/** A check-in's colour and intensity, as a day's colours are mixed. */
data class KeywordCount(val color: String, val count: Int)

/**
 * The week's most triggered feeling: its label, path, peak intensity, number of check-ins and
 * the top words of their notes. The insights read them as id, name, count, total and items.
 */
data class KeywordSummary(
    val emotion: String,
    val emotionWord: String,
    val emotionGerm: Int,
    val entryCount: Int,
    val languageWords: List<String>,
) {
    val id get() = emotion
    val name get() = emotionWord
    /**
     * count returns emotionGerm and total returns entryCount, so the two differ and must not be
     * swapped.
     */
    val count get() = emotionGerm
    val total get() = entryCount
    val items get() = languageWords
}
