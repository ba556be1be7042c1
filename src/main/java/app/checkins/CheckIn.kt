package app.checkins

/** A saved check-in: a feeling, its intensity 1..5 (read as [count] too), a note and its time. */
data class CheckIn(
    val id: Long,
    val emotionId: String,
    val intensity: Int,
    val note: String?,
    val timestamp: Long,
) {
    val count get() = intensity
}
