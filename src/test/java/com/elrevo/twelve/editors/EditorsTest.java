/*
 * Runs each editing screen on real video files made by TestSupport: open starts it through its
 * static startActivity entry from a bare host activity, the test sets the edit, and save presses
 * the save button, waits for the screen to finish and checks the newest VideoHistoryEntity row and
 * the output file. Results are checked with TestSupport.probe values and with frames decoded to
 * bitmaps and compared by distance or red. Native graphics mode gives real bitmap decoding and
 * pixels, and the fixed 360x640dp qualifier keeps view sizes and drag distances stable. controller
 * is set by open and player by the create listener in playable, and a test reads them later.
 */
package com.elrevo.twelve.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import com.elrevo.twelve.R;
import com.elrevo.twelve.TestSupport;
import com.elrevo.twelve.dao.DatabaseManager;
import com.elrevo.twelve.ui.mime.crop.CropDurationActivity;
import com.elrevo.twelve.ui.mime.crop.CropSizeActivity;
import com.elrevo.twelve.ui.mime.filter.FilterActivity;
import com.elrevo.twelve.ui.mime.tags.EmojiActivity;
import com.elrevo.twelve.ui.mime.tags.SubtitleActivity;
import com.elrevo.twelve.ui.mime.upend.UpendActivity;
import com.elrevo.twelve.widget.view.cropview.CropVideoView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BiConsumer;

/** The six editing screens, each opened through its own entry and saved with ffmpeg. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class EditorsTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    /**
     * Output and the history database live under this application's files directory.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can drive the editor's lifecycle after saving.
     */
    private ActivityController<? extends Activity> controller;
    /**
     * Set only when a test has called playable and the editor then creates a player.
     */
    private MediaPlayer player;

    @Test
    public void subtitleBurnsTheTextIn() throws Exception {
        // Without playable the shadow player has no information for this path; the sticker failure
        // test relies on that.
        File video = playable(TestSupport.video(dir.getRoot(), "in.mp4", 2));
        Activity editor = open(SubtitleActivity::startActivity, video);
        editor.findViewById(R.id.iv_add).performClick();
        // Adding with empty text is refused with a toast.
        assertEquals("请输入字幕内容", ShadowToast.getTextOfLatestToast());

        ((EditText) editor.findViewById(R.id.et_text)).setText("HELLO");
        // The red-pixel count below depends on this colour click and on the text size set to its
        // maximum.
        editor.findViewById(R.id.cl_color).performClick();
        SeekBar size = editor.findViewById(R.id.seekbar);
        size.setProgress(size.getMax());
        editor.findViewById(R.id.iv_add).performClick();
        // Burning in text keeps the video's length.
        File out = save(editor, duration(video));

        Bitmap before = frame(video, 1);
        Bitmap after = frame(out, 1);
        // Counts pixels at one second that are red in the output but not in the input, so red
        // already in the frame does not count.
        int turnedRed = 0;
        for (int y = 0; y < after.getHeight(); y++) {
            for (int x = 0; x < after.getWidth(); x++) {
                turnedRed += red(after.getPixel(x, y)) && !red(before.getPixel(x, y)) ? 1 : 0;
            }
        }
        // More than 300 such pixels means text was drawn, not a few stray pixels.
        assertTrue("red text pixels: " + turnedRed, turnedRed > 300);
    }

    @Test
    public void cropDurationKeepsTheChosenSpan() throws Exception {
        File video = TestSupport.video(dir.getRoot(), "in.mp4", 3);
        Activity editor = open(CropDurationActivity::startActivity, video);
        SeekBar start = editor.findViewById(R.id.sb_start);
        SeekBar end = editor.findViewById(R.id.sb_end);
        // Progress is in milliseconds: equal start and end at 1500 must be refused.
        start.setProgress(1500);
        end.setProgress(1500);
        // Counted before saving to show a refused save adds no history row.
        int rows = rows();
        editor.findViewById(R.id.save).performClick();
        // Runs posted work so the toast is shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(app.getFilesDir(), "videoEd/cropDuration").exists());
        assertEquals(rows, rows());

        start.setProgress(500);
        end.setProgress(2500);
        // 500 to 2500 ms keeps two seconds.
        save(editor, 2);
    }

    @Test
    public void filterWritesTheFilteredVideo() throws Exception {
        File video = TestSupport.video(dir.getRoot(), "in.mp4", 2);
        Activity editor = open(FilterActivity::startActivity, video);
        editor.findViewById(R.id.rb_negate).performClick();
        File out = save(editor, duration(video));
        // A mean channel difference above 100 out of 255 at one second shows the frame was visibly
        // changed.
        assertTrue(distance(frame(video, 1), frame(out, 1)) > 100);
    }

    /** The error path of every editor: ffmpeg fails (mode 1 reverse keeps a file of the same name), so nothing is recorded and the screen stays. */
    @Test
    public void failedSaveKeepsTheScreen() throws Exception {
        File video = TestSupport.video(dir.getRoot(), "in.mp4", 2);
        Activity editor = open(UpendActivity::startActivity, video);
        editor.findViewById(R.id.rb1).performClick();
        // Fills the output folder with one file for each of the next 60 seconds under the name
        // format the reverse output is given here, so a save started within that minute finds its
        // name taken; for example a start at 12:00:00 is covered through 12:00:59.
        File folder = new File(app.getFilesDir(), "videoEd/upend");
        folder.mkdirs();
        SimpleDateFormat name = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        for (long s = 0, now = System.currentTimeMillis(); s < 60; s++) {
            Files.copy(video.toPath(), new File(folder, "视频倒放" + name.format(new Date(now + s * 1000)) + ".mp4").toPath());
        }
        // Counted before saving to show the failure adds no history row.
        int rows = rows();
        editor.findViewById(R.id.save).performClick();
        TestSupport.waitFor(() -> "处理失败".equals(ShadowToast.getTextOfLatestToast()), 60);
        assertFalse(editor.isFinishing());
        assertEquals(rows, rows());
        // showedToast checks every toast shown in the test, not only the latest.
        assertFalse(ShadowToast.showedToast("处理成功"));
    }

    /** An exception in the save work (no frame size from a video the player cannot open) closes the dialog with a message. */
    @Test
    public void failedStickerWorkIsShown() throws Exception {
        Activity editor = open(EmojiActivity::startActivity, TestSupport.video(dir.getRoot(), "in.mp4", 2));
        ((ViewGroup) editor.findViewById(R.id.ll_st)).getChildAt(0).performClick();
        editor.findViewById(R.id.save).performClick();
        TestSupport.waitFor(() -> "处理失败".equals(ShadowToast.getTextOfLatestToast()), 20);
        // The progress dialog is closed on failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void stickersArePlacedDraggedAndDropped() throws Exception {
        File video = playable(TestSupport.video(dir.getRoot(), "in.mp4", 2));
        Activity editor = open(EmojiActivity::startActivity, video);
        ViewGroup stickers = editor.findViewById(R.id.ll_st);
        ViewGroup layer = editor.findViewById(R.id.rl_tuya);
        // The layer may already have children, so counts are taken relative to this.
        int before = layer.getChildCount();
        stickers.getChildAt(0).performClick();
        stickers.getChildAt(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each sticker click adds one view to the layer.
        assertEquals(before + 2, layer.getChildCount());

        View kept = layer.getChildAt(before);
        drag(kept, -20, -20);
        // A drag moves the sticker by translation, here 20 pixels left.
        assertEquals(-20f, kept.getTranslationX(), 0.5f);
        View dropped = layer.getChildAt(before + 1);
        // Dragging 2000 pixels down takes the sticker far past the bottom of the 640dp screen, and
        // it is removed; the kept sticker stays at its index.
        drag(dropped, 0, 2000);
        assertEquals(before + 1, layer.getChildCount());
        assertEquals(kept, layer.getChildAt(before));

        save(editor, duration(video));
        controller.pause().stop().destroy();
        // After pause, stop and destroy the shadow player is in END, the state MediaPlayer enters
        // once released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    /** The three reverse modes; mode 3 keeps the (reversed) audio. */
    @Test
    public void upendReversesInEachMode() throws Exception {
        File video = TestSupport.video(dir.getRoot(), "in.mp4", 2);
        int[] buttons = {R.id.rb1, R.id.rb2, R.id.rb3};
        // Expected stream counts per mode: modes 1 and 2 write video only, mode 3 also writes
        // audio.
        String[] streams = {"1", "1", "2"};
        Bitmap first = frame(video, 0);
        // Taken 0.05 seconds before the end, since a frame exactly at the duration may not exist.
        Bitmap last = frame(video, duration(video) - 0.05);
        for (int mode = 0; mode < 3; mode++) {
            // Each mode opens a new editor on the same input.
            Activity editor = open(UpendActivity::startActivity, video);
            editor.findViewById(buttons[mode]).performClick();
            File out = save(editor, duration(video));
            assertEquals(streams[mode], TestSupport.probe(out, "format=nb_streams"));
            Bitmap start = frame(out, 0);
            // The output's first frame lies closer to the input's last frame than to its first,
            // which shows the video was reversed.
            assertTrue(distance(start, last) < distance(start, first));
        }
    }

    @Test
    public void cropSizeWritesTheChosenRectangle() throws Exception {
        File video = TestSupport.video(dir.getRoot(), "in.mp4", 2);
        Activity editor = open(CropSizeActivity::startActivity, video);
        // With r2 chosen and the window dragged right, the rect's right and bottom must be equal
        // and its left edge mirror the right across 320 pixels, for example a right of 280 with a
        // left of 40.
        editor.findViewById(R.id.r2).performClick();
        View window = editor.findViewById(R.id.cropView);
        drag(window, window.getWidth(), 0);
        Rect rect = ((CropVideoView) editor.findViewById(R.id.mCropVideoView)).getCropRect();
        assertEquals(rect.right, rect.bottom);
        assertEquals(320 - rect.right, rect.left);

        File out = save(editor, duration(video));
        // The written video must be right by bottom pixels.
        assertEquals(rect.right + "\n" + rect.bottom, TestSupport.probe(out, "stream=width,height"));
    }

    /**
     * Every editor's entry takes a context and a path, so one helper covers all six: a bare host
     * records the started intent, and the class it names is built from that intent.
     */
    private Activity open(BiConsumer<Context, String> entry, File video) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        entry.accept(host, video.getAbsolutePath());
        Intent intent = shadowOf(host).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(type, intent).setup();
        // Runs work posted during setup before the test touches the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** What every save does: a new mp4 of the given length in videoEd, its history row, "处理成功", the screen closed. */
    private File save(Activity editor, double seconds) throws Exception {
        int rows = rows();
        editor.findViewById(R.id.save).performClick();
        // The save runs off the test's thread, so the helper polls for the screen to finish, up to
        // the limit of 60.
        TestSupport.waitFor(editor::isFinishing, 60);
        assertEquals("处理成功", ShadowToast.getTextOfLatestToast());
        assertEquals(rows + 1, rows());
        // The highest id is taken as the row this save added.
        try (Cursor row = DatabaseManager.getInstance(app).getOpenHelper().getReadableDatabase().query(
                "SELECT video_name, duration, size, time, path FROM VideoHistoryEntity ORDER BY id DESC LIMIT 1")) {
            row.moveToFirst();
            File out = new File(row.getString(4));
            // The output must sit under filesDir/videoEd and exist as a file named as recorded.
            assertTrue(out.getPath(), out.getPath().startsWith(new File(app.getFilesDir(), "videoEd").getPath()));
            assertTrue(out.isFile());
            assertEquals(out.getName(), row.getString(0));
            double length = duration(out);
            // The output may differ from the expected length by up to 0.2 seconds.
            assertEquals(seconds, length, 0.2);
            long ms = Math.round(length * 1000);
            // The recorded duration is minutes and seconds of the rounded length: 2.03 s gives
            // 2030 ms and "00:02", 75.4 s gives "01:15"; minutes do not wrap at 60.
            assertEquals(String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60), row.getString(1));
            // Size is a number with two decimals and a B, KB or MB unit, such as "12.34KB".
            assertTrue(row.getString(2), row.getString(2).matches("\\d*\\.\\d\\d(B|KB|MB)"));
            // Time is recorded as yyyy-MM-dd HH:mm:ss.
            assertTrue(row.getString(3).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
            return out;
        }
    }

    private int rows() {
        try (Cursor all = DatabaseManager.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("SELECT id FROM VideoHistoryEntity")) {
            return all.getCount();
        }
    }

    private File playable(File video) {
        // Registers a 2000 ms duration with no preparation delay, so the shadow player can prepare
        // this path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        // A device's player knows the video's size once prepared; Robolectric's reports 0x0.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> {
            // Keeps the last player created so a test can check its state after the editor is
            // destroyed.
            player = created;
            ReflectionHelpers.setField(shadow, "videoWidth", 320);
            ReflectionHelpers.setField(shadow, "videoHeight", 240);
        });
        return video;
    }

    private static double duration(File video) throws Exception {
        // probe returns the value as text, here the length in seconds.
        return Double.parseDouble(TestSupport.probe(video, "format=duration"));
    }

    private Bitmap frame(File video, double second) throws Exception {
        // The second is part of the name so frames of one video at different times do not
        // overwrite each other.
        File png = new File(dir.getRoot(), video.getName() + "-" + second + ".png");
        byte[] bytes = Files.readAllBytes(TestSupport.frame(video, second, png).toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** Mean difference of the colour channels, 0..255. */
    private static double distance(Bitmap a, Bitmap b) {
        // Each pixel adds up to 765, so a long holds the total for large frames; b must be at
        // least as large as a.
        long sum = 0;
        for (int y = 0; y < a.getHeight(); y++) {
            for (int x = 0; x < a.getWidth(); x++) {
                int p = a.getPixel(x, y);
                int q = b.getPixel(x, y);
                sum += Math.abs(Color.red(p) - Color.red(q)) + Math.abs(Color.green(p) - Color.green(q))
                        + Math.abs(Color.blue(p) - Color.blue(q));
            }
        }
        // Dividing by three channels times the pixel count gives the mean: a black frame against a
        // white one gives 765 per pixel, so 255.
        return sum / (3.0 * a.getWidth() * a.getHeight());
    }

    private static boolean red(int pixel) {
        // Strongly red means red above 180 with green and blue both below 80.
        return Color.red(pixel) > 180 && Color.green(pixel) < 80 && Color.blue(pixel) < 80;
    }

    private static void drag(View view, float dx, float dy) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The finger starts at the view's centre in screen coordinates.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // f is 0 for DOWN and 1 for MOVE and UP, so the whole offset happens in one move and
            // the finger lifts there.
            float f = i == 0 ? 0 : 1;
            MotionEvent event = MotionEvent.obtain(t, t + i * 10, actions[i], x + f * dx, y + f * dy, 0);
            // Moved to coordinates relative to the view, the frame an event dispatched straight to
            // that view is read in.
            event.setLocation(view.getWidth() / 2f + f * dx, view.getHeight() / 2f + f * dy);
            view.dispatchTouchEvent(event);
            // Returns the event to MotionEvent's pool once dispatched.
            event.recycle();
        }
    }
}
