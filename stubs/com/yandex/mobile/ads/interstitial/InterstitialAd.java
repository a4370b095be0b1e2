/* Stand-in for the Yandex Mobile Ads SDK, which is not rebuilt here: it serves no ads and lets the app's code run. */
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;

/** show() opens a plain dialog that says it is an ad, so that a show can be seen. */
public class InterstitialAd {
    private final String adUnitId;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Ad")
                .setMessage("Interstitial ad: " + adUnitId)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
