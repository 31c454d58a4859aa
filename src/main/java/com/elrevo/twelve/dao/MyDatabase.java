/*
 * Room database for PhotosEntity rows in photos.db, built on the first getPhotoDatabase call and
 * reused after that.
 */
package com.elrevo.twelve.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.elrevo.twelve.entitys.PhotosEntity;

/**
 * The albums' database. Its DAO is also called on the main thread.
 */
@Database(entities = {PhotosEntity.class}, version = 1, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {
    private static MyDatabase instance;

    public abstract PhotosEntityDao photosEntityDao();

    public static synchronized MyDatabase getPhotoDatabase(Context context) {
        if (instance == null) {
            // The application context keeps the cached instance from holding an activity, and
            // allowMainThreadQueries stops Room from rejecting DAO calls made on the main thread.
            instance = Room.databaseBuilder(context.getApplicationContext(), MyDatabase.class, "photos.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
