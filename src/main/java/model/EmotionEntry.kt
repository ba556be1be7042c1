package model

/** A row of check_ins (the entity com.calrolia.core.data.local.entity.CheckInEntity); id 0 = new. */
data class EmotionEntry(
    val id: Long,
    val emotionId: String,
    val intensity: Int,
    val note: String?,
    val timestampMillis: Long,
)
