/* Stand-in for the Yandex Mobile Ads SDK, which is not rebuilt here: it serves no ads and lets the app's code run. */
package com.yandex.mobile.ads.banner;

import android.content.Context;

/** A sticky banner is the given width in dp and 50 dp high. */
public class BannerAdSize {
    final int widthDp;
    final int heightDp;

    private BannerAdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static BannerAdSize stickySize(Context context, int widthDp) {
        return new BannerAdSize(widthDp, 50);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
