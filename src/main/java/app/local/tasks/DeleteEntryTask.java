/*
 * Deletes the entry whose id was given at construction, using the DAO's shared delete statement
 * inside one transaction, and returns Kotlin's Unit.
 */
package app.local.tasks;

import data.CheckInDaoImpl;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calrolia.core.data.local.FeelSDatabase_Impl;

import java.util.concurrent.Callable;

import dao.EntryDeleteStatement;

import kotlin.Unit;

public final class DeleteEntryTask implements Callable {

    public DeleteEntryTask(CheckInDaoImpl holder, long id) {
        this.holder = holder;
        this.id = id;
    }

    @Override
    public final Object call() {

        final CheckInDaoImpl holder = this.holder;
        final RoomDatabase db = (FeelSDatabase_Impl) holder.database;

        SharedSQLiteStatement stmt = (EntryDeleteStatement) holder.deleteStatement;
        SupportSQLiteStatement s = stmt.acquire();

        // Placeholder indexes start at 1, so the id binds to the statement's first parameter;
        // binding happens before the transaction begins.
        s.bindLong(1, this.id);

        try {

            db.beginTransaction();

            try {

                s.executeUpdateDelete();

                db.setTransactionSuccessful();

                // The affected-row count is dropped, so an id that matches no row still finishes
                // normally with Unit.
                return Unit.INSTANCE;

            } finally {

                db.endTransaction();
            }

        } finally {

            stmt.release(s);
        }
    }

    public final long id;
    public final CheckInDaoImpl holder;
}
