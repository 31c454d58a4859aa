/*
 * Tests the photo albums by driving PhotoShowActivity through its UI and checking both the grid
 * and the database. open starts an album of a given type. loaded waits until the grid count equals
 * the number of database rows for that type. add taps the add button, answers the image picker
 * with ClipData of ffmpeg-made pictures, and waits for the grid to grow. paths reads the stored
 * paths straight from the DAO. Counts are taken relative to what is already stored, so the tests
 * hold whether or not an album starts empty.
 */
package com.elrevo.twelve.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.twelve.R;
import com.elrevo.twelve.TestSupport;
import com.elrevo.twelve.dao.MyDatabase;
import com.elrevo.twelve.entitys.PhotosEntity;
import com.elrevo.twelve.ui.mime.main.MainActivity;
import com.elrevo.twelve.ui.mime.photo.PhotoShowActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The albums: pictures added through the picker, shown, viewed full screen and deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void grant() {
        // Granted before each test, so the storage permission is already held when the activities
        // check it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @Test
    public void addViewDelete() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The button opens the public album. Robolectric only records the intent, so the test
        // builds the activity from it.
        main.findViewById(R.id.bt_two_fun3).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("public", intent.getStringExtra("type"));
        PhotoShowActivity album = Robolectric.buildActivity(PhotoShowActivity.class, intent).setup().get();
        RecyclerView grid = loaded(album, "public");
        int before = grid.getAdapter().getItemCount();
        File red = TestSupport.picture(dir.getRoot(), "red.png", "red");
        File blue = TestSupport.picture(dir.getRoot(), "blue.png", "blue");
        add(album, "public", red, blue);
        // Picking two files in one result adds two rows.
        assertEquals(before + 2, grid.getAdapter().getItemCount());
        assertTrue(paths("public").contains(red.getPath()));

        // Position before + 1 is the second new picture; the pixel check below expects it to be
        // blue.
        grid.findViewHolderForAdapterPosition(before + 1).itemView.performClick();
        ViewGroup content = album.findViewById(android.R.id.content);
        // The full-screen viewer is taken to be the last child added to the content frame.
        ImageView viewer = (ImageView) content.getChildAt(content.getChildCount() - 1);
        // The image loads off the main thread, so the test waits up to 20 s for a drawable.
        TestSupport.waitFor(() -> viewer.getDrawable() != null, 20);
        Bitmap shown = ((BitmapDrawable) viewer.getDrawable()).getBitmap();
        // The centre pixel must be strongly blue with little red.
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 50);

        // Position before holds red, the first new picture.
        grid.findViewHolderForAdapterPosition(before).itemView.findViewById(R.id.tv_delete).performClick();
        // Runs the work posted by the delete before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, grid.getAdapter().getItemCount());
        assertFalse(paths("public").contains(red.getPath()));
        assertTrue(paths("public").contains(blue.getPath()));
    }

    /** A second delete tapped before the grid has rebound is ignored: only the first tapped picture goes. */
    @Test
    public void deleteBeforeTheGridRebinds() throws Exception {
        PhotoShowActivity album = open("public");
        File red = TestSupport.picture(dir.getRoot(), "red.png", "red");
        File green = TestSupport.picture(dir.getRoot(), "green.png", "green");
        File blue = TestSupport.picture(dir.getRoot(), "blue.png", "blue");
        add(album, "public", red, green, blue);
        RecyclerView grid = loaded(album, "public");
        int before = grid.getAdapter().getItemCount();
        // loaded counts every row after the add, so red and green are at the third-last and
        // second-last positions.
        View first = grid.findViewHolderForAdapterPosition(before - 3).itemView.findViewById(R.id.tv_delete);
        View second = grid.findViewHolderForAdapterPosition(before - 2).itemView.findViewById(R.id.tv_delete);
        first.performClick();
        // The second tap comes before the looper is idled, so the grid has not rebound yet.
        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one row is gone, and the grid and the database agree.
        assertEquals(before - 1, grid.getAdapter().getItemCount());
        assertEquals(paths("public").size(), grid.getAdapter().getItemCount());
        assertFalse(paths("public").contains(red.getPath()));
        assertTrue(paths("public").containsAll(List.of(green.getPath(), blue.getPath())));
    }

    /** A picture added to the private album stays out of the public one, and the other way round. */
    @Test
    public void albumsStayApart() throws Exception {
        File green = TestSupport.picture(dir.getRoot(), "green.png", "green");
        File white = TestSupport.picture(dir.getRoot(), "white.png", "white");
        add(open("privacy"), "privacy", green);
        add(open("public"), "public", white);
        assertTrue(paths("privacy").contains(green.getPath()));
        assertFalse(paths("privacy").contains(white.getPath()));
        assertTrue(paths("public").contains(white.getPath()));
        assertFalse(paths("public").contains(green.getPath()));
        // A freshly opened private album shows exactly its own rows.
        assertEquals(paths("privacy").size(), loaded(open("privacy"), "privacy").getAdapter().getItemCount());
    }

    private static PhotoShowActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoShowActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(PhotoShowActivity.class, intent).setup().get();
    }

    private static RecyclerView loaded(PhotoShowActivity album, String type) throws Exception {
        RecyclerView grid = album.findViewById(R.id.ry);
        // paths is queried again on every poll, for up to 10 s.
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == paths(type).size(), 10);
        return grid;
    }

    private static void add(PhotoShowActivity album, String type, File... pictures) throws Exception {
        RecyclerView grid = loaded(album, type);
        int before = grid.getAdapter().getItemCount();
        album.findViewById(R.id.layout_add).performClick();
        IntentForResult picker = shadowOf(album).getNextStartedActivityForResult();
        // The picker must be a GET_CONTENT for images with request code 23. receiveResult matches
        // the intent to deliver the result back to the album.
        assertEquals(23, picker.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        // The first picture creates the ClipData and the rest are appended as items, so any number
        // of files arrive in one result.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(pictures[0]));
        for (int i = 1; i < pictures.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(pictures[i])));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(album).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        // Waits for one new grid item per picture.
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == before + pictures.length, 10);
    }

    private static List<String> paths(String type) {
        List<String> paths = new ArrayList<>();
        // Read straight from the database, independent of the grid.
        for (PhotosEntity entity : MyDatabase.getPhotoDatabase(RuntimeEnvironment.getApplication())
                .photosEntityDao().queryType(type)) {
            paths.add(entity.getPath());
        }
        return paths;
    }
}
