/*
 * Drives the mine tab of MainActivity and the VIP screens behind it. The first test turns the
 * personalization switch off and checks that a newly built MainActivity shows it off too. It then
 * clicks each link row and checks the activity started, including the type extra for the terms and
 * privacy pages. The second test follows the VIP row to a single product and opens its pay page,
 * where paying must start no activity but show a dialog. open() and click() idle the main looper
 * so that posted work is done before any check.
 */
package com.elrevo.twelve.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.twelve.R;
import com.elrevo.twelve.ui.mime.main.MainActivity;
import com.elrevo.twelve.ui.mime.vip.VipActivity;
import com.elrevo.twelve.ui.mime.vip.VipPayActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The mine tab and the VIP pages reached from it. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void switchKeepsTheChoiceAndLinksOpenTheirScreens() {
        MainActivity main = open(MainActivity.class, null);
        CompoundButton personal = main.findViewById(R.id.st_gxh);
        assertTrue(personal.isChecked());
        personal.performClick();
        // A second, fresh MainActivity must read the switch as off, so the choice has to be stored
        // outside the first activity's views.
        assertFalse(((CompoundButton) open(MainActivity.class, null).findViewById(R.id.st_gxh)).isChecked());

        assertEquals(FeedbackActivity.class.getName(), click(main.findViewById(R.id.ll_mine_message)).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), click(main.findViewById(R.id.ll_mine_about_us)).getComponent().getClassName());
        Intent terms = click(main.findViewById(R.id.ll_mine_tiaokuan));
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("agreement", terms.getStringExtra("type"));
        Intent privacy = click(main.findViewById(R.id.ll_mine_yinsi));
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
    }

    @Test
    public void vipShowsTheMonthlyProductAndPayOnlyWaits() {
        // The intent started by the VIP row is handed to open() so that VipActivity receives its
        // extras.
        Intent toVip = click(open(MainActivity.class, null).findViewById(R.id.ll_vip));
        VipActivity vip = open(VipActivity.class, toVip);
        RecyclerView list = vip.findViewById(R.id.rv_content);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("月会员", ((TextView) list.getChildAt(0).findViewById(R.id.TvNameValue)).getText().toString());

        // Clicking the product row must start the pay page, whose price label must read exactly
        // 18.0.
        Intent toPay = click(list.getChildAt(0));
        VipPayActivity pay = open(VipPayActivity.class, toPay);
        assertEquals("18.0", ((TextView) pay.findViewById(R.id.tvPrice)).getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
        // null means the pay button starts no activity; it only shows a dialog that was absent
        // before.
        assertNull(click(pay.findViewById(R.id.tvPay)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
