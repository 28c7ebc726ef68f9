// Stand-in for the ad service's client library (not the real service): an ad request.
package com.google.android.gms.ads;

public class b_2 {

    b_2() {
    }
}
