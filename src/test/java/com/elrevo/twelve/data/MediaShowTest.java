/*
 * Drives the main screen's all-videos button through to the media grid and the viewer intent,
 * against a content provider registered under MediaStore.AUTHORITY whose rows come from a static
 * file list. The first test seeds that list with one real video and one path that was never
 * created, grants the storage permission, waits for the grid to hold one item, then clicks it and
 * resolves the started intent's content URI back to the file's name and length. The second test
 * leaves the permission ungranted, answers the request with a denial and checks the toast.
 * clickAllVideos is shared by both and returns whatever intent the button started.
 */
package com.elrevo.twelve.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.twelve.R;
import com.elrevo.twelve.TestSupport;
import com.elrevo.twelve.ui.mime.main.MainActivity;
import com.elrevo.twelve.ui.mime.media.MediaShowActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The device's videos listed from MediaStore and opened in a viewer through the FileProvider. */
@RunWith(RobolectricTestRunner.class)
public class MediaShowTest {
    /**
     * Gives each test a fresh directory, deleted afterwards, for the generated video and the
     * missing path.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** The device's MediaStore: one row per file in {@link #files}. */
    public static class Store extends ContentProvider {
        /**
         * Static so the provider instance that Robolectric creates sees what the test adds; a
         * static list can keep its contents across tests in the same class loader, so the test
         * clears it before adding.
         */
        static final List<File> files = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // RowBuilder.add(column, value) ignores a column that is not in the projection, so the
            // cursor holds only the columns the caller asked for.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Selection, arguments and sort order are ignored: every file in the list becomes a
            // row for any query.
            for (File file : files) {
                MatrixCursor.RowBuilder row = cursor.newRow();
                // Ids are 1-based list positions, so "clip.mp4" gets 1 and "gone.mp4" gets 2;
                // indexOf returns the first match, so a file added twice would repeat its id.
                row.add(MediaStore.MediaColumns._ID, files.indexOf(file) + 1);
                row.add(MediaStore.MediaColumns.DATA, file.getPath());
                // A missing file still reports 1000 bytes, so the grid count of 1 the test expects
                // depends on the path not existing, not on its size.
                row.add(MediaStore.MediaColumns.SIZE, file.exists() ? file.length() : 1000);
                row.add(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true tells the framework the provider started; the other overrides make
            // the store read-only.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void listsVideosAndOpensOne() throws Exception {
        // Only this file is written to disk; the second path added below is never created.
        File video = TestSupport.video(dir.getRoot(), "clip.mp4", 1);
        Store.files.clear();
        Store.files.add(video);
        Store.files.add(new File(dir.getRoot(), "gone.mp4"));
        // Registers Store under the MediaStore authority so the app's MediaStore queries reach it.
        Robolectric.setupContentProvider(Store.class, MediaStore.AUTHORITY);
        // With the permission granted, the click is expected to start the media screen rather than
        // ask; the second test relies on the opposite.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);

        Intent intent = clickAllVideos(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The default of 0 makes a missing "type" extra fail the check.
        assertEquals(1, intent.getIntExtra("type", 0));
        MediaShowActivity media = Robolectric.buildActivity(MediaShowActivity.class, intent).setup().get();
        RecyclerView grid = media.findViewById(R.id.ry_media);
        // Setup alone does not fill the grid, so the test polls until it shows exactly one row,
        // the existing file.
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 1, 10);

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent view = shadowOf(media).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        // The video goes out as a content URI under the FileProvider authority, not as a raw file
        // path.
        assertEquals("com.ydw.applebfqtn.fileProvider", view.getData().getAuthority());
        // Querying that URI through the resolver returns the FileProvider's OpenableColumns,
        // checked against the real file's name and length.
        try (Cursor file = media.getContentResolver().query(view.getData(), null, null, null, null)) {
            file.moveToFirst();
            assertEquals("clip.mp4", file.getString(file.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(video.length(), file.getLong(file.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }

    /** Refusing the storage permission shows "请打开权限" and opens nothing. */
    @Test
    public void refusedPermissionShowsToast() {
        // No permission is granted here, so the click is expected to record a permission request.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickAllVideos(main);
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The recorded request code and permissions are passed back unchanged so the activity
        // matches the result to its own request, with the single result set to denied.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Runs work posted to the main looper so the toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The text is read from the toast's message view.
        assertEquals("请打开权限", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message))
                .getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static Intent clickAllVideos(MainActivity main) {
        // Clears intents started earlier so the one returned comes from this click; it is null if
        // the click started nothing.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.bt_video_all).performClick();
        return shadowOf(main).getNextStartedActivity();
    }
}
