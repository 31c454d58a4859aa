/*
 * Exercises the private album entry on the main screen: with no password stored it leads to
 * PrivacyActivity to set one, afterwards to PrivacyPhotoActivity to ask for it, and each success
 * starts PhotoShowActivity with "type" set to "privacy". open clicks the entry, checks which
 * activity the intent names and builds it from that intent; next clicks without clearing, for
 * checks that only need the target. Both tests expect the set screen first, so each depends on
 * starting with no stored password.
 */
package com.elrevo.twelve.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.elrevo.twelve.R;
import com.elrevo.twelve.ui.mime.main.MainActivity;
import com.elrevo.twelve.ui.mime.photo.PhotoShowActivity;
import com.elrevo.twelve.ui.mime.photo.PrivacyActivity;
import com.elrevo.twelve.ui.mime.photo.PrivacyPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The private album's password, set once and then asked for. */
@RunWith(RobolectricTestRunner.class)
public class PrivateAlbumTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own MainActivity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void setPasswordThenUnlock() {
        // Nothing is stored yet, so the entry has to lead to the set screen.
        Activity set = open(PrivacyActivity.class);
        type(set, R.id.et_psw, "1234");
        type(set, R.id.et_re_psw, "1234");
        // The hint typed here is what the ask screen shows later.
        type(set, R.id.et_tishi, "year");
        set.findViewById(R.id.btn_ok).performClick();
        assertPrivateAlbum(set);
        // A successful save also finishes the set screen.
        assertTrue(set.isFinishing());

        // With a password stored, the same entry now leads to the ask screen.
        Activity ask = open(PrivacyPhotoActivity.class);
        assertEquals("year", ((TextView) ask.findViewById(R.id.tv_tishi)).getText().toString());
        // The ask screen reads the password from the field with the et_re_psw id.
        type(ask, R.id.et_re_psw, "1234");
        ask.findViewById(R.id.btn_ok).performClick();
        assertPrivateAlbum(ask);
    }

    /** The password rules: four characters and a hint, a matching confirmation, the right password. */
    @Test
    public void refusesBadPasswords() {
        Activity set = open(PrivacyActivity.class);
        // Each row holds password, confirmation, hint and the expected toast: "123" is under four
        // characters, the second row has an empty hint, the third has a mismatched confirmation.
        String[][] refused = {{"123", "123", "hint", "密码不能少于四位或提示不能为空"},
                {"1234", "1234", "", "密码不能少于四位或提示不能为空"}, {"1234", "1243", "hint", "两次密码不一致"}};
        for (String[] input : refused) {
            type(set, R.id.et_psw, input[0]);
            type(set, R.id.et_re_psw, input[1]);
            type(set, R.id.et_tishi, input[2]);
            set.findViewById(R.id.btn_ok).performClick();
            assertEquals(input[3], ShadowToast.getTextOfLatestToast());
            // A refused save starts nothing.
            assertNull(shadowOf(set).getNextStartedActivity());
        }
        assertFalse(set.isFinishing());
        // The entry still leads to the set screen, so none of the refused attempts stored a
        // password.
        assertEquals(PrivacyActivity.class.getName(), next().getComponent().getClassName());

        // et_psw still holds "1234" from the last refused row, so only the confirmation and hint
        // are retyped.
        type(set, R.id.et_re_psw, "1234");
        type(set, R.id.et_tishi, "hint");
        // This save stores "1234"; the album it starts is not checked here.
        set.findViewById(R.id.btn_ok).performClick();
        Activity ask = open(PrivacyPhotoActivity.class);
        // "4321" differs from the stored "1234".
        type(ask, R.id.et_re_psw, "4321");
        ask.findViewById(R.id.btn_ok).performClick();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ask).getNextStartedActivity());
    }

    /**
     * Clears earlier intents so the one checked comes from this click.
     */
    private Activity open(Class<? extends Activity> expected) {
        shadowOf(main).clearNextStartedActivities();
        Intent intent = next();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private Intent next() {
        main.findViewById(R.id.bt_two_fun2).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Checks the intent started from the given screen, then builds the album from it and checks
     * its title.
     */
    private static void assertPrivateAlbum(Activity from) {
        Intent album = shadowOf(from).getNextStartedActivity();
        assertEquals(PhotoShowActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("privacy", album.getStringExtra("type"));
        Activity shown = Robolectric.buildActivity(PhotoShowActivity.class, album).setup().get();
        // Runs posted work so the title is set before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("私密相册", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());
    }
}
