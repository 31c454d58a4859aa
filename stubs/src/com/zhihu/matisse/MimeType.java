// Stand-in for the outside library com.zhihu.matisse: the kinds of media the picker offers.
package com.zhihu.matisse;

public enum MimeType {
    IMAGE("image/*"), VIDEO("video/*");

    final String type;

    MimeType(String type) {
        this.type = type;
    }

    /**
     * Gives a single value here, unlike Matisse, whose ofImage gives a set of image types.
     */
    public static MimeType ofImage() {
        return IMAGE;
    }

    public static MimeType ofVideo() {
        return VIDEO;
    }
}
