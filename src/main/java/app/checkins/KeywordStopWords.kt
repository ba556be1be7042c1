package app.checkins

/** Common English words left out of the keywords of notes (only words of 3 letters or more count). */
object KeywordStopWords {
    val words = setOf(
        "the", "and", "for", "but", "not", "with", "that", "this", "was", "were", "are", "have", "has",
        "had", "just", "very", "really", "feel", "feeling", "felt", "today", "about", "from", "what",
        "when", "then", "too", "all", "out", "get", "got", "some", "more", "been", "because", "its",
        "you", "your", "they", "them", "she", "her", "him", "his", "our", "who", "can", "will", "would",
        "could", "should", "did", "does", "like", "much", "into", "over", "after", "again", "there",
    )
}
