/*
 * Root of a backup file: a format version, an app id, the export time and the list of check-ins.
 */
package app.backup

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding needs only exportedAtMillis; any other missing field takes its default, and a missing
 * checkIns becomes an empty list.
 */
@Serializable
@SerialName("com.calrolia.core.data.backup.FeelSBackupFile")
data class FeelSBackupFile(
    val formatVersion: Int = 1,
    val appId: String = "com.example.feels",
    val exportedAtMillis: Long,
    val checkIns: List<FeelSBackupCheckIn> = emptyList(),
)
