// Stand-in for the Google Mobile Ads SDK's AdListener (play-services-ads is not served here): the
// callbacks that an ad's owner overrides; each does nothing by default.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
