// Stand-in for the ad service's client library (not the real service): an interstitial ad that
// "loads" on the next turn of the main looper and logs a line when shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public class f {
    private final Handler handler;
    private String adUnitId;
    private a_2 listener;

    public f(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 request) {
        handler.post(() -> {
            if (listener != null) {
                listener.a();
            }
        });
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a() {
        Log.i("Ads", "Showing the interstitial of " + adUnitId);
    }
}
