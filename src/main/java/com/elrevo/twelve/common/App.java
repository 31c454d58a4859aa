/*
 * Application subclass that stores itself in a static field during onCreate. Through lifecycle
 * callbacks, it keeps a list of activities that have been created and not yet destroyed.
 * getInstance returns null until onCreate has run, and exit finishes every activity still in the
 * list.
 */
package com.elrevo.twelve.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    public static final String viterbi_app_channel = "official";
    public static final String APP_PRIVACY = "privacy";

    private static App instance;
    /**
     * The lifecycle callbacks registered in onCreate fill and empty this list, and it holds each
     * activity until that activity is destroyed.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * Called once the user has agreed to the privacy terms. No third-party SDK is left to start.
     */
    public void initThirdSdk() {
    }

    public void exit() {
        // Walks a copy so that removals made by onActivityDestroyed cannot change the list during
        // the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
