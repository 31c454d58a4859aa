/*
 * Static helpers that hide the soft keyboard, scale a bitmap, turn an FFmpeg command template into
 * an argument array, record a processed video in the history database, format byte counts, and
 * read rows from the bundled SQLite database "HanJuTv.db". save checks the file, reads its
 * duration, builds a VideoHistoryEntity, asks the media scanner to index the file and inserts the
 * record, showing a toast for each outcome. Each public getDataItems overload creates an empty
 * list and passes it to a private getCursor. That method fills the list from the "content" table
 * filtered by code, or from a page of the "info" table.
 */
package com.elrevo.twelve.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import com.elrevo.twelve.dao.DatabaseManager;
import com.elrevo.twelve.entitys.DataInfo;
import com.elrevo.twelve.entitys.VideoHistoryEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class VTBStringUtils {


    /**
     * 隐藏键盘
     */
    public static void closeSoftKeyboard(final Context context) {
        final InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context must really be an Activity, or the cast throws ClassCastException. When no
        // view has focus, nothing is hidden.
        if (null != imm && null != ((Activity) context).getCurrentFocus()) {
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 缩小图片
     */
    public static Bitmap small(Bitmap bitmap, float wx, float hy) {
        Matrix matrix = new Matrix();
        // wx and hy are scale factors, not target sizes. For example, 0.5f and 0.5f turn a 200x100
        // bitmap into a 100x50 one.
        matrix.postScale(wx, hy);
        return Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    /**
     * Marker that stands in for the template's spaces, so the finished command can be split into
     * arguments there.
     */
    public static final String CMDKEY = "-789-456-";

    /**
     * 对FFmpeg 指令进行处理
     */
    public static String[] getFFmpegCmd(String cutVideoCmd, Object... params) {
        LogUtil.e("------------------", cutVideoCmd);
        // Spaces are replaced before formatting, so spaces inside substituted values stay in one
        // argument. "-i %s -y" with "a b.mp4" becomes "-i-789-456-a b.mp4-789-456--y", which
        // splits into ["-i", "a b.mp4", "-y"].
        cutVideoCmd = cutVideoCmd.replaceAll(" ", CMDKEY);
        cutVideoCmd = String.format(cutVideoCmd, params);
        LogUtil.e("------------------", "cmd==" + cutVideoCmd);
        return cutVideoCmd.split(CMDKEY);
    }

    public static Boolean save(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) {
            ToastUtils.showShort("文件不存在");
            return false;
        }
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            // A missing duration makes Long.valueOf throw. The catch below then returns false with
            // a message, and nothing is inserted.
            long duration = Long.valueOf(retriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION));
            VideoHistoryEntity information = new VideoHistoryEntity();
            information.setVideo_name(file.getName());
            // The extracted duration is passed to VTBTimeUtils.formatDateTime with the pattern
            // mm:ss.
            information.setDuration(VTBTimeUtils.formatDateTime(duration, "mm:ss"));
            information.setSize(formetFileSize(file.length()));
            information.setTime(VTBTimeUtils.getCurrentDate());
            information.setPath(path);

            //向系统多媒体库中写入，否则媒体库没有该记录
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));

            //保存到数据库中
            DatabaseManager.getInstance(context).getRecordDao().insert(information);
            ToastUtils.showShort("处理成功");
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            ToastUtils.showShort("处理失败");
            return false;
        } finally {
            // Runs after both the success and the exception path, so the retriever is freed
            // whichever way the try ends.
            retriever.release();
        }

    }


    /**
     * 格式化文件大小
     */
    public static String formetFileSize(long fileS) {
        // "#.00" keeps two decimals but drops a leading zero, so zero gets its own branch;
        // otherwise it would read ".00B".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileS == 0) {
            fileSizeString = "0B";
        } else if (fileS < 1024) {
            // The thresholds are 1024, 1024² and 1024³. For example, 512 gives "512.00B" and 1536
            // gives 1536/1024 = 1.5, shown as "1.50KB".
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    public static List<DataInfo> getDataItems(Context mContext) {
        // First page of the info table: start at row 0, at most 10 items, ascending id.
        return getDataItems(mContext, 0, 10, false);
    }


    /**
     * end is passed as a maximum item count, not as an end index. order true sorts by descending
     * id.
     */
    public static List<DataInfo> getDataItems(Context mContext, int sta, int end, boolean order) {
        List<DataInfo> strList = new ArrayList<>();
        getCursor(mContext, null, null, strList, sta, end, order);
        return strList;
    }

    public static List<DataInfo> getDataItems(Context mContext, String id) {
        List<DataInfo> strList = new ArrayList<>();
        // Reads content-table rows whose code equals id, in ascending id order.
        getCursor(mContext, "code = ?", new String[]{id}, strList, false);
        return strList;
    }

    private static void getCursor(Context mContext, String selection, String[] selectionArgs, List<DataInfo> itemList, boolean order) {
        // 初始化SQL管理器
        AssetsDatabaseManager.initManager(mContext);
        // 获取管理对象，因为数据库需要通过管理对象才能够获取
        AssetsDatabaseManager mg = AssetsDatabaseManager.getManager();
        // 通过管理对象获取数据库
        SQLiteDatabase db = mg.getDatabase("HanJuTv.db");

        /* 读取content表中数据 */
        Cursor c;
        if (order) {
            // Distinct query grouped by charter, so each charter value yields one row.
            c = db.query(true, "content", null, selection, selectionArgs,
                    "charter", null, "id DESC", null);
        } else {
            c = db.query(true, "content", null, selection, selectionArgs,
                    "charter", null, "id ASC", null);
        }
        while (c.moveToNext()) {
            int id = c.getInt(c.getColumnIndexOrThrow("id"));
            String code = c.getString(c.getColumnIndexOrThrow("code"));
            String charter = c.getString(c.getColumnIndexOrThrow("charter"));
            String detail = c.getString(c.getColumnIndexOrThrow("detail"));
            String url = c.getString(c.getColumnIndexOrThrow("url"));
            DataInfo item = new DataInfo(id, code, charter, detail, url);
            itemList.add(item);
            android.util.Log.i("DataInfo", "content表 item:" + c.getPosition() + "\t" + item.toString());
        }
        c.close();
    }

    /**
     * Fills itemList with at most num info rows, starting at row sta. num values of zero or less
     * fall back to 10.
     */
    private static void getCursor(Context mContext, String selection, String[] selectionArgs, List<DataInfo> itemList, int sta, int num, boolean order) {
        // 初始化SQL管理器
        AssetsDatabaseManager.initManager(mContext);
        // 获取管理对象，因为数据库需要通过管理对象才能够获取
        AssetsDatabaseManager mg = AssetsDatabaseManager.getManager();
        // 通过管理对象获取数据库
        SQLiteDatabase db = mg.getDatabase("HanJuTv.db");

        /* 读取info表中数据 */
        Cursor c;
        if (order) {
            c = db.query(true, "info", null, selection, selectionArgs,
                    "id", null, "id DESC", null);
        } else {
            c = db.query(true, "info", null, selection, selectionArgs,
                    "id", null, "id ASC", null);
        }

        // 将指针移到开始位置
        c.moveToPosition(sta - 1);

        while (c.moveToNext()) {
            // 最多读取num项数据，num不大于0时读取10项
            int size = num > 0 ? num : 10;
            // The limit is checked against the list's size, which counts only items read here
            // because every caller passes a new empty list. For example, num 0 stops after 10
            // items.
            if (itemList.size() >= size) break;
            int id = c.getInt(c.getColumnIndexOrThrow("id"));
            String code = c.getString(c.getColumnIndexOrThrow("code"));
            String title = c.getString(c.getColumnIndexOrThrow("title"));
            String cover = c.getString(c.getColumnIndexOrThrow("cover"));
            String intro = c.getString(c.getColumnIndexOrThrow("intro"));
            String url = c.getString(c.getColumnIndexOrThrow("url"));
            DataInfo item = new DataInfo(id, code, title, cover, intro, url);
            itemList.add(item);
            android.util.Log.i("DataInfo", "item:" + c.getPosition() + "\t" + item.toString());
        }
        // The cursor is closed only after the loop finishes; an exception from
        // getColumnIndexOrThrow leaves it open.
        c.close();
    }
}
