/*
 * Waits out the duration its SplashActivity gives it, doing nothing on ticks, then opens
 * DashboardActivity.
 */
package nortadex.swineflu;

import android.content.Intent;
import android.os.CountDownTimer;

class SplashCountdownTimer extends CountDownTimer {
    final SplashActivity splashActivity;

    SplashCountdownTimer(SplashActivity splashActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.splashActivity = splashActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        Intent intent = new Intent(this.splashActivity, DashboardActivity.class);
        this.splashActivity.startActivity(intent);
        // Finishing after startActivity removes the splash from the back stack, so back from the
        // dashboard never returns to it.
        this.splashActivity.finish();
    }
}
