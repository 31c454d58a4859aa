/*
 * Starts whichever activity the manifest declares as launcher and drives the consent dialog it
 * shows after a delay. Agreeing, after opening both policy pages from the dialog, must start
 * MainActivity and finish the launcher. A second launch must then finish by itself and go to
 * MainActivity with no new dialog, so the agreement is stored. Disagreeing must finish the
 * launcher and start nothing. next() consumes the queue of started activities, so each check reads
 * the starts in the order they happened.
 */
package com.elrevo.twelve.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.elrevo.twelve.TestSupport;
import com.elrevo.twelve.ui.mime.main.MainActivity;
import com.viterbi.common.R;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher, its consent dialog and the kept choice. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void agreeOpensMainAndIsKept() throws Exception {
        Activity launcher = launch();
        assertNull("the launcher waits before asking", ShadowDialog.getLatestDialog());
        Dialog consent = consent();
        consent.findViewById(R.id.tv_privacy).performClick();
        assertText(UserPrivacyOrAgreementActivity.PRIVACY.privacy);
        consent.findViewById(R.id.tv_agreement).performClick();
        assertText(UserPrivacyOrAgreementActivity.PRIVACY.agreement);
        consent.findViewById(R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // assertText already took the two policy starts, so the next start must be MainActivity.
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        Activity again = launch();
        TestSupport.waitFor(again::isFinishing, 10);
        // getLatestDialog still returning the first dialog object proves that the second launcher
        // built none.
        assertSame("no second consent dialog", consent, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void disagreeExits() throws Exception {
        Activity launcher = launch();
        consent().findViewById(R.id.tv_disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
        // null means no activity at all was started after disagreeing.
        assertNull(next());
    }

    /**
     * Resolves the launcher through the package manager rather than naming a class, and setup()
     * takes it to resumed.
     */
    private Activity launch() throws ClassNotFoundException {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Dialog consent() throws InterruptedException {
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null, 10);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Returns null once every started activity has been read.
     */
    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The extra must carry the enum constant's name, so PRIVACY.privacy is expected as "privacy".
     */
    private void assertText(UserPrivacyOrAgreementActivity.PRIVACY type) {
        Intent intent = next();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type.name(), intent.getStringExtra("type"));
    }
}
