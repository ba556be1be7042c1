/*
 * Builds the Room database over the emotions and check_ins tables. createOpenHelper wires
 * FeelSDatabaseDelegate into Room's open helper with the schema's hash, the tracker watches both
 * tables, and each DAO getter creates its implementation once, on first use. init and
 * internalInitInvalidationTracker copy the callbacks and the connection where both the delegate
 * and RoomDatabase can reach them.
 */
package com.calrolia.core.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.local.tasks.CheckInDao;
import app.local.tasks.EmotionDao;

import dao.CategoryDao;

import data.CheckInDaoImpl;

import database.FeelSDatabaseDelegate;

import java.util.List;

/**
 * Room's implementation of FeelSDatabase (written in the form Room 2.6 generates). The identity
 * hash must stay the same while the schema in FeelSDatabaseDelegate does.
 */
public final class FeelSDatabase_Impl extends FeelSDatabase {
    /**
     * volatile lets the unlocked read in each getter see a fully built DAO.
     */
    private volatile CheckInDao _checkInDao;
    private volatile EmotionDao _emotionDao;

    /**
     * FeelSDatabaseDelegate lives outside this class, so it reaches RoomDatabase's protected
     * callbacks and connection through these public fields of the same names.
     */
    public List<? extends RoomDatabase.Callback> mCallbacks;
    public volatile SupportSQLiteDatabase mDatabase;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        // Copied after super.init, so the delegate sees the configuration's callbacks through this
        // field.
        mCallbacks = configuration.callbacks;
    }

    /** The delegate stores the open connection in mDatabase just before calling this. */
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        // super.mDatabase is RoomDatabase's own field, hidden here by the public one, so after
        // this both fields hold the connection.
        super.mDatabase = db;
        super.internalInitInvalidationTracker(db);
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room compares this hash, passed as identity and legacy hash alike, with the one stored
        // in the database file and refuses to open on a mismatch.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new FeelSDatabaseDelegate(this), "a860d1ebfa91f399cc15231e0f02fc58", "a860d1ebfa91f399cc15231e0f02fc58");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Queries that observe emotions or check_ins are told when either table is written.
        return new InvalidationTracker(this, "emotions", "check_ins");
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread, unless main-thread queries were
        // allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so they commit together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `emotions`");
            _db.execSQL("DELETE FROM `check_ins`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public CheckInDao checkInDao() {
        if (_checkInDao != null) {
            return _checkInDao;
        }
        // The check inside the lock keeps two racing threads from making two instances.
        synchronized (this) {
            if (_checkInDao == null) {
                _checkInDao = new CheckInDaoImpl(this);
            }
            return _checkInDao;
        }
    }

    @Override
    public EmotionDao emotionDao() {
        if (_emotionDao != null) {
            return _emotionDao;
        }
        synchronized (this) {
            if (_emotionDao == null) {
                _emotionDao = new CategoryDao(this);
            }
            return _emotionDao;
        }
    }
}
