/*
 * Holds a BackupRepository; variant is a constructor parameter only, not a property.
 */
package app.checkins

import app.backup.BackupRepository

class BackupUseCase(
    val backupRepository: BackupRepository,
    variant: Int
)
