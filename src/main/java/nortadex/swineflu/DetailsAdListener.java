/*
 * Relays its a() callback to a() on the interstitialAd field of the DetailsActivity passed to its
 * constructor.
 */
package nortadex.swineflu;

import com.google.android.gms.ads.a_2;

class DetailsAdListener extends a_2 {
    final DetailsActivity detailsActivity;

    DetailsAdListener(DetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void a() {
        detailsActivity.interstitialAd.a();
    }
}
