// Stand-in for the outside library com.huantansheng.easyphotos: picks a video with the device's picker.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import wseemann.media.FFmpegMediaMetadataRetriever;

public final class EasyPhotos {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;
    private int videoMinSecond;
    private ActivityResultLauncher<Intent> launcher;

    private EasyPhotos(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * isShowCamera, isShowGif and imageEngine are ignored, so the device picker offers no camera
     * entry or GIF choice, unlike the library's album.
     */
    public static EasyPhotos createAlbum(FragmentActivity activity, boolean isShowCamera, boolean isShowGif,
                                         ImageEngine imageEngine) {
        return new EasyPhotos(activity);
    }

    public EasyPhotos onlyVideo() {
        return this;
    }

    public EasyPhotos setVideoMinSecond(int second) {
        videoMinSecond = second;
        return this;
    }

    /**
     * The count is ignored and at most one video comes back, whereas the library lets up to count
     * items be picked.
     */
    public EasyPhotos setCount(int count) {
        return this;
    }

    public void start(SelectCallback callback) {
        launcher = activity.getActivityResultRegistry().register(
                "easyphotos_" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    launcher.unregister();
                    onResult(result, callback);
                });
        launcher.launch(new Intent(Intent.ACTION_GET_CONTENT)
                .setType("video/*")
                .addCategory(Intent.CATEGORY_OPENABLE));
    }

    private void onResult(ActivityResult result, SelectCallback callback) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null
                || result.getData().getData() == null) {
            callback.onCancel();
            return;
        }
        Photo photo = toPhoto(result.getData().getData());
        if (photo == null) {
            callback.onCancel();
            return;
        }
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        retriever.setDataSource(photo.path);
        String duration = retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION);
        if (duration == null || Long.parseLong(duration) < videoMinSecond * 1000L) {
            Toast.makeText(activity, "请选择不短于" + videoMinSecond + "秒的视频", Toast.LENGTH_SHORT).show();
            callback.onCancel();
            return;
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(photo);
        callback.onResult(photos, false);
    }

    private Photo toPhoto(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return new Photo(file.getAbsolutePath(), file.length());
        }
        try (Cursor cursor = activity.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst() || cursor.getString(0) == null) {
                return null;
            }
            return new Photo(cursor.getString(0), cursor.getLong(1));
        }
    }
}
