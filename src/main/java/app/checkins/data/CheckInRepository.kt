/*
 * Reads check-ins from the check_ins table through Room, either once inside a coroutine or as an
 * observed flow, and turns stored rows into CheckIn objects. Every method needs [database] to be a
 * CheckInDaoImpl and throws ClassCastException otherwise.
 */
package app.checkins.data

import app.local.tasks.CheckInDao
import app.local.tasks.CheckInDaoImpl
import app.local.tasks.EmotionEntryQuery
import app.checkins.CheckIn
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil

open class CheckInRepository(val database: CheckInDao) {

  suspend fun getAllCheckIns(): List<CheckIn?> {
    val dao = database as CheckInDaoImpl
    // Newest first; an empty table yields an empty list.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM check_ins ORDER BY timestampMillis DESC", 0)
    val signal = DBUtil.createCancellationSignal()
    // The cancellation signal lets the query stop when the calling coroutine is cancelled.
    val entries = CoroutinesRoom.execute(dao.db, false, signal, EmotionEntryQuery(dao, query, 2)) as List<EmotionEntry>
    return entries.map { entry ->
      entry.toCheckIn()
    }
  }

  suspend fun findCheckInById(id: Long): CheckIn? {
    val dao = database as CheckInDaoImpl
    val query = RoomSQLiteQuery.acquire("SELECT * FROM check_ins WHERE id = ? LIMIT 1", 1)
    query.bindLong(1, id)
    val signal = DBUtil.createCancellationSignal()
    // Null when no row has this id, and the result is then null too.
    val entry = CoroutinesRoom.execute(dao.db, false, signal, EmotionEntryQuery(dao, query, 1)) as EmotionEntry?
    return entry?.toCheckIn()
  }

  /**
   * The bound timestamp is inclusive, so rows exactly at it are included.
   */
  fun observeSince(timestamp: Long): MappedFlow {
    val dao = database as CheckInDaoImpl
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM check_ins WHERE timestampMillis >= ? ORDER BY timestampMillis DESC", 1)
    query.bindLong(1, timestamp)
    // Room re-runs the query whenever check_ins changes, so collectors get a fresh list after each
    // write.
    val flow = CoroutinesRoom.createFlow(dao.db, false, arrayOf("check_ins"), EmotionEntryQuery(dao, query, 0))
    return MappedFlow(flow, 0)
  }
}
