/*
 * Robolectric tests that start MainActivity with or without ads due and check the toolbar insets,
 * book buttons, tabs, banner and native ads, the rewarded-ad flow and the policy link. Ad loads
 * answer on the main looper and fill unless AdRequest.failWith is set. For that reason start idles
 * the looper before any check, and the @After method resets that static.
 */
package com.melvotia.Iraqclass6pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * failWith is static and outlives a test, so it is cleared after each one.
     */
    @After
    public void loadsFill() {
        AdRequest.failWith = null;
    }

    /**
     * With adsDue, MyPrefs gets an end of 1 ms after the epoch, long past, and timerSet true
     * before the activity is created, so ads count as due instead of the eight-minute ad-free
     * start that RewardManagerTest expects on a first call; commit writes synchronously, so the
     * values are in place before setup.
     */
    private static MainActivity start(boolean adsDue) {
        if (adsDue) {
            RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                    .putLong("endTime", 1).putBoolean("timerSet", true).commit();
        }
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Lets the ad answers posted during setup arrive.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** What the files list holds: each button's text, or "ad" for a native ad. */
    private static List<String> filesList(MainActivity activity) {
        List<String> shown = new ArrayList<>();
        ViewGroup container = activity.findViewById(R.id.buttonContainer);
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // Any child that is neither a native ad view nor a Button makes this cast throw.
            shown.add(child instanceof NativeAdView ? "ad" : ((Button) child).getText().toString());
        }
        return shown;
    }

    /** A first start is ad-free: no banner, and no ad among the books. */
    @Test
    public void startsWithTheToolbarBelowTheStatusBarAndOneButtonPerBook() {
        MainActivity activity = start(false);
        View toolbar = activity.findViewById(R.id.toolbarmain);
        // A 63 px status bar inset at the top should end up as the toolbar's top padding.
        ViewCompat.dispatchApplyWindowInsets(toolbar, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 63, 0, 0)).build());
        assertEquals(63, toolbar.getPaddingTop());
        assertEquals(List.of("Arabic", "English", "Mathematics", "Science"), filesList(activity));
        // An empty container also passes, since getChildAt(0) then gives null.
        assertFalse(((LinearLayout) activity.findViewById(R.id.AdContainer)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void tabsSwitchBetweenTheTwoLists() {
        MainActivity activity = start(false);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        View files = activity.findViewById(R.id.filesScrollView);
        View mlazem = activity.findViewById(R.id.mlazemScrollView);
        assertEquals(2, tabs.getTabCount());
        tabs.getTabAt(1).select();
        assertEquals(View.GONE, files.getVisibility());
        assertEquals(View.VISIBLE, mlazem.getVisibility());
        // The second list holds a single child.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.mlazemButtonContainer)).getChildCount());
        tabs.getTabAt(0).select();
        assertEquals(View.VISIBLE, files.getVisibility());
        assertEquals(View.GONE, mlazem.getVisibility());
    }

    @Test
    public void tappingABookOpensItInStudyActivity() {
        MainActivity activity = start(false);
        ((ViewGroup) activity.findViewById(R.id.buttonContainer)).getChildAt(2).performClick();
        // Robolectric records the intent instead of starting the activity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(StudyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("files/Mathematics.pdf", started.getStringExtra("assetFileName"));
    }

    @Test
    public void adsDueShowTheBannerAndANativeAdAfterTheThirdAndTheLastBook() {
        MainActivity activity = start(true);
        assertTrue(((LinearLayout) activity.findViewById(R.id.AdContainer)).getChildAt(0) instanceof AdView);
        // Native ads sit at index 3 and 5: one after the third book and one after the last.
        assertEquals(List.of("Arabic", "English", "Mathematics", "ad", "Science", "ad"), filesList(activity));
        View nativeAd = ((ViewGroup) activity.findViewById(R.id.buttonContainer)).getChildAt(3);
        // The stand-in's ad has no rating, store or media, so those views are hidden.
        assertEquals(View.GONE, nativeAd.findViewById(R.id.ad_stars).getVisibility());
        assertEquals(View.GONE, nativeAd.findViewById(R.id.ad_store).getVisibility());
        assertEquals(View.GONE, nativeAd.findViewById(R.id.ad_media).getVisibility());
    }

    @Test
    public void failedLoadsLeaveOnlyTheBooksAndNoRewardedAdToShow() {
        // Set before start, so the banner, native and rewarded loads all fail.
        AdRequest.failWith = "No fill";
        MainActivity activity = start(true);
        assertEquals(List.of("Arabic", "English", "Mathematics", "Science"), filesList(activity));
        activity.showRewardedAd();
        // With no rewarded ad loaded, the test expects the not-ready toast of
        // AdsManager.showRewardedAd, and ads stay due because no reward was earned.
        assertEquals("The ad is not ready yet. Try again in a moment.", ShadowToast.getTextOfLatestToast());
        assertTrue(RewardManager.ShowAds(activity));
    }

    @Test
    public void watchingTheRewardedAdRemovesAdsForSixHours() {
        MainActivity activity = start(true);
        activity.findViewById(R.id.noADbutton).performClick();
        // The dialog fragment is shown through a fragment transaction that runs on the looper, so
        // the looper is idled before the dialog is looked up.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        long left = new RewardManager(activity).GetTimeLeft(activity) - System.currentTimeMillis();
        // Six hours are 21,600,000 ms; the 60 s margin allows for time passing between setting the
        // end and reading it.
        assertTrue(left > 6 * 3600_000L - 60_000 && left <= 6 * 3600_000L);
        assertFalse(RewardManager.ShowAds(activity));
    }

    @Test
    public void thePolicyLinkOpensInABrowserOrToldThatNoneCan() {
        MainActivity activity = start(false);
        activity.findViewById(R.id.policyButton).performClick();
        // No activity resolves the link yet, so the click ends in this toast.
        assertEquals("No application found to open this link.", ShadowToast.getTextOfLatestToast());

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.policyLink)));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser for exactly this VIEW intent, so the second click can resolve and
        // start it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, browser);
        activity.findViewById(R.id.policyText).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(activity.getString(R.string.policyLink), started.getDataString());
    }
}
