// Stand-in for the outside library com.xiaopo.flying:sticker: draws the text stickers added to it and lets the finger drag them.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private final List<TextSticker> stickers = new ArrayList<>();
    private TextSticker dragged;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSticker(TextSticker sticker) {
        sticker.centerX = getWidth() / 2f;
        sticker.centerY = getHeight() / 2f;
        stickers.add(sticker);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (TextSticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    /**
     * The library also lets two fingers zoom and rotate a sticker and shows delete, flip and zoom
     * icons. This stub only drags one sticker with one finger.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = null;
                // The last added sticker lies on top, so it is hit first.
                for (int i = stickers.size() - 1; i >= 0 && dragged == null; i--) {
                    if (stickers.get(i).contains(event.getX(), event.getY())) {
                        dragged = stickers.get(i);
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                return dragged != null;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    dragged.centerX += event.getX() - lastX;
                    dragged.centerY += event.getY() - lastY;
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            default:
                dragged = null;
                return true;
        }
    }
}
