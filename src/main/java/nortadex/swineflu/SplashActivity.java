package nortadex.swineflu;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's start. Shows the splash for three seconds; SplashCountdownTimer then opens the
 * dashboard and finishes this activity.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new SplashCountdownTimer(this, 3000, 1000).start();
    }
}
