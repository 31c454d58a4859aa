// Stand-in for the outside library com.xw.repo:bubbleseekbar: a plain SeekBar.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Extends SeekBar here, unlike the library's BubbleSeekBar, which extends View and draws a value
 * bubble.
 */
public class BubbleSeekBar extends SeekBar {
    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
