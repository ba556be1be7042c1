/*
 * Room migration that replaces emotions with an empty table in the new shape and rebuilds
 * check_ins, copying only the columns the old table and the new shape have in common. The old
 * column names are read first. Then the table is renamed aside, the new one created, the rows
 * copied and the renamed table dropped.
 */
package util

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The migration from schema 1 to 2 ([kind] tells R8's merged migrations apart). It leaves both
 * tables exactly as schema 2 creates them: emotions is rebuilt empty (the seeder refills it at
 * start) and check_ins keeps the columns both versions share.
 */
class SpecConfig(startVersion: Int, endVersion: Int, val kind: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `emotions`")
        db.execSQL("CREATE TABLE IF NOT EXISTS `emotions` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `tier` INTEGER NOT NULL, `parentId` TEXT, `colorHex` TEXT NOT NULL, `distressLevel` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        val old = db.query("PRAGMA table_info(`check_ins`)").use { c -> List(c.count) { c.moveToNext(); c.getString(1) } }
        db.execSQL("ALTER TABLE `check_ins` RENAME TO `check_ins_v1`")
        db.execSQL("CREATE TABLE IF NOT EXISTS `check_ins` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emotionId` TEXT NOT NULL, `intensity` INTEGER NOT NULL, `note` TEXT, `timestampMillis` INTEGER NOT NULL)")
        // For an old table with id, emotionId, intensity and mood, this gives `id`, `emotionId`,
        // `intensity`. With no shared column the copy is skipped and check_ins starts empty.
        val shared = listOf("id", "emotionId", "intensity", "note", "timestampMillis").filter { it in old }.joinToString { "`$it`" }
        if (shared.isNotEmpty()) db.execSQL("INSERT INTO `check_ins` ($shared) SELECT $shared FROM `check_ins_v1`")
        db.execSQL("DROP TABLE `check_ins_v1`")
    }
}
