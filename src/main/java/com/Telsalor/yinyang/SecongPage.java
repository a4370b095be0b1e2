/*
 * Shows a three-column grid of 90 wallpaper image URLs through RecyclerViewAdapter, with a sticky
 * Yandex banner, system-bar padding, an app-rating prompt and links to the store and InfoPage. The
 * banner waits for the first global layout so getAdSize can read the container's real width, while
 * the spacer above it is sized at once from the screen-width fallback. showInterstitial,
 * reloadInterstitialAds and loadInterstitialAd work on static fields of MainActivity (click
 * counter, current ad, loader), so state carries across screens. On even counts an ad is shown,
 * then a new loader is built and a request is sent. onDestroy releases the banner and clears the
 * shared loader.
 */
package com.Telsalor.yinyang;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.yinyang.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {
    /**
     * Filled once in onCreate with 90 URLs, and the grid adapter is built over it, so list index 0
     * (yinyang1) is the first cell and index 89 (yinyang90) is the last.
     */
    ArrayList<String> imgArrylist = new ArrayList<>();
    /**
     * Stays null until the first global layout assigns it, so onDestroy and the banner's
     * onAdLoaded both check for null before calling destroy.
     */
    private BannerAdView mediation_banner_yandex = null;
    private ActivitySecongPageBinding mBinding;
    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Tell the system that we will do the layout ourself, since we'll also consume
        // the edge insets to apply padding to the view.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Because decor fitting is turned off, content would otherwise draw under the bars. This
        // listener pads textMore1 by the status-bar height and frame1 by the navigation-bar
        // height. It returns the insets unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {

            // "insets" is the actual location of the system decor.
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply the system bar insets as padding to the top and bottom views.
             mBinding.textMore1.setPadding(0 ,insets.top, 0, 0);
             mBinding.frame1.setPadding(0, 0, 0, insets.bottom);
            // The insets are passed on down the view hierarchy.
            return windowInsets;
        });



        // Before layout the container reports a width of 0, so the banner load is deferred to the
        // first global layout, when getAdSize can use the container's measured width.
        ViewTreeObserver viewTreeObserver = mBinding.adContainerView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Global layout fires on every layout pass, so the listener removes itself first
                // to make the banner load happen once.
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 배너의 메소드 호출
                mediation_banner_yandex = loadBannerAd(getAdSize());
            }
        });
        // Runs before layout, so getAdSize falls back to the full screen width here. For example,
        // 1080 px at density 2.625 gives round(411.43) = 411 dp. The spacer therefore reserves the
        // sticky height for that width, while the banner itself is later sized from the
        // container's width.
        mBinding.SpaceAdsSecondPage.getLayoutParams().height =  getAdSize().getHeightInPixels(SecongPage.this);
        mBinding.SpaceAdsSecondPage.requestLayout();


        // AppRate counts this launch through monitor(), with no install-day wait, a threshold of 3
        // launches and a one-day reminder. The call after the chain shows the dialog only once
        // those conditions are met.
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                    @Override
                    public void onClickButton(int which) {
                        // Logs the index of the dialog button pressed, using the class name as the
                        // tag.
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();

        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);

        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the developer page as an ACTION_VIEW intent. setPackage limits resolution
                // to the store app package, so it is not offered to browsers.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        });

        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens InfoPage on top of this screen, which stays on the back stack.
                Intent i = new Intent(SecongPage.this, InfoPage.class);
                startActivity(i);
            }
        });

        // URLs follow a fixed numbering from 1 to 90, and the insertion order here is the grid
        // order.
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang1.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang2.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang3.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang4.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang5.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang6.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang7.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang8.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang9.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang10.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang11.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang12.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang13.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang14.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang15.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang16.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang17.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang18.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang19.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang20.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang21.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang22.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang23.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang24.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang25.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang26.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang27.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang28.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang29.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang30.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang31.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang32.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang33.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang34.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang35.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang36.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang37.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang38.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang39.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang40.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang41.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang42.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang43.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang44.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang45.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang46.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang47.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang48.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang49.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang50.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang51.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang52.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang53.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang54.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang55.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang56.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang57.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang58.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang59.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang60.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang61.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang62.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang63.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang64.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang65.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang66.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang67.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang68.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang69.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang70.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang71.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang72.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang73.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang74.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang75.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang76.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang77.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang78.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang79.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang80.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang81.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang82.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang83.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang84.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang85.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang86.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang87.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang88.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang89.jpg");
        imgArrylist.add("https://www.wallpapers.example/yinyang/yinyang90.jpg");

        // The adapter receives this activity as context, which is how an item tap can reach
        // methods such as showInterstitial.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(this,imgArrylist);
        // Three columns over 90 items gives 30 full rows.
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rcvMain.setAdapter(adapter);
    }

    // Show the interstitial ad on every second call, then reload it
    public void showInterstitial() {
        // The counter is static on MainActivity and is incremented before the test. Starting from
        // 0, call 1 gives 1 (nothing), call 2 gives 2 (show and reload), call 3 gives 3 (nothing),
        // and so on.
        MainActivity.clickCounterAd++;
        if (MainActivity.clickCounterAd % 2 == 0) {
            // If no ad has arrived yet, nothing is shown on this even count, but the reload below
            // still runs.
            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.show(SecongPage.this);
            }
            // Runs on every even count, shown or not, so a fresh request follows each show
            // attempt.
            reloadInterstitialAds(); // Reload after showing an ad
        }
    }

    // 새로운 전면 광고 Ready
    public void reloadInterstitialAds() {

        // 현재 액티비티가 소멸되지 않았는지 확인

        if (!isDestroyed()) {
            // A new loader bound to this activity replaces the shared one on each reload. It is
            // created only while the activity is alive, since the loader needs a usable context.
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    // Overwrites the shared ad, so the next even-count call in any screen that
                    // reads MainActivity.mInterstitialAd shows this one.
                    MainActivity.mInterstitialAd = ad;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }

                @Override
                public void onAdFailedToLoad(AdRequestError adRequestError) {
                    // On failure the previous shared ad, if any, is left in place.
                    Log.e("CheckAds", "Failed to load interstitial ad: " + adRequestError.getDescription());
                }
            });

            // Load an ad
            loadInterstitialAd();
        } else {
            // A destroyed activity cannot host a loader, so the request is skipped and the shared
            // fields keep their current values.
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }

    public void loadInterstitialAd() {
        // Does nothing when the shared loader is null, as it is after onDestroy here clears it, so
        // a request needs reloadInterstitialAds first.
        if (MainActivity.mInterstitialAdLoader != null) {
            // The ad unit ID comes from the string resource Interstitial_Ad_Unit_ID. Results
            // arrive through the listener set in reloadInterstitialAds, not as a return value.
            final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration
                    .Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID))
                    .build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }

    }



    // BannerAd 용 AdSize 설정
    private BannerAdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Reads 0 until the container has been laid out, which is what selects the screen-width
        // fallback on the next line.
        final int adWidthPixels =  mBinding.adContainerView.getWidth();
        final int correctWidthPixels = adWidthPixels == 0 ? displayMetrics.widthPixels : adWidthPixels;
        // Dividing pixels by density gives the width in dp that stickySize expects. The
        // int-by-float division keeps the fraction until Math.round.
        final int adWidth = Math.round(correctWidthPixels / displayMetrics.density);
        // Returns the same size for the same width, which is why the spacer height and the banner
        // agree when the container spans the whole screen.
        return BannerAdSize.stickySize(this, adWidth);
    }




    // --- Yandex Ads ---

    private BannerAdView loadBannerAd(final BannerAdSize adSize) {
        // Configure the banner ad view from the layout.
        final BannerAdView bannerAdView = mBinding.adContainerView;
        // The banner is the view from the layout itself, not a new view, so it is already in the
        // hierarchy when loadAd runs.
        bannerAdView.setAdSize(adSize);
        // The banner unit ID comes from the string resource Banner_Ad_Unit_ID.
        bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));

        // Set the listener.
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            // A load can finish after the screen is gone. In that case the stored banner is
            // destroyed, and it is otherwise left to onDestroy.
            @Override public void onAdLoaded() {
                // If this callback occurs after the activity is destroyed, you must call
                // destroy and return or you may get a memory leak.
                if (isDestroyed()) {
                    // The field and the view from the layout are the same object, because
                    // loadBannerAd returns the view it configured.
                    if (mediation_banner_yandex != null) {
                        mediation_banner_yandex.destroy();
                    }
                }
            }
            // Failure, click, leave, return and impression events are accepted with no action, so
            // a failed banner simply leaves the container empty.
            @Override public void onAdFailedToLoad(final AdRequestError error) {}
            @Override public void onAdClicked() {}
            @Override public void onLeftApplication() {}
            @Override public void onReturnedToApplication() {}
            @Override public void onImpression(final ImpressionData impressionData) {}
        });

        // Create a new ad request.
        final AdRequest request = new AdRequest.Builder().build();

        // Load an ad with the specified configuration.
        bannerAdView.loadAd(request);
        // Returning the configured view lets the layout callback store it in
        // mediation_banner_yandex for later destruction.
        return bannerAdView;
    }

    @Override
    protected void onDestroy() {
        // The banner is set once the first layout has run, and is released with this screen.
        if (mediation_banner_yandex != null) {
            // Called only when the first layout ran, since the field is set there.
            mediation_banner_yandex.destroy();
        }
        // The shared loader's listener refers to the screen that made it, so the static field lets
        // it go; nothing reads the field again before the next reload sets it.
        MainActivity.mInterstitialAdLoader = null;
        // The base class runs last, after the ad resources have been released.
        super.onDestroy();
    }



}
