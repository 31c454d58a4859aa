// Stand-in for the outside framework com.viterbi.common: folders in the app's own files.
package com.viterbi.common.utils;

import android.content.Context;

import java.io.File;

public class VtbFileUtil {

    public static String getBaseFilePath(Context context, String sub) {
        File dir = new File(context.getFilesDir(), sub);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
