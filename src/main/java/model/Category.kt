package model

/** A row of emotions (the entity com.calrolia.core.data.local.entity.EmotionEntity); tier 1 to 3. */
data class Category(
    val id: String,
    val label: String,
    val tier: Int,
    val parentId: String?,
    val colorHex: String,
    val distressLevel: Int,
    val sortOrder: Int,
)
