/*
 * Draws a crop frame over a video and lets the user move or resize it by touch, then reports the
 * frame in video pixels. It works with two rectangles in view coordinates: videoArea is the video
 * scaled to fit the view and centred, and window is the crop frame. Whenever the view size or
 * video size changes, layoutVideoArea recomputes videoArea and then resets the window through
 * fitWindow, so any crop made before that change is discarded. On ACTION_DOWN the touch is sorted
 * into a move or a set of dragged edges. Each later ACTION_MOVE rebuilds the window from
 * startWindow plus the total finger offset.
 */
package com.elrevo.twelve.widget.view.cropview.window;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a crop window over the video (fitted into the view keeping its aspect), dims what lies
 * outside it, moves it when dragged from inside and resizes it when an edge or corner is dragged.
 */
public class CropView extends View {
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Touch band around each edge in pixels (24 dp). It is also the smallest width and height that
     * a resize may leave.
     */
    private final float handleSize;
    private final RectF videoArea = new RectF();
    private final RectF window = new RectF();
    /**
     * Copy of window taken at ACTION_DOWN. move and resize apply the whole offset since the down
     * point to this copy, instead of adding up per-event deltas, so clamping never drifts.
     */
    private final RectF startWindow = new RectF();
    private int videoWidth;
    private int videoHeight;
    private boolean fixedAspectRatio;
    private int aspectX = 1;
    private int aspectY = 1;
    private float downX;
    private float downY;
    private boolean moving;
    /**
     * Edges dragged by the current gesture. A corner sets one horizontal flag and one vertical
     * flag.
     */
    private boolean dragLeft;
    private boolean dragTop;
    private boolean dragRight;
    private boolean dragBottom;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleSize = 24 * density;
        dimPaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        // Before layout, getWidth() is 0, so videoArea stays empty until onSizeChanged calls
        // layoutVideoArea again.
        layoutVideoArea();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        if (fixed) {
            // Turning the fixed ratio off keeps the current window. Turning it on resets the
            // window to the largest centred aspectX:aspectY frame.
            fitWindow();
        }
    }

    public void setAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        if (fixedAspectRatio) {
            fitWindow();
        }
    }

    /**
     * The window in video pixels, with right and bottom holding the width and height, both rounded
     * down to even numbers.
     */
    public Rect getCropRect() {
        // With no video size or no layout yet, the whole video is returned, with width and height
        // rounded down to even.
        if (videoArea.isEmpty()) {
            return new Rect(0, 0, videoWidth & ~1, videoHeight & ~1);
        }
        // Video pixels per view pixel. One value serves both axes because videoArea keeps the
        // video's aspect. A 1920-wide video fitted into 960 view pixels gives 2.
        float scale = videoWidth / videoArea.width();
        int left = Math.max(0, (int) ((window.left - videoArea.left) * scale));
        int top = Math.max(0, (int) ((window.top - videoArea.top) * scale));
        // Width is cut so that left plus width stays within videoWidth. The & ~1 then clears the
        // low bit, so 641 becomes 640.
        int width = Math.min(Math.round(window.width() * scale), videoWidth - left) & ~1;
        int height = Math.min(Math.round(window.height() * scale), videoHeight - top) & ~1;
        return new Rect(left, top, width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutVideoArea();
    }

    private void layoutVideoArea() {
        videoArea.setEmpty();
        if (videoWidth > 0 && videoHeight > 0 && getWidth() > 0 && getHeight() > 0) {
            // Example: a 1920x1080 video in a 1080x1920 view gives min(0.5625, 1.78) = 0.5625.
            // videoArea is then 1080x607.5, with its top at (1920 - 607.5) / 2 = 656.25.
            float scale = Math.min((float) getWidth() / videoWidth, (float) getHeight() / videoHeight);
            float w = videoWidth * scale;
            float h = videoHeight * scale;
            videoArea.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        }
        fitWindow();
    }

    private void fitWindow() {
        // Without a fixed ratio the window is the whole video area, or empty if videoArea is
        // empty.
        window.set(videoArea);
        if (fixedAspectRatio && !videoArea.isEmpty()) {
            float w = videoArea.width();
            // Full width is tried first; if the matching height overflows, full height is used
            // instead. Example: an area of 1000x500 at 1:1 gives h = 1000 > 500, so the window is
            // 500x500, centred.
            float h = w * aspectY / aspectX;
            if (h > videoArea.height()) {
                h = videoArea.height();
                w = h * aspectX / aspectY;
            }
            window.set(videoArea.centerX() - w / 2, videoArea.centerY() - h / 2,
                    videoArea.centerX() + w / 2, videoArea.centerY() + h / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until both the video size and the view size are known.
        if (window.isEmpty()) {
            return;
        }
        // Full-width strips above and below the window, then side pieces limited to the window's
        // rows, so no area is dimmed twice.
        canvas.drawRect(0, 0, getWidth(), window.top, dimPaint);
        canvas.drawRect(0, window.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, window.top, window.left, window.bottom, dimPaint);
        canvas.drawRect(window.right, window.top, getWidth(), window.bottom, dimPaint);
        canvas.drawRect(window, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (window.isEmpty()) {
                    return false;
                }
                float toLeft = Math.abs(x - window.left);
                float toRight = Math.abs(x - window.right);
                float toTop = Math.abs(y - window.top);
                float toBottom = Math.abs(y - window.bottom);
                // An edge can be grabbed only within handleSize of it on both axes. A touch level
                // with the left edge's x but far above the window grabs nothing.
                boolean besideRows = y > window.top - handleSize && y < window.bottom + handleSize;
                boolean besideColumns = x > window.left - handleSize && x < window.right + handleSize;
                // When the window is narrower than two handles, both edges can be in range. The
                // nearer edge wins, left wins a tie, and right is excluded once left is taken; the
                // vertical pair works the same way.
                dragLeft = besideRows && toLeft < handleSize && toLeft <= toRight;
                dragRight = besideRows && toRight < handleSize && !dragLeft;
                dragTop = besideColumns && toTop < handleSize && toTop <= toBottom;
                dragBottom = besideColumns && toBottom < handleSize && !dragTop;
                // A touch in the band within handleSize inside an edge resizes. Only touches
                // deeper inside the window move it.
                moving = !(dragLeft || dragRight || dragTop || dragBottom) && window.contains(x, y);
                downX = x;
                downY = y;
                startWindow.set(window);
                // A touch that grabs nothing is not consumed, so the rest of that gesture is not
                // delivered here.
                if (!moving && !dragLeft && !dragRight && !dragTop && !dragBottom) {
                    return false;
                }
                // Keeps a scrolling parent from taking the gesture away once a drag has begun.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (moving) {
                    move(x - downX, y - downY);
                } else {
                    resize(x - downX, y - downY);
                }
                invalidate();
                return true;
            // UP and CANCEL need no work: the window already holds its last state, and the next
            // DOWN resets the flags.
            default:
                return true;
        }
    }

    private void move(float dx, float dy) {
        window.set(startWindow);
        // Each offset is clamped so the start window plus the offset stays inside videoArea. With
        // startWindow.left 100, videoArea.left 40 and dx -90, the offset becomes -60.
        window.offset(clamp(dx, videoArea.left - startWindow.left, videoArea.right - startWindow.right),
                clamp(dy, videoArea.top - startWindow.top, videoArea.bottom - startWindow.bottom));
    }

    private void resize(float dx, float dy) {
        float left = startWindow.left;
        float top = startWindow.top;
        float right = startWindow.right;
        float bottom = startWindow.bottom;
        if (dragLeft) {
            // Each dragged edge stays inside videoArea and at least handleSize from the opposite
            // edge. Right and bottom are clamped against the left and top already updated above.
            left = clamp(left + dx, videoArea.left, right - handleSize);
        }
        if (dragRight) {
            right = clamp(right + dx, left + handleSize, videoArea.right);
        }
        if (dragTop) {
            top = clamp(top + dy, videoArea.top, bottom - handleSize);
        }
        if (dragBottom) {
            bottom = clamp(bottom + dy, top + handleSize, videoArea.bottom);
        }
        // With a fixed ratio, horizontal and corner drags take height from width, and vertical
        // drags take width from height. Both are then scaled by the same factor, anchored at the
        // start edge opposite the drag, so the window stays inside videoArea.
        if (fixedAspectRatio) {
            float w = right - left;
            float h = bottom - top;
            if (dragLeft || dragRight) {
                h = w * aspectY / aspectX;
            } else {
                w = h * aspectX / aspectY;
            }
            float maxW = dragLeft ? startWindow.right - videoArea.left : videoArea.right - startWindow.left;
            float maxH = dragTop ? startWindow.bottom - videoArea.top : videoArea.bottom - startWindow.top;
            // Example: maxW 400, maxH 300, w 300, h 450 gives fit = min(1, 1.33, 0.667) = 0.667,
            // so the window becomes 200x300.
            float fit = Math.min(1f, Math.min(maxW / w, maxH / h));
            w *= fit;
            h *= fit;
            left = dragLeft ? startWindow.right - w : startWindow.left;
            top = dragTop ? startWindow.bottom - h : startWindow.top;
            right = left + w;
            bottom = top + h;
        }
        window.set(left, top, right, bottom);
    }

    private static float clamp(float value, float min, float max) {
        // When min is greater than max, min wins, because Math.max is applied last.
        return Math.max(min, Math.min(max, value));
    }
}
