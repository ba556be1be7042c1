/*
 * Rewrites every column of a check_ins row picked by its id, reusing EntryDao.bindColumns for
 * positions 1 to 5.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.EmotionEntry;

/** Updates a check-in's row by its id. */
public final class EntryUpdateDao extends EntityDeletionOrUpdateAdapter<EmotionEntry> {
    public EntryUpdateDao(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "UPDATE OR ABORT `check_ins` SET `id` = ?,`emotionId` = ?,`intensity` = ?,`note` = ?,`timestampMillis` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, EmotionEntry entity) {
        EntryDao.bindColumns(statement, entity);
        // The id in the WHERE clause at 6 is the same one bound at 1, so the row keeps its id; an
        // id with no row updates nothing.
        statement.bindLong(6, entity.getId());
    }
}
