/*
 * Serializable record of one emotion: id, label, tier, optional parent id, color, distress level
 * and sort position.
 */
package app.emotions

import kotlinx.serialization.Serializable

@Serializable
data class EmotionSeedItem(
    val id: String,
    val label: String,
    val tier: Int,
    val parentId: String? = null,
    val colorHex: String,
    val distressLevel: Int,
    val sortOrder: Int
)
