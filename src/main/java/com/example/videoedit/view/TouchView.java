/*
 * Moves itself under the finger by changing its translation, using raw screen coordinates. After
 * each move it compares its bounds in the parent against the X and Y limits and tells the limits
 * listener whether it is out or in. It then forwards the event to the touch listener. The limits
 * are 0 until set, so any view with a size counts as out until then.
 */
package com.example.videoedit.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * A view the finger drags around; it reports whether it has been dragged past its limits.
 */
public class TouchView extends View {
    public interface OnLimitsListener {
        void OnOutLimits(float x, float y);

        void OnInnerLimits(float x, float y);
    }

    public interface OnTouchListener {
        void onDown(TouchView view, MotionEvent event);

        void onMove(TouchView view, MotionEvent event);

        void onUp(TouchView view, MotionEvent event);
    }

    /**
     * Limits are in parent coordinates and are compared with getX and getY, which include the
     * translation.
     */
    private int minX, maxX, minY, maxY;
    private float lastX, lastY;
    private boolean outLimits;
    private OnLimitsListener onLimitsListener;
    private OnTouchListener onTouchListener;

    public TouchView(Context context) {
        super(context);
    }

    public void setLimitsX(int min, int max) {
        minX = min;
        maxX = max;
    }

    public void setLimitsY(int min, int max) {
        minY = min;
        maxY = max;
    }

    public void setOnLimitsListener(OnLimitsListener listener) {
        onLimitsListener = listener;
    }

    /**
     * This takes TouchView.OnTouchListener, so it is an overload and leaves View's own touch
     * listener as it is.
     */
    public void setOnTouchListener(OnTouchListener listener) {
        onTouchListener = listener;
    }

    public boolean isOutLimits() {
        return outLimits;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates do not shift as the view moves under the finger; view-relative
                // ones would.
                lastX = event.getRawX();
                lastY = event.getRawY();
                if (onTouchListener != null) {
                    onTouchListener.onDown(this, event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: lastX 300 and rawX 310 add 10 to translationX.
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                // Bounds in the parent: any edge past its limit counts as out.
                outLimits = getX() < minX || getX() + getWidth() > maxX
                        || getY() < minY || getY() + getHeight() > maxY;
                if (onLimitsListener != null) {
                    if (outLimits) {
                        // Called on every move, not only when the state changes.
                        onLimitsListener.OnOutLimits(getX(), getY());
                    } else {
                        onLimitsListener.OnInnerLimits(getX(), getY());
                    }
                }
                if (onTouchListener != null) {
                    onTouchListener.onMove(this, event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onTouchListener != null) {
                    onTouchListener.onUp(this, event);
                }
                break;
        }
        // Every event is consumed, so the rest of the gesture after DOWN keeps arriving here.
        return true;
    }
}
