/*
 * Inflates activity_secong_page without a parent and looks up each child view by ID once. The
 * views are kept in public final fields, so the screen reaches them without repeated findViewById
 * calls. The root must be a FrameLayout, or the cast in the constructor throws ClassCastException.
 * An ID the layout lacks leaves its field null instead of failing.
 */
package com.Telsalor.yinyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Telsalor.yinyang.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/** View binding for activity_secong_page.xml, written the way the view binding generator shapes it. */
public final class ActivitySecongPageBinding {
    private final FrameLayout rootView;
    public final TextView textMore1;
    public final FrameLayout frame1;
    public final BannerAdView adContainerView;
    public final Space SpaceAdsSecondPage;
    public final TextView textGoMarketSecondPage;
    public final TextView PrivacyClick;
    public final RecyclerView rcvMain;

    private ActivitySecongPageBinding(View root) {
        rootView = (FrameLayout) root;
        textMore1 = root.findViewById(R.id.textMore1);
        frame1 = root.findViewById(R.id.frame1);
        adContainerView = root.findViewById(R.id.adContainerView);
        SpaceAdsSecondPage = root.findViewById(R.id.SpaceAdsSecondPage);
        textGoMarketSecondPage = root.findViewById(R.id.textGoMarketSecondPage);
        PrivacyClick = root.findViewById(R.id.PrivacyClick);
        rcvMain = root.findViewById(R.id.rcvMain);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySecongPageBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached, and its layout_
        // attributes are not resolved against any parent.
        return new ActivitySecongPageBinding(inflater.inflate(R.layout.activity_secong_page, null, false));
    }
}
