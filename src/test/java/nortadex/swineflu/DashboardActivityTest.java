/*
 * Robolectric tests of the app's entry path. The launcher intent reaches SplashActivity, whose
 * countdown opens DashboardActivity. Each language button then starts TopicActivity with its own
 * Type extra, and the back key ends the process. Screens supplies the next-activity check and the
 * exit trap.
 */
package nortadex.swineflu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Test
    public void launcherStartsSplashWhichOpensDashboardAfterCountdown() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // The splash timer is 3000 ms, so nothing has started after 2500 ms of main-looper time.
        // The further 500 ms reaches 3000, the countdown finishes, and the dashboard must then be
        // the next started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Screens.next(splash, DashboardActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachLanguageButtonOpensTopicListWithItsType() {
        int[] buttons = {R.id.btn_dashboard_english, R.id.btn_dashboard_hindi, R.id.btn_dashboard_gujarati};
        String[] types = {"English", "Hindi", "Gujarati"};
        for (int i = 0; i < buttons.length; i++) {
            // Each button gets a fresh dashboard, since a click finishes the dashboard it was made
            // on.
            DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
            dashboard.findViewById(buttons[i]).performClick();

            Intent intent = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(TopicActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("Type"));
            assertTrue(dashboard.isFinishing());
        }
    }

    @Test
    public void backEndsTheProcessWithStatusOne() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // catchExit turns System.exit into a SecurityException carrying "exit <status>", so the
        // test outlives the exit and can read its status. The finally block puts the earlier
        // manager back for the other tests.
        SecurityManager before = Screens.catchExit();
        try {
            dashboard.onBackPressed();
            fail("back did not end the process");
        } catch (SecurityException exit) {
            assertEquals("exit 1", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The exception stops onBackPressed at the exit call, so this passes only if finish runs
        // before System.exit.
        assertTrue(dashboard.isFinishing());
    }
}
