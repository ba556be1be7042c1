/*
 * Writes one EmotionEntry in a transaction. Kind 0 inserts it through the holder's insert adapter
 * and returns what that insert yields; any other kind updates it through the update adapter and
 * returns Kotlin's Unit.
 */
package app.local.tasks;

import data.CheckInDaoImpl;

import androidx.room.RoomDatabase;

import com.calrolia.core.data.local.FeelSDatabase_Impl;

import java.util.concurrent.Callable;

import dao.EntryDao;
import dao.EntryUpdateDao;

import kotlin.Unit;

import model.EmotionEntry;

public final class EntryWriteTask implements Callable {

    public EntryWriteTask(CheckInDaoImpl holder, EmotionEntry entry, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.entry = entry;
    }

    @Override
    public final Object call() {

        final CheckInDaoImpl holder = this.holder;
        final RoomDatabase db = (FeelSDatabase_Impl) holder.database;

        // The transaction opens before the try, so a failing insert or update skips
        // setTransactionSuccessful and endTransaction rolls the write back.
        db.beginTransaction();

        Object result;

        try {

            if (kind == 0) {

                EntryDao dao = (EntryDao) holder.insertAdapter;
                result = dao.insertAndReturnId(this.entry);

            } else {

                EntryUpdateDao dao = (EntryUpdateDao) holder.updateAdapter;
                dao.handle(this.entry);
                result = Unit.INSTANCE;
            }

            db.setTransactionSuccessful();

            return result;

        } finally {

            db.endTransaction();
        }
    }

    public final EmotionEntry entry;
    public final CheckInDaoImpl holder;
    public final int kind;
}
