package nortadex.swineflu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;

import java.security.Permission;

import org.robolectric.Robolectric;

/** Opens the app's screens the way the app joins them: each from the intent the one before sends. */
final class Screens {

    private Screens() {
    }

    /**
     * Turns System.exit(status) into a SecurityException "exit status", so that the app's exit can
     * be seen; returns the security manager to put back afterwards.
     */
    static SecurityManager catchExit() {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        return before;
    }

    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static TopicActivity topicList(int languageButton) {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(languageButton).performClick();
        return next(dashboard, TopicActivity.class);
    }

    static DetailsActivity details(int languageButton, int topicButton) {
        TopicActivity topicList = topicList(languageButton);
        topicList.findViewById(topicButton).performClick();
        return next(topicList, DetailsActivity.class);
    }

    /** Taps the share icon and checks the chooser around the share text. */
    static void assertShares(Activity activity, int shareIcon) {
        activity.findViewById(shareIcon).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/html", send.getType());
        assertEquals(Html.fromHtml(activity.getString(R.string.strShare)).toString(),
                send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }
}
