/*
 * Declares the check_ins table's queries for Room to implement: an insert, deletes by id or of all
 * rows, and a live list with the newest first.
 */
package app.local.tasks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import model.EmotionEntry

/** Room's check-in DAO; [CheckInDaoImpl] implements it. */
@Dao
interface CheckInDao {
    /**
     * Room returns the new row's id.
     */
    @Insert
    suspend fun insert(entry: EmotionEntry): Long

    @Query("DELETE FROM check_ins WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM check_ins")
    suspend fun deleteAll()

    /**
     * Emits again whenever the table changes.
     */
    @Query("SELECT * FROM check_ins ORDER BY timestampMillis DESC")
    fun observeAll(): Flow<List<EmotionEntry>>
}

typealias CheckInDaoImpl = data.CheckInDaoImpl
