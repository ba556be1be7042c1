/*
 * One reusable delete on check_ins whose SQL is fixed by kind at construction; CheckInDaoImpl
 * keeps one kind 0 and one kind 1 instance. Kind 0 needs the id bound at position 1 before each
 * run.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** The check-in deletes: kind 0 deletes the row whose id is bound first, any other kind all rows. */
public final class EntryDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public EntryDeleteStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return kind == 0 ? "DELETE FROM check_ins WHERE id = ?" : "DELETE FROM check_ins";
    }
}
