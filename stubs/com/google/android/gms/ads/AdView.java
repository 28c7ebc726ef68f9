// Stand-in for the ad service's client library (not the real service): a banner that shows itself
// as a plain grey bar once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(b_2 request) {
        setBackgroundColor(Color.GRAY);
    }
}
