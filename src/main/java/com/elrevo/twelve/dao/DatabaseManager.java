/*
 * Room database for VideoHistoryEntity rows whose DAO only inserts; it is created lazily as one
 * instance per process. getInstance is synchronized so that racing first callers share a single
 * build, and it passes the application context so the cached database keeps no activity alive.
 */
package com.elrevo.twelve.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.elrevo.twelve.entitys.VideoHistoryEntity;

/**
 * The record of the videos the editor has saved. Saves are recorded on the main thread.
 */
@Database(entities = {VideoHistoryEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;

    public abstract VideoHistoryDao getRecordDao();

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "video_history.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
