/*
 * A plain View that can be inflated from layout XML, with no drawing of its own.
 */
package com.example.videoedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RulerView extends View {
    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
