// Stand-in for the outside library com.github.ielse.imagewatcher: shows a picture full screen over the activity.
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewGroup;

import java.util.List;

public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher.Loader loader;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /**
     * Shows only uris.get(position), while the library's watcher lets the user swipe through the
     * whole list.
     */
    public void show(List<Uri> uris, int position) {
        ImageWatcher watcher = new ImageWatcher(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        loader.load(activity, uris.get(position), new ImageWatcher.LoadCallback() {
            @Override
            public void onResourceReady(Drawable resource) {
                watcher.setImageDrawable(resource);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                watcher.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                watcher.setImageDrawable(errorDrawable);
            }
        });
    }
}
