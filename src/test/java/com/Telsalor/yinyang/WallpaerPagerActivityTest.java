/*
 * Robolectric tests for the full-screen pager, started with the exact intent a grid tap produces,
 * so they also cover the handoff from grid to pager. They check the starting page, swiping to the
 * last of the 90 items, the default page when no position is sent, the back control, the store
 * link and system bar padding.
 */
package com.Telsalor.yinyang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaerPagerActivityTest {

    /** Starts the pager with the intent that a tap on the grid's thumbnail sends. */
    private static WallpaerPagerActivity openFromGrid(int position) {
        // Taking the intent from a real tap keeps the extras exactly as the grid adapter writes
        // them.
        Intent intent = SecongPageTest.tapThumbnail(SecongPageTest.launchGrid(), position);
        return Robolectric.buildActivity(WallpaerPagerActivity.class, intent).setup().get();
    }

    @Test
    public void opensAtTappedWallpaperAndSwipesOverAll() {
        WallpaerPagerActivity pager = openFromGrid(5);
        ViewPager viewPager = pager.findViewById(R.id.viewPager);
        assertEquals(5, viewPager.getCurrentItem());
        assertEquals(90, viewPager.getAdapter().getCount());
        // 89 is the last index of a list of 90, so the pager has to reach the end of the list.
        viewPager.setCurrentItem(89);
        assertEquals(89, viewPager.getCurrentItem());
        // Glide's target tag on a child page shows that pages are filled through Glide.
        assertNotNull(viewPager.getChildAt(0).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));

        // This intent carries the list but no pos extra, and the pager must then open at page 0.
        Intent noPos = new Intent(pager, WallpaerPagerActivity.class)
                .putStringArrayListExtra("list", pager.getIntent().getStringArrayListExtra("list"));
        WallpaerPagerActivity first = Robolectric.buildActivity(WallpaerPagerActivity.class, noPos).setup().get();
        assertEquals(0, ((ViewPager) first.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void backReturnsToGrid() {
        WallpaerPagerActivity pager = openFromGrid(0);
        pager.findViewById(R.id.linerImageBack).performClick();
        // The back control is expected to finish the pager, which returns to the grid underneath.
        assertTrue(pager.isFinishing());
    }

    @Test
    public void moreAppsOpensDeveloperStorePage() {
        SecongPageTest.assertClickOpensStorePage(openFromGrid(0), R.id.textButton2);
    }

    @Test
    public void systemBarInsetsPadTopTextAndBottomFrame() {
        WallpaerPagerActivity pager = openFromGrid(0);
        SecongPageTest.dispatchSystemBars(pager);
        // The padding values are the 24 px top and 48 px bottom system bar insets that
        // dispatchSystemBars sends.
        assertEquals(24, pager.findViewById(R.id.textMore2).getPaddingTop());
        assertEquals(48, pager.findViewById(R.id.frame2).getPaddingBottom());
    }
}
