// Stand-in for the outside framework com.viterbi.common: writes to the Android log.
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
