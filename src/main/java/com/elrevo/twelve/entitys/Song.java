/*
 * Mutable holder for one track's id, name, singer, path, duration, size and album id, filled only
 * through setters; it declares no getters, so nothing can be read back through this class.
 */
package com.elrevo.twelve.entitys;

/**
 * An audio file found in MediaStore.
 */
public class Song {
    private long id;
    private String name;
    private String singer;
    private String path;
    private int duration;
    private long size;
    private long albumId;

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }
}
