/*
 * Room open-helper delegate for a schema with two tables, emotions and check_ins. createAllTables
 * builds a fresh database, and dropAllTables clears it for a destructive migration. onPreMigrate
 * prepares for migration, and onValidateSchema compares the live tables with the expected column
 * layout. onOpen hands the connection to the FeelSDatabase_Impl and starts its invalidation
 * tracker. Every hook that reads the database's mCallbacks list forwards its event to each
 * registered RoomDatabase.Callback.
 */
package database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.calrolia.core.data.local.FeelSDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class FeelSDatabaseDelegate extends RoomOpenHelper.Delegate {
    public final FeelSDatabase_Impl database;

    public FeelSDatabaseDelegate(FeelSDatabase_Impl feelSDatabase_Impl) {
        // Passes 2 to Room's delegate as the schema version this layout belongs to.
        super(2);
        this.database = feelSDatabase_Impl;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase connection) {
        // The CREATE TABLE IF NOT EXISTS statements leave existing tables untouched, so running
        // them again does not fail or lose rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `emotions` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `tier` INTEGER NOT NULL, `parentId` TEXT, `colorHex` TEXT NOT NULL, `distressLevel` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        connection.execSQL("CREATE TABLE IF NOT EXISTS `check_ins` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emotionId` TEXT NOT NULL, `intensity` INTEGER NOT NULL, `note` TEXT, `timestampMillis` INTEGER NOT NULL)");
        // Room's master table keeps a single row with the fixed id 42. INSERT OR REPLACE
        // overwrites that row, so the stored identity hash always matches this schema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a860d1ebfa91f399cc15231e0f02fc58')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase connection) {
        connection.execSQL("DROP TABLE IF EXISTS `emotions`");
        connection.execSQL("DROP TABLE IF EXISTS `check_ins`");
        // The callback list may be null when nothing was registered. In that case the tables are
        // still dropped and no callbacks are notified.
        List list = this.database.mCallbacks;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(connection);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase connection) {
        List list = this.database.mCallbacks;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(connection);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase connection) {
        FeelSDatabase_Impl feelSDatabase_Impl = this.database;
        // The connection is stored on the database before the invalidation tracker starts.
        // Callbacks run last, so they see the database already wired to this connection.
        feelSDatabase_Impl.mDatabase = connection;
        feelSDatabase_Impl.internalInitInvalidationTracker(connection);
        List list = feelSDatabase_Impl.mCallbacks;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(connection);
            }
        }
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase connection) {
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase connection) {
        // FTS sync triggers are removed before migration begins. Migration code can then alter
        // tables without those triggers firing.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
        HashMap emotionColumns = new HashMap(7);
        // Each Column takes the name, type, not-null flag and primary-key position (1 for id, 0
        // elsewhere), then a null default. The not-null flags mirror the NOT NULL clauses in
        // createAllTables.
        emotionColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        emotionColumns.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        emotionColumns.put("tier", new TableInfo.Column("tier", "INTEGER", true, 0, null, 1));
        emotionColumns.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
        emotionColumns.put("colorHex", new TableInfo.Column("colorHex", "TEXT", true, 0, null, 1));
        emotionColumns.put("distressLevel", new TableInfo.Column("distressLevel", "INTEGER", true, 0, null, 1));
        emotionColumns.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        // Both empty sets declare that the table has no foreign keys and no indices. An index or
        // key found in the file would therefore make the comparison fail.
        TableInfo tableInfo = new TableInfo("emotions", emotionColumns, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead = TableInfo.read(connection, "emotions");
        // A mismatch returns at once with the expected and found layouts in the message, so
        // check_ins is checked only when emotions already matches.
        if (!tableInfo.equals(tableInfoRead)) {
            return new RoomOpenHelper.ValidationResult(false, "emotions(com.calrolia.core.data.local.entity.EmotionEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
        }
        HashMap checkInColumns = new HashMap(5);
        checkInColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        checkInColumns.put("emotionId", new TableInfo.Column("emotionId", "TEXT", true, 0, null, 1));
        checkInColumns.put("intensity", new TableInfo.Column("intensity", "INTEGER", true, 0, null, 1));
        checkInColumns.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        checkInColumns.put("timestampMillis", new TableInfo.Column("timestampMillis", "INTEGER", true, 0, null, 1));
        TableInfo tableInfo2 = new TableInfo("check_ins", checkInColumns, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead2 = TableInfo.read(connection, "check_ins");
        if (!tableInfo2.equals(tableInfoRead2)) {
            return new RoomOpenHelper.ValidationResult(false, "check_ins(com.calrolia.core.data.local.entity.CheckInEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
        }
        // Reached only when both tables match exactly. No message is needed on success.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
