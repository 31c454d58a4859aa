/*
 * Starts the app the way the launcher does and follows it to the main screen under Robolectric. It
 * resolves the launcher activity from the package, opens it, and polls until a dialog appears. It
 * then taps the dialog's agree button and opens each activity the app started, in turn, until none
 * are left. Every step is drawn to a numbered PNG under target/screens, and the last activity must
 * be MainActivity with four pages.
 */
package com.elrevo.twelve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.elrevo.twelve.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The host's part of a start: what Android does from the launcher icon, with a screenshot of each step. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    private int step;

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).activityInfo;
        launch.setComponent(new ComponentName(info.packageName, info.name));
        Activity front = open(launch);

        Dialog consent = null;
        // Up to 100 rounds of 100 ms, about 10 s. Sleeping gives other threads time to run, and
        // idling runs whatever they posted to the main looper.
        for (int i = 0; i < 100 && consent == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            consent = ShadowDialog.getLatestDialog();
        }
        assertNotNull("the consent dialog did not show", consent);
        shot("consent dialog", consent.getWindow().getDecorView());
        consent.findViewById(com.viterbi.common.R.id.tv_agree).performClick();
        // Runs the work posted by the click before the started intents are collected.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next;
        // Each call removes one recorded intent, so the loop walks the chain of starts.
        // Robolectric does not launch them, so open builds each one.
        while ((next = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null) {
            front = open(next);
        }
        assertEquals(MainActivity.class, front.getClass());
        assertEquals(4, ((ViewPager2) front.findViewById(R.id.main_page)).getAdapter().getItemCount());
    }

    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, post-create, resume and visible
        // before the shot is taken.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shot(type.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    private void shot(String name, View view) throws Exception {
        // The view must already have a size; createBitmap throws for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The step number goes up before use, so the first shot is 01. The consent dialog, the
        // second shot, is written as 02-consent-dialog.png.
        File file = new File("target/screens", String.format("%02d-%s.png", ++step, name.replace(' ', '-')));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("step " + step + ": " + name + " in front -> " + file);
    }
}
