/*
 * Base of the Robolectric tests: before each test it starts AppServer on the port in server_url,
 * getting a fresh in-memory user, and its helpers drive the real startup and wait on work
 * BackgroundWorker does on another thread. launch runs SplashActivity, openHome feeds its intent
 * to a resumed MainActivity kept in home, and dialog and confirm find SweetAlert dialogs by title
 * and press their confirm button.
 */
package com.pellatro.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.kmdhm.app.R;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected AppServer server;
    protected ActivityController<MainActivity> home;

    @Before
    public void startServer() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.server_url);
        server = AppServer.start(Uri.parse(url).getPort());
    }

    // The launcher, created and resumed until it opens the home screen; gives the started intent.
    protected Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Stops at either outcome: the launcher finishing on success, or an error alert on
        // refusal.
        waitFor(() -> splash.isFinishing() || ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        // Null when no activity was started, as StartTest.refusal expects.
        return shadowOf(splash).getNextStartedActivity();
    }

    protected MainActivity openHome() {
        Intent intent = launch();
        assertNotNull(intent);
        home = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return home.get();
    }

    protected static void waitFor(BooleanSupplier condition) {
        // Up to 400 rounds of 10 ms looper time plus 10 ms real sleep, about 4 s, let the worker
        // reply and onPostExecute run; the assert below fails the test on timeout.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            LockSupport.parkNanos(Duration.ofMillis(10).toNanos());
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static SweetAlertDialog dialog(String title) {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && title.equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText()));
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    protected static void confirm(SweetAlertDialog dialog) {
        dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
    }
}
