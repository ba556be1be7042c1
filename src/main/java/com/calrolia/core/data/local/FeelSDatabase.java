/*
 * Room database declaration that exposes two data access objects, one for check-ins and one for
 * emotions.
 */
package com.calrolia.core.data.local;

import androidx.room.RoomDatabase;

import app.local.tasks.CheckInDao;
import app.local.tasks.EmotionDao;

public abstract class FeelSDatabase extends RoomDatabase {
    public abstract CheckInDao checkInDao();
    public abstract EmotionDao emotionDao();
}
