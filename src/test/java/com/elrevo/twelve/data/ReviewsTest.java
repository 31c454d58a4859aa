/*
 * Checks the review items that VTBStringUtils.getDataItems pages out ten at a time, shown by two
 * DianFragment pages in MainActivity, by ReviewShowActivity with pull to refresh, and by
 * ReviewItemShowActivity as chapters. The sample titles are "示例条目 N", so a page's row count and
 * first title show which slice of the 35 items it holds. pages finds the grid and the list by
 * their layout managers and checks their first pages, assertPage runs posted work before reading
 * an adapter, and pull calls the refresh listener directly.
 */
package com.elrevo.twelve.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrevo.twelve.R;
import com.elrevo.twelve.entitys.DataInfo;
import com.elrevo.twelve.ui.mime.main.MainActivity;
import com.elrevo.twelve.ui.mime.main.fra.DianFragment;
import com.elrevo.twelve.ui.mime.review.ReviewItemShowActivity;
import com.elrevo.twelve.ui.mime.review.ReviewShowActivity;
import com.elrevo.twelve.utils.VTBStringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

/** The reviews tab, its "more" screen with pull to refresh, and an item's chapters. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest {

    @Test
    public void reviewsTabMoreAndItem() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // pages returns the grid at index 0 and the list at index 1.
        RecyclerView[] tabs = pages(main);
        RecyclerView grid = tabs[0];
        RecyclerView list = tabs[1];

        // Each radio click moves a page on: the grid goes from 1 to 21, and the list from 15 to 31
        // with only five rows, the last five of the 35, then to a full page starting at 11.
        main.findViewById(R.id.radioButton1).performClick();
        assertPage(grid, 10, 21);
        main.findViewById(R.id.radioButton2).performClick();
        assertPage(list, 5, 31);
        main.findViewById(R.id.radioButton2).performClick();
        assertPage(list, 10, 11);

        main.findViewById(R.id.tv_three_more_all).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(ReviewShowActivity.class.getName(), more.getComponent().getClassName());
        ReviewShowActivity show = Robolectric.buildActivity(ReviewShowActivity.class, more).setup().get();
        RecyclerView rv = show.findViewById(R.id.rv_review);
        assertTrue(rv.getLayoutManager() instanceof GridLayoutManager);
        // The "more" screen opens on a full page starting at the first item.
        assertPage(rv, 10, 1);
        SwipeRefreshLayout swipe = show.findViewById(R.id.swipe_refresh_layout);
        // Each row is the expected row count and first id after one refresh; the page starting at
        // 35 holds ten rows, matching the first page of the reversed order rather than the
        // five-row page at offset 30, and the last refresh comes back to 1.
        int[][] pages = {{10, 11}, {10, 21}, {10, 35}, {10, 1}};
        for (int[] page : pages) {
            pull(swipe);
            assertPage(rv, page[0], page[1]);
        }

        // Position 1 is the second row, whose code is expected to be "c002".
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent item = shadowOf(show).getNextStartedActivity();
        assertEquals("c002", item.getStringExtra("code_key"));
        Activity chapters = Robolectric.buildActivity(ReviewItemShowActivity.class, item).setup().get();
        RecyclerView rows = chapters.findViewById(R.id.rv_review_show_all);
        shadowOf(Looper.getMainLooper()).idle();
        // Three rows: a cover row and two chapters.
        assertEquals(3, rows.getAdapter().getItemCount());
        View cover = rows.findViewHolderForAdapterPosition(0).itemView;
        // Row 0 shows the card and hides the chapter text.
        assertEquals(View.VISIBLE, cover.findViewById(R.id.cardView2).getVisibility());
        assertEquals(View.GONE, cover.findViewById(R.id.iv_dian_text2).getVisibility());
        TextView first = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_dian_text2);
        // A chapter row's text is its heading, a blank line, then its body.
        assertEquals("第1章\n\n示例条目 2 第1章的正文。", first.getText().toString());
    }

    /** Recreating the main screen (a rotation) rebuilds both review pages as they were. */
    @Test
    public void reviewPagesSurviveRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        // pages fails if either DianFragment is missing or shows a different first page after
        // recreation.
        pages(controller.get());
    }

    /** The grid and the list of the reviews tab, each showing its first page. */
    private static RecyclerView[] pages(MainActivity main) {
        // Runs posted work so the fragments' views and adapters are in place.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView[] pages = new RecyclerView[2];
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DianFragment) {
                RecyclerView rv = fragment.requireView().findViewById(R.id.rv_dian);
                // A GridLayoutManager is also a LinearLayoutManager, so only the grid check
                // separates them; any further DianFragment would overwrite a slot.
                pages[rv.getLayoutManager() instanceof GridLayoutManager ? 0 : 1] = rv;
            }
        }
        // The grid lays out two columns.
        assertEquals(2, ((GridLayoutManager) pages[0].getLayoutManager()).getSpanCount());
        assertPage(pages[0], 10, 1);
        // The list's first page starts at item 15, not 1.
        assertPage(pages[1], 10, 15);
        return pages;
    }

    /** Paging of VTBStringUtils.getDataItems: offset 0 starts at the first row; past the end is short or empty. */
    @Test
    public void pagingStartsAtTheOffsetAndEndsShort() {
        Context context = RuntimeEnvironment.getApplication();
        // Offset 0 starts at item 1 in normal order and at item 35 in reversed order.
        assertEquals("示例条目 1", VTBStringUtils.getDataItems(context, 0, 10, false).get(0).getTitle());
        assertEquals("示例条目 35", VTBStringUtils.getDataItems(context, 0, 10, true).get(0).getTitle());
        // Offset 30 with a limit of 10 gets only items 31 to 35.
        List<DataInfo> last = VTBStringUtils.getDataItems(context, 30, 10, false);
        assertEquals(5, last.size());
        assertEquals("示例条目 31", last.get(0).getTitle());
        // An offset past the end returns an empty list.
        assertEquals(0, VTBStringUtils.getDataItems(context, 40, 10, false).size());
    }

    private static void assertPage(RecyclerView rv, int count, int firstId) {
        // Runs posted work so the adapter and its first row are current.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, rv.getAdapter().getItemCount());
        TextView title = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_dian_text);
        assertEquals("示例条目 " + firstId, title.getText().toString());
    }

    private static void pull(SwipeRefreshLayout swipe) throws Exception {
        // mListener is SwipeRefreshLayout's private listener field; calling it runs the same code
        // a pull would, without simulating the gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Turning the spinner on first lets the check below show that the refresh turned it off
        // again.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The refresh has to finish before onRefresh returns, since nothing is idled in between.
        assertFalse(swipe.isRefreshing());
    }
}
