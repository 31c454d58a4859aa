package com.elrevo.twelve.shell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import com.elrevo.twelve.R;
import com.elrevo.twelve.TestSupport;
import com.elrevo.twelve.ui.mime.crop.CropDurationActivity;
import com.elrevo.twelve.ui.mime.crop.CropSizeActivity;
import com.elrevo.twelve.ui.mime.filter.FilterActivity;
import com.elrevo.twelve.ui.mime.main.MainActivity;
import com.elrevo.twelve.ui.mime.tags.EmojiActivity;
import com.elrevo.twelve.ui.mime.tags.SubtitleActivity;
import com.elrevo.twelve.ui.mime.upend.UpendActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;

/** The tools tab asks for storage, picks a video and opens the editor of each button. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {
    private static final String[] STORAGE = {"android.permission.MANAGE_EXTERNAL_STORAGE"};
    /**
     * These are the keys under which the platform's permission request intent and its result carry
     * the permission names and grant results, written out as strings.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    /**
     * Parallel to EDITORS, so button i must open editor i.
     */
    private static final int[] BUTTONS = {R.id.bt_one2_fun1, R.id.bt_one2_fun2, R.id.bt_one3_fun1,
            R.id.bt_one3_fun2, R.id.bt_one3_fun3, R.id.bt_one3_fun4};
    private static final Class<?>[] EDITORS = {SubtitleActivity.class, CropDurationActivity.class,
            FilterActivity.class, EmojiActivity.class, UpendActivity.class, CropSizeActivity.class};

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private MainActivity main;

    @Before
    public void openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachButtonOpensItsEditorWithThePickedVideo() throws Exception {
        File video = TestSupport.video(dir.getRoot(), "three.mp4", 3);
        for (int i = 0; i < BUTTONS.length; i++) {
            Intent editor = pick(BUTTONS[i], video);
            assertEquals(EDITORS[i].getName(), editor.getComponent().getClassName());
            // i = 5 is CropSizeActivity, which takes the path under "path"; the other five editors
            // use "videoPath".
            assertEquals(video.getAbsolutePath(), editor.getStringExtra(i == 5 ? "path" : "videoPath"));
        }

        // A 2 s video is refused: no editor starts, and the picker's toast asks for at least 3
        // seconds.
        assertNull(pick(R.id.bt_one2_fun1, TestSupport.video(dir.getRoot(), "two.mp4", 2)));
        assertEquals("请选择不短于3秒的视频", ShadowToast.getTextOfLatestToast());

        File big = new File(dir.getRoot(), "big.mp4");
        // Copying the 3 s video keeps the file readable, so only the length changes between the
        // two picks.
        Files.copy(video.toPath(), big.toPath());
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // 50L << 20 is 52,428,800 bytes, exactly 50 MiB, and is accepted; one byte more is
            // refused.
            file.setLength(50L << 20);
            assertEquals(CropSizeActivity.class.getName(), pick(R.id.bt_one3_fun4, big).getComponent().getClassName());
            file.setLength((50L << 20) + 1);
            assertNull(pick(R.id.bt_one3_fun4, big));
        }
    }

    /** The rule behind the permission step: after a denial, taps within 48 h only toast and ask nothing. */
    @Test
    public void deniedStorageIsNotAskedAgainWithin48Hours() {
        answer(tap(R.id.bt_one3_fun1), PackageManager.PERMISSION_DENIED);
        // tap() cleared the queue, so any picker started after the denial would show up here.
        assertNull("no picker after a denial", shadowOf(main).getNextStartedActivityForResult());

        assertNull(tap(R.id.bt_one2_fun2));
        assertEquals("权限已被禁止，请手动给予", ShadowToast.getTextOfLatestToast());
    }

    private ShadowActivity.IntentForResult tap(int button) {
        main.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
        // Clearing the queue keeps starts left over from this click out of the next step's reads.
        shadowOf(main).clearNextStartedActivities();
        return ask;
    }

    private void answer(ShadowActivity.IntentForResult ask, int result) {
        assertArrayEquals(STORAGE, ask.intent.getStringArrayExtra(NAMES));
        // Robolectric matches the result to the request by its intent, and the result grants or
        // denies the one permission.
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK,
                new Intent().putExtra(NAMES, STORAGE).putExtra(RESULTS, new int[]{result}));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent pick(int button, File video) {
        answer(tap(button), PackageManager.PERMISSION_GRANTED);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).clearNextStartedActivities();
        assertEquals("video/*", picker.intent.getType());
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the started editor, or null when the picked video is refused.
        return shadowOf(main).getNextStartedActivity();
    }
}
