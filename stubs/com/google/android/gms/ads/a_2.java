// Stand-in for the ad service's client library (not the real service): ad listener base class.
package com.google.android.gms.ads;

public class a_2 {

    public a_2() {
    }

    /** Called when an ad has loaded. */
    public void a() {
    }
}
