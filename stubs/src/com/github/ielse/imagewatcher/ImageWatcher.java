// Stand-in for the outside library com.github.ielse.imagewatcher: the full-screen picture, closed by a tap.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImageWatcher extends ImageView {

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    /**
     * No pinch zoom or drag, unlike the library's watcher; a tap only closes it.
     */
    ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setScaleType(ScaleType.FIT_CENTER);
        setClickable(true);
        setOnClickListener(v -> ((ViewGroup) getParent()).removeView(this));
    }
}
