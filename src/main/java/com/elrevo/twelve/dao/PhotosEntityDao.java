/*
 * Room DAO for PhotosEntity that inserts or deletes one row per call and lists the rows whose type
 * equals the argument, giving an empty list when none match.
 */
package com.elrevo.twelve.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.elrevo.twelve.entitys.PhotosEntity;

import java.util.List;

@Dao
public interface PhotosEntityDao {
    @Insert
    void insert(PhotosEntity entity);

    @Delete
    void delete(PhotosEntity entity);

    @Query("SELECT * FROM PhotosEntity WHERE type = :type")
    List<PhotosEntity> queryType(String type);
}
