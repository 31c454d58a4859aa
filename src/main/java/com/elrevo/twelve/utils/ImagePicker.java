/*
 * Opens a Matisse media picker for images or videos, and the chosen items come back to the
 * caller's result callback. Each method builds the same style of request: a fixed theme, numbered
 * selection, a size filter, portrait-only orientation and a Glide thumbnail engine. Each also
 * offers a capture entry that saves through a FileProvider when isCapture is true. The image
 * methods report back under REQUEST_CODE_CHOOSE, while getVideoPath takes the request code from
 * the caller.
 */
package com.elrevo.twelve.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;

import com.elrevo.twelve.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

public class ImagePicker {
    /**
     * Request code for image picks; the caller's onActivityResult must compare against it to read
     * the selection.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Additional request codes that callers can pass to getVideoPath and match in their result
     * handlers.
     */
    public static final int REQUEST_CODE_CHOOSE_25 = 25;
    public static final int REQUEST_CODE_CHOOSE_27 = 27;
    public static final int REQUEST_CODE_CHOOSE_26 = 26;
    public static final int REQUEST_CODE_CHOOSE_46 = 46;


    /**
     * 获取图片链接
     */
    public static void getImagesPath(Activity context, int maxSelectable, boolean isCapture){
        // Activity variant: the grid shows images only, captured photos are written through the
        // FileProvider authority given to CaptureStrategy, and original-size selection is off.
        Matisse.from(context)
                .choose(MimeType.ofImage())
                .theme(R.style.image_picker)
                .countable(true)
                .capture(isCapture)//是否提供拍照入口
                .showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, "com.player.video.fileprovider"))//拍照文件使用的 FileProvider
                .maxSelectable(maxSelectable)//最大图片选择数量
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))//设置最小的图片大小
                .gridExpectedSize(context.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//强制固定屏幕
                .thumbnailScale(0.85f)//显示的缩略图大小
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .originalEnable(false)//可以原图吗？
                .maxOriginalSize(10)//如果支持原图的话，最大的原图大小
                .forResult(REQUEST_CODE_CHOOSE);
    }

    public static void getImagesPath(Fragment fragment, int maxSelectable, boolean isCapture){
        // Fragment variant: it differs from the activity one by allowing original-size selection,
        // by not restricting the grid to a single media type and by using a different FileProvider
        // authority; the result is delivered to the fragment.
        Matisse.from(fragment)
                .choose(MimeType.ofImage())
                .theme(R.style.image_picker)
                .countable(true)
                .capture(isCapture)//是否提供拍照入口
                .captureStrategy(new CaptureStrategy(true, "com.video.editing.fileprovider"))//拍照文件使用的 FileProvider
                .maxSelectable(maxSelectable)//最大图片选择数量
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))//设置最小的图片大小
                .gridExpectedSize(fragment.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//强制固定屏幕
                .thumbnailScale(0.85f)//显示的缩略图大小
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .originalEnable(true)//可以原图吗？
                .maxOriginalSize(10)//如果支持原图的话，最大的原图大小
                .forResult(REQUEST_CODE_CHOOSE);
    }


    /**
     * 获取视频链接
     */
    public static void getVideoPath(Activity context, int maxSelectable, boolean isCapture, int requestCode){
        // Same setup with MimeType.ofVideo; the result arrives under the requestCode passed in, so
        // callers can tell different video picks apart.
        Matisse.from(context)
                .choose(MimeType.ofVideo())
                .theme(R.style.image_picker)
                .countable(true)
                .capture(isCapture)//是否提供拍摄入口
                .showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, "com.video.editing.fileprovider"))//拍摄文件使用的 FileProvider
                .maxSelectable(maxSelectable)//最大选择数量
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(context.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//强制固定屏幕
                .thumbnailScale(0.85f)//显示的缩略图大小
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .originalEnable(false)//可以原图吗？
                .maxOriginalSize(10)//如果支持原图的话，最大的原图大小
                .forResult(requestCode);
    }
}
