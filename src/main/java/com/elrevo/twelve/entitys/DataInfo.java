/*
 * Record with no setters and two overloaded constructors that fill different fields, told apart
 * only by argument count. Six arguments fill title, cover and intro; five arguments fill charter
 * and detail. The fields the chosen constructor skips stay null, and id, intro and url have no
 * getters.
 */
package com.elrevo.twelve.entitys;

/**
 * A row of HanJuTv.db: an info row (title, cover, intro) or a content row (charter, detail).
 */
public class DataInfo {
    private int id;
    private String code;
    private String title;
    private String cover;
    private String intro;
    private String charter;
    private String detail;
    private String url;

    public DataInfo(int id, String code, String title, String cover, String intro, String url) {
        this.id = id;
        this.code = code;
        this.title = title;
        this.cover = cover;
        this.intro = intro;
        this.url = url;
    }

    /**
     * The third and fourth Strings here are charter and detail, so swapping the argument order
     * would not be caught by the compiler.
     */
    public DataInfo(int id, String code, String charter, String detail, String url) {
        this.id = id;
        this.code = code;
        this.charter = charter;
        this.detail = detail;
        this.url = url;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getCharter() {
        return charter;
    }

    public String getDetail() {
        return detail;
    }

    @Override
    public String toString() {
        // Prints every field, so unset ones appear as null; this shows which constructor built the
        // row.
        return "DataInfo{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", cover='" + cover + '\'' +
                ", intro='" + intro + '\'' +
                ", charter='" + charter + '\'' +
                ", detail='" + detail + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
