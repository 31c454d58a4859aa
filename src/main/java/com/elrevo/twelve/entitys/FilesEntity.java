package com.elrevo.twelve.entitys;

/**
 * A media file on the device; type is 0 for a picture, 1 for a video, 2 for audio.
 */
public class FilesEntity {
    private String name;
    private String path;
    private int type;

    public FilesEntity(String name, String path, int type) {
        this.name = name;
        this.path = path;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
