/*
 * Makes Robolectric's MediaPlayer throw on one URL and behave like a device when a call comes in
 * the wrong state. It then builds an AudioPlayerUtil on that URL and destroys it at once. Threads
 * that appeared during construction are found by diffing Thread.getAllStackTraces() before and
 * after.
 */
package com.example.videoedit.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** AudioPlayerUtil on a source that cannot be opened, then destroyed: no crash, and its timer thread ends. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerUtilTest {

    @Test
    public void unreachableSourceThenDestroy() throws Exception {
        String url = "http://localhost:9/missing.mp3";
        // Setting this data source makes the shadow throw the IOException, so nothing touches the
        // network.
        ShadowMediaPlayer.addException(DataSource.toDataSource(url), new IOException("unreachable"));
        // As on a device, a call in the wrong state throws.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Background threads report uncaught exceptions to this handler, so a crash off the test
        // thread fails the test; the old handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        Set<Thread> started = new HashSet<>();
        try {
            Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
            AudioPlayerUtil util = new AudioPlayerUtil(url);
            started.addAll(Thread.getAllStackTraces().keySet());
            started.removeAll(before);
            // Waits for the init thread before releasing.
            util.onDestroyed();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertEquals(List.of(), crashes);
        for (Thread thread : started) {
            // Each new thread gets at most 5 s to end.
            thread.join(5000);
            assertFalse(thread.getName(), thread.isAlive());
        }
    }
}
