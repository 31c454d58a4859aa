/*
 * Checks both directions of the link between MainActivity's four radio buttons and its ViewPager2.
 * Clicking a button must move the pager to the same index and leave only that page's fragment view
 * visible on screen. Setting the pager directly must leave exactly the matching button checked.
 * BUTTONS and PAGES are parallel, so index i pairs a button with its page's fragment class.
 */
package com.elrevo.twelve.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.elrevo.twelve.R;
import com.elrevo.twelve.ui.mime.main.MainActivity;
import com.elrevo.twelve.ui.mime.main.fra.MyMainFragment;
import com.elrevo.twelve.ui.mime.main.fra.OneMainFragment;
import com.elrevo.twelve.ui.mime.main.fra.ThreeMainFragment;
import com.elrevo.twelve.ui.mime.main.fra.TwoMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The four tabs of the main screen and their radio buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final int[] BUTTONS = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
    private static final Class<?>[] PAGES =
            {OneMainFragment.class, TwoMainFragment.class, ThreeMainFragment.class, MyMainFragment.class};

    @Test
    public void buttonsAndPagesStayInStep() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // No index comes twice in a row, so each step asks for a different page than the one
        // before.
        for (int i : new int[]{3, 1, 2, 0}) {
            main.findViewById(BUTTONS[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                int at = Arrays.asList(PAGES).indexOf(page.getClass());
                // Fragments of other classes give -1 and are skipped; for i = 1, only
                // TwoMainFragment's view may report a visible rectangle.
                if (at >= 0) {
                    assertEquals(at == i, page.getView().getGlobalVisibleRect(new Rect()));
                }
            }
        }
        for (int i : new int[]{2, 0, 3, 1}) {
            pager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (int b = 0; b < BUTTONS.length; b++) {
                assertEquals(b == i, ((RadioButton) main.findViewById(BUTTONS[b])).isChecked());
            }
        }
    }
}
