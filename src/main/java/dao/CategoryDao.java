/*
 * Stores and reads the emotions table for EmotionDao. The constructor builds one insert adapter
 * that binds a Category to the seven columns in table order, and insert runs it over a whole list
 * inside one transaction. count and get run one-shot queries. observeAll returns a Flow that Room
 * runs again whenever the emotions table changes. Each query goes to CategoryQuery with this DAO
 * and a number that differs per method.
 */
package dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.local.tasks.CategoryQuery;
import app.local.tasks.EmotionDao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import model.Category;

/**
 * Room's implementation of EmotionDao (in the form Room 2.6 generates). Inserts replace a row
 * with the same id, so the seeder can insert a stored emotion again.
 */
public final class CategoryDao implements EmotionDao {
    public final RoomDatabase database;
    private final EntityInsertionAdapter<Category> insertAdapter;

    public CategoryDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Category>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE first deletes the clashing row and then inserts, so the row ends up
                // holding only the new values.
                return "INSERT OR REPLACE INTO `emotions` (`id`,`label`,`tier`,`parentId`,`colorHex`,`distressLevel`,`sortOrder`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Category entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getLabel());
                statement.bindLong(3, entity.getTier());
                // parentId is the only nullable column, so it alone may be bound as NULL; the
                // other strings must be non-null.
                if (entity.getParentId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getParentId());
                }
                statement.bindString(5, entity.getColorHex());
                statement.bindLong(6, entity.getDistressLevel());
                statement.bindLong(7, entity.getSortOrder());
            }
        };
    }

    @Override
    public Object insert(final List<Category> emotions, final Continuation<? super Unit> $completion) {
        // true runs the callable as a write in a transaction; the caller suspends until it
        // finishes.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // One transaction for the whole list: if any row fails, the rows before it are
                // rolled back too, and success is one commit.
                database.beginTransaction();
                try {
                    insertAdapter.insert(emotions);
                    // Without this mark, endTransaction would roll everything back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object count(final Continuation<? super Integer> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM emotions", 0);
        // The cancellation signal lets the query stop when the calling coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new CategoryQuery(this, _statement, 3), $completion);
    }

    @Override
    public Object get(final String id, final Continuation<? super Category> $completion) {
        // One parameter, bound below; LIMIT 1 returns at most one row even if several match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM emotions WHERE id = ? LIMIT 1", 1);
        _statement.bindString(1, id);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new CategoryQuery(this, _statement, 1), $completion);
    }

    @Override
    public Flow<List<Category>> observeAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM emotions ORDER BY tier, sortOrder", 0);
        // Watching the emotions table makes the flow emit a fresh list, ordered by tier and then
        // sortOrder, after every write to it.
        return CoroutinesRoom.createFlow(database, false, new String[] {"emotions"}, new CategoryQuery(this, _statement, 0));
    }
}
