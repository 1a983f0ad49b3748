// Stand-in for the ad service's SDK, which is not served here: what an ad tells its app.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdClosed() {
    }
}
