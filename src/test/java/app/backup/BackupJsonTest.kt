/*
 * Checks how BackupJson handles a backup file: a null note is left out of the text and still reads
 * back as null, and a field the format doesn't know makes decoding fail.
 */
package app.backup

import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackupJsonTest {
    @Test
    fun nullNoteIsLeftOutAndReadsBackAsNull() {
        val file = FeelSBackupFile(
            exportedAtMillis = 1_700_000_000_000,
            checkIns = listOf(FeelSBackupCheckIn("happy", 3, null, 1_699_999_000_000)),
        )
        val text = BackupJson.json.encodeToString(FeelSBackupFile.serializer(), file)
        assertFalse(text.contains("note"))
        val back = BackupJson.json.decodeFromString(FeelSBackupFile.serializer(), text)
        assertNull(back.checkIns.single().note)
        // Equality of the whole file shows that nothing else changed in the round trip.
        assertEquals(file, back)
    }

    @Test(expected = SerializationException::class)
    fun unknownFieldIsRefused() {
        // mood is not a field of FeelSBackupFile, so decoding throws instead of skipping it.
        BackupJson.json.decodeFromString(
            FeelSBackupFile.serializer(),
            """{"exportedAtMillis": 1, "checkIns": [], "mood": "fine"}""",
        )
    }
}
