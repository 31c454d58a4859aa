/*
 * Converts dp to pixels with the system density, rounding to nearest: 3 dp at 2.625 gives 8.
 */
package com.example.videoedit.utils;

import android.content.res.Resources;

public class UIUtils {
    public static int dp2Px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
