package com.Telsalor.yinyang;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.yinyang.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

/**
 * Full-screen pager over the wallpaper list passed in the "list" extra, opened at the "pos" extra.
 * It has the same sticky banner setup as SecongPage.
 */
public class WallpaerPagerActivity extends AppCompatActivity {
    int pos;
    ArrayList<String> allImageList = new ArrayList<>();
    private BannerAdView mediation_banner_yandex = null;
    private ActivityWallpaerPagerBinding mBinding;
    public WallpaerPagerActivity() {
        // super.onCreate inflates this layout, and the setContentView call in onCreate then
        // replaces it with the binding root.
        super(R.layout.activity_wallpaer_pager);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());


        // Tell the system that we will do the layout ourself, since we'll also consume
        // the edge insets to apply padding to the view.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Decor fitting is off, so the top text and bottom frame take the system bar insets as
        // padding. Returning the insets unconsumed passes them on to the children.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {

            // "insets" is the actual location of the system decor.
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply the system bar insets as padding to the top and bottom views.
            mBinding.textMore2.setPadding(0 ,insets.top, 0, 0);
            mBinding.frame2.setPadding(0, 0, 0, insets.bottom);
            // The insets are passed on down the view hierarchy.
            return windowInsets;
        });



        ViewTreeObserver viewTreeObserver = mBinding.adContainerView.getViewTreeObserver();
        // This waits for layout so the banner width comes from the container, and it removes
        // itself after the first call so the banner loads once.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 배너의 메소드 호출
                mediation_banner_yandex = loadBannerAd(getAdSize());
            }
        });
        // This is computed before layout, so the spacer height comes from the full screen width.
        mBinding.spaceAdFullWallpaper.getLayoutParams().height = getAdSize().getHeightInPixels(WallpaerPagerActivity.this);
        mBinding.spaceAdFullWallpaper.requestLayout();


        // pos defaults to 0 when the extra is absent.
        pos = getIntent().getIntExtra("pos",0);
        // This returns null when the extra is absent, replacing the empty list the field started
        // with.
        allImageList = getIntent().getStringArrayListExtra("list");


        PagerAdapter pagerAdapter = new PagerAdapter(this,allImageList);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // This follows setAdapter so that pos refers to pages of the list just set.
        mBinding.viewPager.setCurrentItem(pos);
        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        });

        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    // BannerAd 용 AdSize 설정
    private BannerAdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        final int adWidthPixels =  mBinding.adContainerView.getWidth();
        final int correctWidthPixels = adWidthPixels == 0 ? displayMetrics.widthPixels : adWidthPixels;
        final int adWidth = Math.round(correctWidthPixels / displayMetrics.density);
        return BannerAdSize.stickySize(this, adWidth);
    }

    // --- Yandex Ads ---

    private BannerAdView loadBannerAd(final BannerAdSize adSize) {
        // Configure the banner ad view from the layout.
        final BannerAdView bannerAdView = mBinding.adContainerView;
        // The layout's container is the banner view itself, and it is returned as is.
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));

        // Set the listener.
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override public void onAdLoaded() {
                // If this callback occurs after the activity is destroyed, you must call
                // destroy and return or you may get a memory leak.
                if (isDestroyed()) {
                    // mediation_banner_yandex is set only once loadBannerAd returns, so a callback
                    // arriving before then finds null and destroys nothing.
                    if (mediation_banner_yandex != null) {
                        mediation_banner_yandex.destroy();
                    }
                }
            }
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
        return bannerAdView;
    }

    @Override
    protected void onDestroy() {
        // The banner is set once the first layout has run, and is released with this screen.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }

}
