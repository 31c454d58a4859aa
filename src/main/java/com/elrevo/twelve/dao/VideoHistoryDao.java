/*
 * Room DAO with a single operation, which inserts one VideoHistoryEntity row.
 */
package com.elrevo.twelve.dao;

import androidx.room.Dao;
import androidx.room.Insert;

import com.elrevo.twelve.entitys.VideoHistoryEntity;

@Dao
public interface VideoHistoryDao {
    @Insert
    void insert(VideoHistoryEntity entity);
}
