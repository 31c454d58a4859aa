/*
 * Controls whether the soft keyboard appears for an EditText. hideSoftInput keeps the field usable
 * for focus but stops the keyboard from opening on focus, either by switching that platform
 * setting off through reflection or, failing that, by clearing the input type. showSoftInput asks
 * the input method manager to show the keyboard for the field.
 */
package com.elrevo.twelve.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

/**
 * EditText 软键盘显示与隐藏工具
 */
public class JokerKeyboardUtil {

    /**
     * 让 EditText 获得焦点时不弹出软键盘
     */
    public static void hideSoftInput(EditText ed) {
        // The SDK level picks the method name: API 16 and later use setShowSoftInputOnFocus, 14
        // and 15 use setSoftInputShownOnFocus, and earlier levels have neither.
        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        if (currentVersion >= Build.VERSION_CODES.JELLY_BEAN) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            // TYPE_NULL also keeps the keyboard away, but it makes the field a non-text input.
            ed.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod(methodName,
                        boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(ed, false);
            } catch (Exception e) {
                // Any reflection failure, such as the method not being found, falls back to
                // TYPE_NULL.
                ed.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    public static void showSoftInput(EditText ed) {
        InputMethodManager imm = (InputMethodManager)
                ed.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard without the SHOW_IMPLICIT or SHOW_FORCED flags.
        imm.showSoftInput(ed, 0);
    }
}
