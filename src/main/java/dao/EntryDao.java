/*
 * Writes new check_ins rows. bind hands over to bindColumns, which EntryUpdateDao also uses, so
 * both statements take the five values in the same positions.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.EmotionEntry;

/** Inserts check-ins; an id of 0 lets SQLite choose the next one. */
public final class EntryDao extends EntityInsertionAdapter<EmotionEntry> {
    public EntryDao(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        // nullif(?, 0) is what makes 0 special: it becomes NULL, which SQLite replaces with a
        // fresh row id, while any other id is written as given.
        return "INSERT OR ABORT INTO `check_ins` (`id`,`emotionId`,`intensity`,`note`,`timestampMillis`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, EmotionEntry entity) {
        bindColumns(statement, entity);
    }

    /** Binds the five columns in table order, as both the insert and the update read them. */
    static void bindColumns(SupportSQLiteStatement statement, EmotionEntry entity) {
        // The id is bound even for a new row; the 0 bound here is what nullif checks.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getEmotionId());
        statement.bindLong(3, entity.getIntensity());
        if (entity.getNote() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getNote());
        }
        statement.bindLong(5, entity.getTimestampMillis());
    }
}
