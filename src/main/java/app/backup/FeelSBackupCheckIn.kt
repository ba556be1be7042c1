/*
 * One serializable check-in record: an emotion id, an intensity, an optional note and a
 * millisecond timestamp.
 */
package app.backup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calrolia.core.data.backup.FeelSBackupCheckIn")
data class FeelSBackupCheckIn(
    val emotionId: String,
    val intensity: Int,
    val note: String? = null,
    val timestampMillis: Long,
)
