/*
 * Drives the app under Robolectric the way a device would, as a JUnit method run by name. It opens
 * the launcher activity, then, for each word of the taps property, either presses back or clicks
 * the view whose id resource has that name. After each step, settle runs the main looper and opens
 * every started activity of the app's own package. It also prints outside intents such as the
 * share chooser, new Ads log lines and the visible text views. The activity still shown at the end
 * is saved as a PNG.
 */
package nortadex.swineflu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the app with Robolectric as its host, doing the phone's part: it starts the launcher
 * activity, opens each activity of the app that the shown one starts, and taps the views named
 * in -Dtaps ("back" is the back key). Not a test; run by name:
 * mvn -B -q test -Dtest=Launcher -Dtaps="btn_dashboard_hindi btn_topic_two"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    /**
     * The activity now on screen. It becomes null once that activity finishes with nothing
     * replacing it, which skips the remaining taps and the screenshot.
     */
    private Activity shown;
    /**
     * How many Ads log entries have already been printed, so that each settle prints only the new
     * ones.
     */
    private int adLogsSeen;

    @Test
    public void run() throws Exception {
        // The dashboard's back key calls System.exit. That becomes a SecurityException caught
        // below, so the run prints the status instead of stopping the JVM.
        SecurityManager before = Screens.catchExit();
        try {
            open(RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
            settle("start");
            // An unset taps property splits into one empty word, which the check below skips.
            // Words after the app has closed are skipped too.
            for (String word : System.getProperty("taps", "").trim().split("\\s+")) {
                if (word.isEmpty() || shown == null) {
                    continue;
                }
                if (word.equals("back")) {
                    shown.onBackPressed();
                } else {
                    // The word is looked up as an id resource name in the app's package, for
                    // example "btn_topic_two" for R.id.btn_topic_two.
                    shown.findViewById(shown.getResources()
                            .getIdentifier(word, "id", shown.getPackageName())).performClick();
                }
                settle(word);
            }
        } catch (SecurityException exit) {
            System.out.println("The app ended its process: " + exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        screenshot();
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // The class named by the intent's component must be an Activity. setup takes it through
        // its start-up lifecycle with that intent.
        shown = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** Runs the main looper, opens what the app started and prints the screen. */
    private void settle(String after) throws ClassNotFoundException {
        // Five seconds of looper time covers the splash's three-second countdown and the ad's
        // posted load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next;
        // Started intents are read from the application shadow, whichever activity started them.
        // The loop repeats because opening one activity can start another.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null
                    && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                open(next);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            } else {
                // Intents outside the package are read as choosers that wrap the real intent in
                // EXTRA_INTENT, as the share icons send.
                Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
                System.out.println("Outside the app: " + next.getAction() + " \"" + next.getStringExtra(Intent.EXTRA_TITLE)
                        + "\", type " + inner.getType() + ", text: " + inner.getCharSequenceExtra(Intent.EXTRA_TEXT));
            }
        }
        // An activity that finished itself is no longer shown. If nothing replaced it, the app
        // counts as closed.
        if (shown != null && shown.isFinishing()) {
            shown = null;
        }
        System.out.println("== after " + after + ": "
                + (shown == null ? "the app closed" : shown.getClass().getSimpleName()));
        List<ShadowLog.LogItem> ads = ShadowLog.getLogsForTag("Ads");
        for (; adLogsSeen < ads.size(); adLogsSeen++) {
            System.out.println("Ads log: " + ads.get(adLogsSeen).msg);
        }
        if (shown != null) {
            print(shown.getWindow().getDecorView());
        }
    }

    private void print(View view) {
        // Only text views on screen are printed, each under its id's entry name, or "-" when it
        // has no id.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + (view.getId() == View.NO_ID ? "-" : view.getResources()
                    .getResourceEntryName(view.getId())) + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private void screenshot() throws Exception {
        // Nothing is drawn once the app has closed.
        if (shown == null) {
            return;
        }
        View root = shown.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. Native graphics mode is what makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }
}
