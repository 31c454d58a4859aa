/*
 * A HorizontalScrollView that adds nothing beyond the constructor used for inflating from XML.
 */
package com.example.videoedit.view.wave02;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ObservableScrollView extends HorizontalScrollView {
    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
