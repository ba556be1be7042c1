package app.settings

import app.checkins.BackupUseCase

/** ExportToFileAction reads the export use case's backup service under this name. */
val BackupUseCase.exporter get() = backupRepository
