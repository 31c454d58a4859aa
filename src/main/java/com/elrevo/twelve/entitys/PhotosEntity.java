package com.elrevo.twelve.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A picture kept in an album; type is "public" or "privacy".
 */
@Entity
public class PhotosEntity {
    /**
     * With autoGenerate, an id left at 0 on insert lets Room assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String type;
    private String path;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
