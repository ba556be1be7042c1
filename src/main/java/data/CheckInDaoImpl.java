/*
 * Reads and writes the check_ins table for CheckInDao. The constructor builds one insert adapter,
 * one update adapter and two shared delete statements. insert, deleteById and deleteAll each run
 * one task object as a transactional write. observeAll returns a Flow of every check-in, newest
 * first, that Room runs again whenever check_ins changes.
 */
package data;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.local.tasks.CheckInDao;
import app.local.tasks.ClearEntriesTask;
import app.local.tasks.DeleteEntryTask;
import app.local.tasks.EmotionEntryQuery;
import app.local.tasks.EntryWriteTask;

import dao.EntryDao;
import dao.EntryDeleteStatement;
import dao.EntryUpdateDao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import model.EmotionEntry;

/**
 * Room's implementation of CheckInDao (in the form Room 2.6 generates). The tasks in
 * app.local.tasks read its fields.
 */
public final class CheckInDaoImpl implements CheckInDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<EmotionEntry> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<EmotionEntry> updateAdapter;
    public final SharedSQLiteStatement deleteStatement;
    public final SharedSQLiteStatement clearStatement;

    public CheckInDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntryDao(database);
        this.updateAdapter = new EntryUpdateDao(database);
        // Kind 0 deletes one row by id; kind 1 clears the table.
        this.deleteStatement = new EntryDeleteStatement(database, 0);
        this.clearStatement = new EntryDeleteStatement(database, 1);
    }

    /** CheckInRepository reads the database under this name. */
    public RoomDatabase getDb() {
        return database;
    }

    @Override
    public Object insert(final EmotionEntry entry, final Continuation<? super Long> $completion) {
        // Suspends until the write finishes and resumes with a Long result.
        return CoroutinesRoom.execute(database, true, new EntryWriteTask(this, entry, 0), $completion);
    }

    @Override
    public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new DeleteEntryTask(this, id), $completion);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new ClearEntriesTask(this), $completion);
    }

    @Override
    public Flow<List<EmotionEntry>> observeAll() {
        // Newest first by timestamp; rows with equal timestamps come in no fixed order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM check_ins ORDER BY timestampMillis DESC", 0);
        return CoroutinesRoom.createFlow(database, false, new String[] {"check_ins"}, new EmotionEntryQuery(this, _statement, 3));
    }
}
