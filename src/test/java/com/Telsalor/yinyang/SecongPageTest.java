/*
 * Robolectric tests for the launch flow and the grid screen. They cover the launcher handoff, the
 * thumbnail grid, interstitial pacing, the banner, the store and privacy links, the rate dialog
 * and system bar padding. MainActivity's static fields and AppRate's singleton survive between
 * tests in the same JVM, so each test clears them first. Ad deliveries and other posted work run
 * only when the main looper idles, which is why tests idle before asserting.
 * WallpaerPagerActivityTest reuses the static helpers.
 */
package com.Telsalor.yinyang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.interstitial.InterstitialAd;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SecongPageTest {

    @Before
    public void resetSharedState() throws Exception {
        // A tap count or ad left over from an earlier test would otherwise shift which tap shows
        // the interstitial.
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
        // AppRate keeps a static singleton holding the first test's context.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        // setAccessible lets reflection write the field whatever its access modifier; the null
        // target is used because the field is static.
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    static SecongPage launchGrid() {
        // setup drives create, start, resume and visible; the idle then runs posted callbacks and
        // layout, so view holders and ads exist before the caller looks.
        SecongPage page = Robolectric.buildActivity(SecongPage.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    static Intent tapThumbnail(SecongPage page, int position) {
        // The position must already be laid out: findViewHolderForAdapterPosition returns null
        // otherwise, and the click then throws NullPointerException. The result is the started
        // intent, or null if the click started nothing.
        RecyclerView grid = page.findViewById(R.id.rcvMain);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(page).getNextStartedActivity();
    }

    static void assertClickOpensStorePage(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        // Only the action, the Play Store package and the developer-page path are checked; the
        // developer ID itself is not.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("com.android.vending", intent.getPackage());
        assertTrue(intent.getDataString().contains("/store/apps/developer?id="));
    }

    /** Hands the screen top and bottom system bars of 24 and 48 px. */
    static void dispatchSystemBars(Activity activity) {
        // The first child of android.R.id.content is the view set by setContentView, so insets
        // dispatched there reach any listener on it or below.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build());
    }

    @Test
    public void launchLoadsFirstInterstitialAndOpensGrid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SecongPage.class.getName(), next.getComponent().getClassName());
        // isFinishing is already true because finish was called inside onCreate.
        assertTrue(main.isFinishing());
        // The loaded ad arrives through a posted callback, so the static field is set only after
        // the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(MainActivity.mInterstitialAd);
    }

    @Test
    public void gridShowsEveryWallpaperInThreeColumnsThroughGlide() {
        RecyclerView grid = launchGrid().findViewById(R.id.rcvMain);
        assertEquals(90, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View cell = grid.findViewHolderForAdapterPosition(0).itemView;
        // Glide tags a view it loads into with this ID, so a non-null tag shows that Glide was
        // asked to fill the cell.
        assertNotNull(cell.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    @Test
    public void tapOpensPagerAtThatWallpaperWithWholeList() {
        Intent intent = tapThumbnail(launchGrid(), 4);
        assertEquals(WallpaerPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("pos", -1));
        ArrayList<String> list = intent.getStringArrayListExtra("list");
        assertEquals(90, list.size());
        // Index 4 maps to yinyang5, so the list is expected in ascending file number starting from
        // yinyang1.
        assertTrue(list.get(4).endsWith("/yinyang5.jpg"));
    }

    @Test
    public void interstitialShowsOnEverySecondTapAndNextLoads() {
        // Running the launcher first gives the grid an ad to show; idling delivers it, and first
        // keeps it for the identity check.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd first = MainActivity.mInterstitialAd;
        SecongPage page = launchGrid();

        tapThumbnail(page, 0);
        // The first tap raises the counter to 1 and shows no ad, so no dialog exists yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        tapThumbnail(page, 1);
        // The second tap raises it to 2, and the ad's show opens an AlertDialog whose message
        // names the ad unit.
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        assertTrue(shadowOf(ad).getMessage().toString().contains(page.getString(R.string.Interstitial_Ad_Unit_ID)));
        shadowOf(Looper.getMainLooper()).idle();
        // After a show a new load is expected; idling delivers a fresh InterstitialAd, which must
        // be a different instance from the first.
        assertNotSame(first, MainActivity.mInterstitialAd);
    }

    @Test
    public void bannerLoadsAfterLayoutSpacerTakesItsHeightAndDestroyReleasesIt() {
        ActivityController<SecongPage> controller = Robolectric.buildActivity(SecongPage.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        SecongPage page = controller.get();
        ViewGroup banner = page.findViewById(R.id.adContainerView);
        // After setup and idle, the banner's loadAd has replaced any earlier content with exactly
        // one placeholder child.
        assertEquals(1, banner.getChildCount());
        TextView placeholder = (TextView) banner.getChildAt(0);
        assertTrue(placeholder.getText().toString().contains(page.getString(R.string.Banner_Ad_Unit_ID)));
        int bannerHeight = placeholder.getLayoutParams().height;
        // The expected height is 50 dp converted to pixels; at density 2.0 that is 100 px.
        assertEquals(Math.round(50 * page.getResources().getDisplayMetrics().density), bannerHeight);
        // The spacer must equal the banner height exactly, with no margin added.
        assertEquals(bannerHeight, page.findViewById(R.id.SpaceAdsSecondPage).getLayoutParams().height);
        controller.destroy();
        // After onDestroy the banner has no children, which shows the screen destroyed its ad
        // view.
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void moreAppsOpensDeveloperStorePage() {
        assertClickOpensStorePage(launchGrid(), R.id.textGoMarketSecondPage);
    }

    @Test
    public void privacyOpensInfoPageWithPrivacyText() {
        SecongPage page = launchGrid();
        page.findViewById(R.id.PrivacyClick).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        InfoPage info = Robolectric.buildActivity(InfoPage.class, intent).setup().get();
        // activity_info_page is expected to have a ViewGroup root whose first child is the
        // TextView that holds privacy_text.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(info.getString(R.string.privacy_text), ((TextView) scroll.getChildAt(0)).getText().toString());
    }

    @Test
    public void rateDialogShowsOnThirdLaunchAndButtonIsLogged() {
        launchGrid();
        launchGrid();
        // Each launchGrid creates a new SecongPage and counts as one launch, so two launches must
        // not yet prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        launchGrid();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Idling lets work posted by the neutral button run before the log is checked under
        // SecongPage's class name.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowLog.getLogsForTag(SecongPage.class.getName()).isEmpty());
    }

    @Test
    public void systemBarInsetsPadTopTextAndBottomFrame() {
        SecongPage page = launchGrid();
        dispatchSystemBars(page);
        // The 24 and 48 come from dispatchSystemBars: the top inset becomes textMore1's top
        // padding and the bottom inset becomes frame1's bottom padding.
        assertEquals(24, page.findViewById(R.id.textMore1).getPaddingTop());
        assertEquals(48, page.findViewById(R.id.frame1).getPaddingBottom());
    }
}
