// Stand-in for the outside library com.xiaopo.flying:sticker: a line of text in one colour and size.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class TextSticker {
    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    float centerX, centerY;

    /**
     * The library builds it from a Context and sets text and colour later.
     */
    public TextSticker(String text, int color, float textSize) {
        this.text = text;
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.getTextBounds(text, 0, text.length(), bounds);
    }

    void draw(Canvas canvas) {
        canvas.drawText(text, centerX - bounds.exactCenterX(), centerY - bounds.exactCenterY(), paint);
    }

    boolean contains(float x, float y) {
        return Math.abs(x - centerX) <= bounds.width() / 2f && Math.abs(y - centerY) <= bounds.height() / 2f;
    }
}
