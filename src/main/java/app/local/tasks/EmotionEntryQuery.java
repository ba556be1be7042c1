/*
 * Runs one Room query through a CheckInDaoImpl's database and maps rows with id, emotionId,
 * intensity, note and timestampMillis columns into EmotionEntry objects. Kind 1 returns the first
 * row or null, and every other kind returns a list of all rows. Kinds 1 and 2 release the
 * RoomSQLiteQuery when call finishes, while kinds 0 and 3 keep it so call can run repeatedly,
 * leaving the release to finalize. Each call opens a fresh cursor and closes it in a finally
 * block, even when a column lookup or a row read throws.
 */
package app.local.tasks;

import data.CheckInDaoImpl;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.calrolia.core.data.local.FeelSDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import model.EmotionEntry;

public final class EmotionEntryQuery implements Callable {

    /**
     * The kind picks both the result shape in call and whether call or finalize releases the
     * query.
     */
    public EmotionEntryQuery(CheckInDaoImpl holder, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.query = query;
    }

    @Override
    public final Object call() {
        final RoomSQLiteQuery roomQuery = this.query;
        // The database comes from the holder on every call and is cast to the generated database
        // class, so holder.database must be that type or a ClassCastException follows.
        final FeelSDatabase_Impl db = (FeelSDatabase_Impl) holder.database;

        if (kind == 0) {
            // The false flag reads the cursor directly without copying it, and the null
            // cancellation signal leaves the query uncancellable.
            final Cursor listCursor =
                    DBUtil.query(db, roomQuery, false, null);

            try {
                // Indexes are found by name once before reading, so the SELECT may list columns in
                // any order, but a missing column throws IllegalArgumentException before any row
                // is mapped.
                int idColumn =
                        CursorUtil.getColumnIndexOrThrow(listCursor, "id");

                int emotionIdColumn =
                        CursorUtil.getColumnIndexOrThrow(listCursor, "emotionId");

                int intensityColumn =
                        CursorUtil.getColumnIndexOrThrow(listCursor, "intensity");

                int noteColumn =
                        CursorUtil.getColumnIndexOrThrow(listCursor, "note");

                int timestampColumn =
                        CursorUtil.getColumnIndexOrThrow(listCursor, "timestampMillis");


                // Presized from the row count; zero rows give an empty list, not null.
                ArrayList<EmotionEntry> result =
                        new ArrayList<>(listCursor.getCount());

                while (listCursor.moveToNext()) {

                    long id = listCursor.getLong(idColumn);
                    String emotionId = listCursor.getString(emotionIdColumn);
                    int intensity = listCursor.getInt(intensityColumn);
                    // note is the only column checked for SQL NULL, so an entry stored without a
                    // note gets a null note.
                    String note =
                            listCursor.isNull(noteColumn) ? null : listCursor.getString(noteColumn);
                    // Read with getLong because millisecond timestamps overflow an int.
                    long timestamp = listCursor.getLong(timestampColumn);


                    EmotionEntry entry =
                            new EmotionEntry(
                                    id,
                                    emotionId,
                                    intensity,
                                    note,
                                    timestamp
                            );

                    result.add(entry);
                }

                // The finally still closes the cursor before the list reaches the caller, but it
                // leaves the query open for a later call.
                return result;

            } finally {

                listCursor.close();
            }

        } else if (kind == 1) {

            final Cursor singleCursor =
                    DBUtil.query(db, roomQuery, false, null);

            try {

                int idIndex =
                        CursorUtil.getColumnIndexOrThrow(singleCursor, "id");

                int emotionIdIndex =
                        CursorUtil.getColumnIndexOrThrow(singleCursor, "emotionId");

                int intensityIndex =
                        CursorUtil.getColumnIndexOrThrow(singleCursor, "intensity");

                int noteIndex =
                        CursorUtil.getColumnIndexOrThrow(singleCursor, "note");

                int timestampIndex =
                        CursorUtil.getColumnIndexOrThrow(singleCursor, "timestampMillis");


                EmotionEntry result = null;

                // Only the first row is mapped, so extra rows are ignored, and an empty result
                // returns null.
                if (singleCursor.moveToFirst()) {

                    long id = singleCursor.getLong(idIndex);
                    String emotionId = singleCursor.getString(emotionIdIndex);
                    int intensity = singleCursor.getInt(intensityIndex);
                    String note =
                            singleCursor.isNull(noteIndex) ? null : singleCursor.getString(noteIndex);
                    long timestamp = singleCursor.getLong(timestampIndex);


                    result =
                            new EmotionEntry(
                                    id,
                                    emotionId,
                                    intensity,
                                    note,
                                    timestamp
                            );
                }

                return result;

            } finally {

                singleCursor.close();
                // Release hands the query back to Room's pool, so in kinds 1 and 2 this task
                // should run call only once.
                roomQuery.release();
            }

        } else if (kind == 2) {

            // Maps rows exactly as kind 0 does; it differs only in releasing the query afterwards.
            final Cursor bridgeCursor =
                    DBUtil.query(db, roomQuery, false, null);

            try {

                int idColumn =
                        CursorUtil.getColumnIndexOrThrow(bridgeCursor, "id");

                int emotionIdColumn =
                        CursorUtil.getColumnIndexOrThrow(bridgeCursor, "emotionId");

                int intensityColumn =
                        CursorUtil.getColumnIndexOrThrow(bridgeCursor, "intensity");

                int noteColumn =
                        CursorUtil.getColumnIndexOrThrow(bridgeCursor, "note");

                int timestampColumn =
                        CursorUtil.getColumnIndexOrThrow(bridgeCursor, "timestampMillis");


                ArrayList<EmotionEntry> result =
                        new ArrayList<>(bridgeCursor.getCount());

                while (bridgeCursor.moveToNext()) {

                    long id = bridgeCursor.getLong(idColumn);
                    String emotionId = bridgeCursor.getString(emotionIdColumn);
                    int intensity = bridgeCursor.getInt(intensityColumn);
                    String note =
                            bridgeCursor.isNull(noteColumn) ? null : bridgeCursor.getString(noteColumn);
                    long timestamp = bridgeCursor.getLong(timestampColumn);


                    EmotionEntry entry =
                            new EmotionEntry(
                                    id,
                                    emotionId,
                                    intensity,
                                    note,
                                    timestamp
                            );

                    result.add(entry);
                }

                return result;

            } finally {

                bridgeCursor.close();
                roomQuery.release();
            }

        } else {

            // Reached for any kind other than 0, 1 and 2; it maps rows like kind 0 and likewise
            // leaves the query unreleased.
            final Cursor finalListCursor =
                    DBUtil.query(db, roomQuery, false, null);

            try {

                int idColumn =
                        CursorUtil.getColumnIndexOrThrow(finalListCursor, "id");

                int emotionIdColumn =
                        CursorUtil.getColumnIndexOrThrow(finalListCursor, "emotionId");

                int intensityColumn =
                        CursorUtil.getColumnIndexOrThrow(finalListCursor, "intensity");

                int noteColumn =
                        CursorUtil.getColumnIndexOrThrow(finalListCursor, "note");

                int timestampColumn =
                        CursorUtil.getColumnIndexOrThrow(finalListCursor, "timestampMillis");


                ArrayList<EmotionEntry> result =
                        new ArrayList<>(finalListCursor.getCount());

                while (finalListCursor.moveToNext()) {

                    long id = finalListCursor.getLong(idColumn);
                    String emotionId = finalListCursor.getString(emotionIdColumn);
                    int intensity = finalListCursor.getInt(intensityColumn);
                    String note =
                            finalListCursor.isNull(noteColumn) ? null : finalListCursor.getString(noteColumn);
                    long timestamp = finalListCursor.getLong(timestampColumn);


                    EmotionEntry entry =
                            new EmotionEntry(
                                    id,
                                    emotionId,
                                    intensity,
                                    note,
                                    timestamp
                            );

                    result.add(entry);
                }

                return result;

            } finally {

                finalListCursor.close();
            }
        }
    }

    // Kinds 0 and 3 keep their query across calls, so it is released here.
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.query.release();
                break;
            case 3:
                this.query.release();
                break;
            default:
                // For kinds 1 and 2 the query was already released in call; any other kind
                // reaching here runs only the superclass finalizer.
                super.finalize();
                break;
        }
    }

    /**
     * Shared between call and finalize; finalize releases it for kinds 0 and 3 only.
     */
    public final RoomSQLiteQuery query;
    public final CheckInDaoImpl holder;
    public final int kind;
}
