/*
 * Exercises check-in and emotion storage against a real Room database built by TestDatabase. It
 * covers seeding from the emotions.json asset, saving, editing, deleting and clearing check-ins,
 * and exporting and importing a backup. Each test opens its own database, so counts start from
 * what that test put in. The assertions pin down the rules the savers keep: intensity held to
 * 1..5, notes trimmed, blank notes stored as null and unknown emotions refused.
 */
package app.checkins

import androidx.room.CoroutinesRoom
import app.backup.BackupDataSource
import app.backup.BackupJson
import app.backup.FeelSBackupCheckIn
import app.backup.FeelSBackupFile
import app.data.callables.CheckInTransaction
import app.emotions.EmotionSeeder
import data.CheckInDaoImpl
import di.AppComponents
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import model.Category
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckInStorageTest {
    @Test
    fun seedsEmptyAndPartlySeededDatabases() = runBlocking {
        val empty = TestDatabase("empty.db")
        // The number of entries in the asset's emotions array is what a full seed must store.
        val assetSize = empty.context.assets.open("emotions.json").bufferedReader().use {
            BackupJson.json.parseToJsonElement(it.readText()).jsonObject.getValue("emotions").jsonArray.size
        }
        assertEquals(assetSize, empty.db.emotionDao().count())

        // This database is unseeded, so only the two rows inserted below exist when the seeder
        // runs. Afterwards the count equals the asset's, so ids already stored are not added
        // twice.
        val partly = TestDatabase("partly.db", seed = false)
        val dao = partly.db.emotionDao()
        dao.insert(listOf(Category("happy", "Glad", 1, null, "#000000", 0, 0), Category("unsure", "Not sure", 1, null, "#000000", 0, 0)))
        EmotionSeeder(dao, AppComponents(partly.context)).seedEmotions()
        assertEquals(assetSize, dao.count())
        // Stored rows stay as they are, except "unsure", which is written again on every start.
        assertEquals("Glad", dao.get("happy")!!.label)
        assertEquals("Unsure", dao.get("unsure")!!.label)
    }

    @Test
    fun savesUpdatesDeletesAndClears() = runBlocking {
        val t = TestDatabase()
        val saver = CheckInSaver(t.checkIns, 1)
        // Intensity 0 is stored as 1 and the note is trimmed. The next save stores 9 as 5 and the
        // blank note as null, so intensity is held to the range 1..5.
        val id = saver.logCheckIn("sad", 0, "  rough day ")
        assertEquals(listOf("sad", 1, "rough day"), t.checkIns.findCheckInById(id)!!.let { listOf(it.emotionId, it.intensity, it.note) })
        saver.saveCheckIn(id, 9, "  ")
        assertEquals(5 to null, t.checkIns.findCheckInById(id)!!.let { it.intensity to it.note })
        // Saving to an id that has no row does not create one.
        saver.saveCheckIn(id + 1, 3, "nothing to update")
        assertNull(t.checkIns.findCheckInById(id + 1))

        val quickLog = QuickLogCheckInUseCase(t.checkIns, t.emotions)
        // Quick logging returns null for an unknown emotion and stores a known one at intensity 3.
        assertNull(quickLog("no-such-feeling"))
        val quickId = quickLog("happy")!!
        saver.deleteCheckIn(id)
        assertEquals(listOf(quickId to 3), t.checkIns.getAllCheckIns().map { it!!.id to it.intensity })

        // Running CheckInTransaction through Room inside a transaction removes every check-in.
        val dao = t.checkIns.database as CheckInDaoImpl
        CoroutinesRoom.execute(dao.database, true, CheckInTransaction(dao))
        assertEquals(emptyList<CheckIn?>(), t.checkIns.getAllCheckIns())
    }

    @Test
    fun exportsAndReadsBackABackup() = runBlocking {
        val t = TestDatabase()
        val saver = CheckInSaver(t.checkIns, 2)
        saver.logCheckIn("sad", 4, "work")
        saver.logCheckIn("happy", 2, null)
        val backup = BackupDataSource(t.checkIns, t.emotions)
        val exported = BackupJson.json.decodeFromString(FeelSBackupFile.serializer(), backup.export())
        val stored = t.checkIns.getAllCheckIns().map { FeelSBackupCheckIn(it!!.emotionId, it.intensity, it.note, it.timestamp) }
        assertEquals(stored, exported.checkIns)

        val restored = TestDatabase("restored.db")
        // Of the four imported rows, the unknown emotion is dropped and bad is stored with
        // intensity 5 and no note. That makes three added: the two exported rows plus bad. Sets
        // are compared, so row order does not matter.
        val file = exported.copy(checkIns = exported.checkIns + FeelSBackupCheckIn("no-such-feeling", 3, null, 1) +
            FeelSBackupCheckIn("bad", 9, " ", 2))
        val added = BackupDataSource(restored.checkIns, restored.emotions)
            .importBackup(BackupJson.json.encodeToString(FeelSBackupFile.serializer(), file))
        assertEquals(3, added)
        val back = restored.checkIns.getAllCheckIns().map { FeelSBackupCheckIn(it!!.emotionId, it.intensity, it.note, it.timestamp) }
        assertEquals((stored + FeelSBackupCheckIn("bad", 5, null, 2)).toSet(), back.toSet())
    }
}
