/*
 * Runs one Room query through the database held by a CategoryDao and turns the cursor into
 * Category objects or a count. The kind fixed at construction chooses the result: kinds 0 and 2
 * return a list of all rows, kind 1 returns the first row or null, and any other kind returns the
 * first column of the first row as an integer. Each call opens its own cursor and closes it before
 * returning. Kinds 1 and up also release the RoomSQLiteQuery at the end of call, while kind 0
 * leaves it for finalize so that call can run again on the same query.
 */
package app.local.tasks;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.calrolia.core.data.local.FeelSDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import dao.CategoryDao;

import model.Category;

public final class CategoryQuery implements Callable {

    /**
     * The kind picks both the branch taken in call and whether call or finalize releases the
     * query; every value above 2 takes the count branch.
     */
    public CategoryQuery(CategoryDao holder, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.query = query;
    }

    @Override
    public final Object call() {

        final CategoryDao holder = this.holder;
        final RoomSQLiteQuery roomQuery = this.query;
        // The database is read from the holder on each call rather than stored, and is cast to the
        // generated database class, so a holder whose database is another type fails here with
        // ClassCastException.
        final FeelSDatabase_Impl db = (FeelSDatabase_Impl) holder.database;

        if (kind == 0) {

            // The false flag reads the cursor directly without copying it first, and the null
            // cancellation signal means the query cannot be cancelled midway.
            final Cursor listCursor =
                    DBUtil.query(db, roomQuery, false, null);

            try {

                // Column indexes are looked up by name once before the loop, so the SELECT may
                // list its columns in any order; a missing column throws IllegalArgumentException
                // before any row is read.
                int idxId =
                        CursorUtil.getColumnIndexOrThrow(listCursor, "id");

                int idxLabel =
                        CursorUtil.getColumnIndexOrThrow(listCursor, "label");

                int idxTier =
                        CursorUtil.getColumnIndexOrThrow(listCursor, "tier");

                int idxParent =
                        CursorUtil.getColumnIndexOrThrow(listCursor, "parentId");

                int idxColor =
                        CursorUtil.getColumnIndexOrThrow(listCursor, "colorHex");

                int idxDistress =
                        CursorUtil.getColumnIndexOrThrow(listCursor, "distressLevel");

                int idxSort =
                        CursorUtil.getColumnIndexOrThrow(listCursor, "sortOrder");

                // Presizing to the row count avoids regrowth while rows are added; zero rows give
                // an empty list, never null.
                ArrayList<Category> result =
                        new ArrayList<>(listCursor.getCount());

                while (listCursor.moveToNext()) {

                    String id =
                            listCursor.getString(idxId);

                    String label =
                            listCursor.getString(idxLabel);

                    int tier =
                            listCursor.getInt(idxTier);

                    // parentId is the only column checked for SQL NULL here, so a row without a
                    // parent yields a Category whose parent is null.
                    String parent =
                            listCursor.isNull(idxParent)
                                    ? null
                                    : listCursor.getString(idxParent);

                    String color =
                            listCursor.getString(idxColor);

                    int distress =
                            listCursor.getInt(idxDistress);

                    int sort =
                            listCursor.getInt(idxSort);

                    Category item =
                            new Category(
                                    id,
                                    label,
                                    tier,
                                    parent,
                                    color,
                                    distress,
                                    sort
                            );

                    result.add(item);
                }

                // The finally still runs, so the cursor is closed before the caller gets the list,
                // but the query stays open for a later call.
                return result;

            } finally {

                listCursor.close();
            }

        } else if (kind == 1) {

            final Cursor oneCursor =
                    DBUtil.query(db, roomQuery, false, null);

            try {

                int idxId =
                        CursorUtil.getColumnIndexOrThrow(oneCursor, "id");

                int idxLabel =
                        CursorUtil.getColumnIndexOrThrow(oneCursor, "label");

                int idxTier =
                        CursorUtil.getColumnIndexOrThrow(oneCursor, "tier");

                int idxParent =
                        CursorUtil.getColumnIndexOrThrow(oneCursor, "parentId");

                int idxColor =
                        CursorUtil.getColumnIndexOrThrow(oneCursor, "colorHex");

                int idxDistress =
                        CursorUtil.getColumnIndexOrThrow(oneCursor, "distressLevel");

                int idxSort =
                        CursorUtil.getColumnIndexOrThrow(oneCursor, "sortOrder");

                Category result = null;

                // Only the first row is mapped, so extra rows are ignored, and an empty result
                // leaves result null.
                if (oneCursor.moveToFirst()) {

                    String id =
                            oneCursor.getString(idxId);

                    String label =
                            oneCursor.getString(idxLabel);

                    int tier =
                            oneCursor.getInt(idxTier);

                    String parent =
                            oneCursor.isNull(idxParent)
                                    ? null
                                    : oneCursor.getString(idxParent);

                    String color =
                            oneCursor.getString(idxColor);

                    int distress =
                            oneCursor.getInt(idxDistress);

                    int sort =
                            oneCursor.getInt(idxSort);

                    result =
                            new Category(
                                    id,
                                    label,
                                    tier,
                                    parent,
                                    color,
                                    distress,
                                    sort
                            );
                }

                return result;

            } finally {

                oneCursor.close();
                // Release hands the query back to Room's shared pool, so a second call on this
                // task would run a query object that may already be reused elsewhere.
                roomQuery.release();
            }

        } else if (kind == 2) {

            // Maps rows exactly as kind 0 does; this branch differs only in releasing the query
            // afterwards.
            final Cursor rawCursor =
                    DBUtil.query(db, roomQuery, false, null);

            try {

                int idxId =
                        CursorUtil.getColumnIndexOrThrow(rawCursor, "id");

                int idxLabel =
                        CursorUtil.getColumnIndexOrThrow(rawCursor, "label");

                int idxTier =
                        CursorUtil.getColumnIndexOrThrow(rawCursor, "tier");

                int idxParent =
                        CursorUtil.getColumnIndexOrThrow(rawCursor, "parentId");

                int idxColor =
                        CursorUtil.getColumnIndexOrThrow(rawCursor, "colorHex");

                int idxDistress =
                        CursorUtil.getColumnIndexOrThrow(rawCursor, "distressLevel");

                int idxSort =
                        CursorUtil.getColumnIndexOrThrow(rawCursor, "sortOrder");

                ArrayList<Category> result =
                        new ArrayList<>(rawCursor.getCount());

                while (rawCursor.moveToNext()) {

                    String id =
                            rawCursor.getString(idxId);

                    String label =
                            rawCursor.getString(idxLabel);

                    int tier =
                            rawCursor.getInt(idxTier);

                    String parent =
                            rawCursor.isNull(idxParent)
                                    ? null
                                    : rawCursor.getString(idxParent);

                    String color =
                            rawCursor.getString(idxColor);

                    int distress =
                            rawCursor.getInt(idxDistress);

                    int sort =
                            rawCursor.getInt(idxSort);

                    Category item =
                            new Category(
                                    id,
                                    label,
                                    tier,
                                    parent,
                                    color,
                                    distress,
                                    sort
                            );

                    result.add(item);
                }

                return result;

            } finally {

                rawCursor.close();
                roomQuery.release();
            }

        } else {

            final Cursor countCursor =
                    DBUtil.query(db, roomQuery, false, null);

            try {

                // Boxed because call returns Object, so the count reaches the caller as an
                // Integer.
                Integer count;

                // Column 0 of the first row is the result; for example, a COUNT query yielding 7
                // returns 7, while a query with no rows returns 0 instead of null.
                if (countCursor.moveToFirst()) {

                    count = countCursor.getInt(0);

                } else {

                    count = 0;
                }

                return count;

            } finally {

                countCursor.close();
                // Every kind except 0 ends here or in the two branches above, so all of them
                // release the query inside call.
                roomQuery.release();
            }
        }
    }

    // Kind 0 keeps its query across calls, so it is released here.
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.query.release();
                break;
            default:
                // For every kind other than 0 the query was already released at the end of call,
                // so only the superclass finalizer runs.
                super.finalize();
                break;
        }
    }

    /**
     * Owned by this task: released either at the end of call or in finalize, depending on kind.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies the database on each call; the task holds no database reference of its own.
     */
    public final CategoryDao holder;
    public final int kind;
}
