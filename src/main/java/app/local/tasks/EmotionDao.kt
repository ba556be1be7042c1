/*
 * Declares Room queries on the emotions table: a count, a lookup by id, a bulk insert, and a live
 * list.
 */
package app.local.tasks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import model.Category

/** Room's emotion DAO; dao.CategoryDao implements it. */
@Dao
interface EmotionDao {
    @Query("SELECT COUNT(*) FROM emotions")
    suspend fun count(): Int

    /**
     * Returns null when no row has the id.
     */
    @Query("SELECT * FROM emotions WHERE id = :id LIMIT 1")
    suspend fun get(id: String): Category?

    /** Replaces a stored row with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(emotions: List<Category>)

    /**
     * Sorted by tier first, then by sortOrder inside each tier.
     */
    @Query("SELECT * FROM emotions ORDER BY tier, sortOrder")
    fun observeAll(): Flow<List<Category>>
}
