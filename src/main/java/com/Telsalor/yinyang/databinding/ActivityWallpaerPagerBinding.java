/*
 * Gives the pager screen typed access to its views by inflating activity_wallpaer_pager and
 * resolving every ID once in the constructor. The fields are public and final, so they always
 * point to the views of this one inflation. A root that is not a FrameLayout fails the cast.
 * adContainerView shares its ID with the grid layout's banner, and each binding searches only its
 * own tree.
 */
package com.Telsalor.yinyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.Telsalor.yinyang.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/** View binding for activity_wallpaer_pager.xml, written the way the view binding generator shapes it. */
public final class ActivityWallpaerPagerBinding {
    private final FrameLayout rootView;
    public final TextView textMore2;
    public final FrameLayout frame2;
    public final BannerAdView adContainerView;
    public final Space spaceAdFullWallpaper;
    public final ViewPager viewPager;
    public final TextView textButton2;
    public final LinearLayout linerImageBack;

    private ActivityWallpaerPagerBinding(View root) {
        rootView = (FrameLayout) root;
        textMore2 = root.findViewById(R.id.textMore2);
        frame2 = root.findViewById(R.id.frame2);
        adContainerView = root.findViewById(R.id.adContainerView);
        spaceAdFullWallpaper = root.findViewById(R.id.spaceAdFullWallpaper);
        viewPager = root.findViewById(R.id.viewPager);
        textButton2 = root.findViewById(R.id.textButton2);
        linerImageBack = root.findViewById(R.id.linerImageBack);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityWallpaerPagerBinding inflate(LayoutInflater inflater) {
        // The layout is inflated detached, because the parent is null and attachToRoot is false;
        // getRoot returns that detached root.
        return new ActivityWallpaerPagerBinding(inflater.inflate(R.layout.activity_wallpaer_pager, null, false));
    }
}
