package com.elrevo.twelve.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A video the editor has written: its name, mm:ss duration, size text, save time and path.
 */
@Entity
public class VideoHistoryEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String video_name;
    /**
     * Stored as preformatted text, so Room keeps and orders it as a string, not as a number.
     */
    private String duration;
    private String size;
    private String time;
    private String path;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
