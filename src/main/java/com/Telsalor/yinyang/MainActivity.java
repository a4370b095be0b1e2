/*
 * Creates an interstitial loader and registers a listener that stores each loaded ad in a public
 * static field. It then requests an ad for the unit ID from string resources, starts SecongPage
 * and finishes itself. The static fields outlive this activity, which ends at once, so later
 * screens read the ad and the tap counter from here. The load completes after onCreate returns, so
 * mInterstitialAd stays null until the listener runs.
 */
package com.Telsalor.yinyang;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * Launcher: starts loading the first interstitial into the static fields that SecongPage shares,
 * then opens SecongPage and finishes.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Shared tap counter that other screens read and change, starting at 0 when the class loads.
     */
    public static int clickCounterAd = 0;
    public static InterstitialAd mInterstitialAd = null;
    public static InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInterstitialAdLoader = new InterstitialAdLoader(this);
        mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                mInterstitialAd = ad;
                Log.e("CheckAds", "InterstitialAD is loaded on MainActivity");
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
                Log.e("CheckAds", "Failed to load interstitial ad: " + adRequestError.getDescription());
            }
        });
        mInterstitialAdLoader.loadAd(new AdRequestConfiguration
                .Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID))
                .build());

        startActivity(new Intent(this, SecongPage.class));
        // Finishing removes the launcher from the back stack, so Back on the grid does not return
        // to this empty screen.
        finish();
    }
}
