/*
 * Reads the device's shared media store and turns its rows into entity lists for images, videos
 * and audio, plus a fuller Song list for music. getPhoto, getVideo and getAudio follow one
 * pattern: query external content, skip rows whose size is zero or negative, keep only paths that
 * exist on disk, and tag each FilesEntity with 0, 1 or 2 for image, video or audio. Images and
 * videos are limited to the listed MIME types and ordered newest-modified first, while audio is
 * unfiltered and ordered by title key. Each method returns an empty list when the resolver gives
 * no cursor.
 */
package com.elrevo.twelve.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.elrevo.twelve.entitys.FilesEntity;
import com.elrevo.twelve.entitys.Song;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilesQuery {

    /**
     * 查询手机上的所有图片
     */
    public static List<FilesEntity> getPhoto(Context context)
    {
        List<FilesEntity> filelist = new ArrayList<>();

        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;;
        //只查询jpeg和png的图片
        Cursor mCursor = context.getContentResolver().query(mImageUri,
                new String[] { MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.SIZE,
                        MediaStore.Images.Media.DISPLAY_NAME},
                MediaStore.Images.Media.MIME_TYPE + " in(?, ?, ?)",
                new String[] { "image/jpeg", "image/png", "image/jpg" },
                MediaStore.Images.Media.DATE_MODIFIED + " desc");
        // A null cursor from the resolver yields an empty list rather than an exception.
        if (mCursor==null) return filelist;
        if(mCursor.moveToFirst()){
            do {
                // getColumnIndex returns -1 for an absent column; SIZE is in the projection above,
                // so it is found here.
                long size = mCursor.getLong(mCursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                // In a do-while, continue jumps to the loop condition, so moveToNext still
                // advances past the skipped row.
                if(size<=0)continue;
                String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                String name = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                if (new File(path).exists()) {//如果图片存在本地存在，添加到结果Data上
                    // Type code 0 marks an image entry.
                    FilesEntity mFilesEntity = new FilesEntity(name,path,0);
                    filelist.add(mFilesEntity);
                }
            } while (mCursor.moveToNext());

        }
        mCursor.close();
        return filelist;
    }

    public static List<FilesEntity> getVideo(Context context)
    {
        List<FilesEntity> filelist = new ArrayList<>();
        Uri mVideoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Only the four listed video MIME types are returned, newest first.
        Cursor mCursor = context.getContentResolver().query(mVideoUri,
                new String[] { MediaStore.Video.Media._ID,
                        MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.DURATION,
                        MediaStore.Video.Media.SIZE,
                        MediaStore.Video.Media.DISPLAY_NAME,
                        MediaStore.Video.Media.DATE_MODIFIED
                        },
                MediaStore.Video.Media.MIME_TYPE + " in(?, ?, ?, ?)",
                new String[] { "video/mp4", "video/3gp", "video/avi", "video/rmvb" },
                MediaStore.Video.Media.DATE_MODIFIED + " desc");
        if (mCursor==null) return filelist;
        if(mCursor.moveToFirst()){
            do {
                long size = mCursor.getLong(mCursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                if(size<=0)continue;
                String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Video.Media.DATA));
                String name = mCursor.getString(mCursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));

                if (new File(path).exists()) {//如果文件在本地存在，添加到结果Data上
                    // Type code 1 marks a video entry.
                    FilesEntity mFilesEntity = new FilesEntity(name,path,1);
                    filelist.add(mFilesEntity);
                }
            } while (mCursor.moveToNext());

        }
        mCursor.close();
        return filelist;
    }

    public static List<FilesEntity> getAudio(Context context)
    {
        List<FilesEntity> filelist = new ArrayList<>();
        final Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        final String[] cursor_cols = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED
        };
        // There is no selection here, so every audio row is read, ordered by title key.
        final String sortOrder = MediaStore.Audio.Media.TITLE_KEY;
        Cursor mCursor = context.getContentResolver().query(uri, cursor_cols, null, null, sortOrder);
        if (mCursor==null) return filelist;
        if(mCursor.moveToFirst()){
            do {
                long size = mCursor.getLong(mCursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                if(size<=0)continue;
                String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                String name = mCursor.getString(mCursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                if (new File(path).exists()) {//如果文件在本地存在，添加到结果Data上
                    // Type code 2 marks an audio entry.
                    FilesEntity mFilesEntity = new FilesEntity(name,path,2);
                    filelist.add(mFilesEntity);
                }
            } while (mCursor.moveToNext());

        }
        mCursor.close();
        return filelist;
    }

    /**
     * Unlike the other methods, this one reads every column and does not check that the file
     * exists. It also uses getColumnIndexOrThrow, so a missing column throws
     * IllegalArgumentException.
     */
    public static List<Song> getmusic(Context context) {
        Song curMusic;
        List<Song> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.TITLE_KEY);
        if (cursor != null) {
            // moveToNext from the position before the first row visits every row, and returns
            // false at once on an empty cursor.
            while (cursor.moveToNext()) {
                curMusic = new Song();
                String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));//文件名字

                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));//作者
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                long albumId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID));
                curMusic.setSinger(artist);
                curMusic.setPath(path);
                curMusic.setDuration(duration);
                curMusic.setSize(size);
                curMusic.setId(id);
                curMusic.setAlbumId(albumId);
                // Only files over 800000 bytes are kept; smaller rows are read and then dropped.
                if (size > 800000) {
                    // A hyphenated name is split: "Artist-Title.mp3" gives singer "Artist" and
                    // name "Title.mp3", replacing the ARTIST value. With more hyphens, as in
                    // "A-B-C.mp3", only "A" and "B" are used. Without a hyphen, the whole display
                    // name becomes the name and the singer stays the ARTIST value.
                    if (displayName.contains("-")) {
                        String[] str = displayName.split("-");
                        curMusic.setSinger(str[0]);
                        curMusic.setName(str[1]);
                    } else {
                        curMusic.setName(displayName);
                    }
                    list.add(curMusic);
                }
            }
            cursor.close();
        }
        return list;
    }
}
