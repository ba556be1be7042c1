/*
 * Deletes rows through the check-in DAO's shared clear statement inside one transaction and
 * returns Kotlin's Unit.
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

public final class ClearEntriesTask implements Callable {

    public ClearEntriesTask(CheckInDaoImpl holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {


        final CheckInDaoImpl holder = this.holder;
        final RoomDatabase db = (FeelSDatabase_Impl) holder.database;

        SharedSQLiteStatement stmt = (EntryDeleteStatement) holder.clearStatement;
        // This borrows the shared compiled statement; the outer finally returns it even if the
        // transaction cannot begin, so the next caller can acquire it again.
        SupportSQLiteStatement statement = stmt.acquire();

        try {

            db.beginTransaction();

            try {

                statement.executeUpdateDelete();

                // Without this mark, endTransaction rolls back the delete, which is what happens
                // when executeUpdateDelete throws.
                db.setTransactionSuccessful();

                return Unit.INSTANCE;

            } finally {

                db.endTransaction();
            }

        } finally {

            stmt.release(statement);
        }
    }

    public final CheckInDaoImpl holder;
}
