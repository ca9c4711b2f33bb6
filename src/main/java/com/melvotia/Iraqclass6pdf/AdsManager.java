/*
 * Creates and loads the banner, interstitial, rewarded and native ads for one activity, and asks
 * RewardManager.ShowAds only before the banner. Interstitial and rewarded ads are kept in fields
 * that load callbacks fill later, so showRewardedAd works only once loadRewardedAd has answered.
 * Native ads are not kept; they go straight to the caller's callback.
 */
package com.melvotia.Iraqclass6pdf;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Loads the app's ads. The ad unit ids are the ad network's sample ids.
 */
public class AdsManager {

    /**
     * Answers one native ad load.
     */
    public interface NativeAdLoadCallback {
        void onAdLoaded(NativeAd nativeAd);

        void onAdFailedToLoad(String error);
    }

    /**
     * The activity given at construction, used by the banner, the native ad loader and ShowAds;
     * the load and show methods that take an activity use their argument instead.
     */
    private final Activity activity;
    private AdView adView;
    /**
     * Filled only by a successful load callback; a failed load leaves the previous value.
     */
    private InterstitialAd interstitialAd;
    /**
     * Null until a rewarded load succeeds, and null again once showRewardedAd takes the ad.
     */
    private RewardedAd rewardedAd;

    public AdsManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Delegates to RewardManager; only loadBannerAd checks it, and the other loads in this class
     * run regardless.
     */
    public boolean ShowAds() {
        return RewardManager.ShowAds(activity);
    }

    // The banner is made only while ads are due, so getAdView stays null otherwise.
    public void loadBannerAd() {
        if (!ShowAds()) {
            return;
        }
        adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getString(R.string.banner_ad_id_testing));
        adView.loadAd(new AdRequest.Builder().build());
    }

    public AdView getAdView() {
        return adView;
    }

    public void preloadInterstitialAd(Activity activity) {
        InterstitialAd.load(activity, activity.getString(R.string.full_screen_ad_id_test), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    public void loadRewardedAd(Activity activity) {
        RewardedAd.load(activity, activity.getString(R.string.reward_ad_id_test), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                    }
                });
    }

    /**
     * A rewarded ad is shown once; the reward turns ads off for six hours, and the next ad is loaded.
     */
    public void showRewardedAd(Activity activity) {
        if (rewardedAd == null) {
            Toast.makeText(activity, "The ad is not ready yet. Try again in a moment.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The field is cleared before showing, so a second tap while this ad is up gets the toast
        // rather than the same ad again.
        RewardedAd ad = rewardedAd;
        rewardedAd = null;
        // Only the reward callback moves the end timer, so closing the ad early earns nothing.
        ad.show(activity, reward -> RewardManager.setEndTimer(activity));
        // The next load answers later, so until then another call lands in the toast branch above.
        loadRewardedAd(activity);
    }

    /**
     * Each call builds a new loader; a fill reaches callback.onAdLoaded, and a failure passes on
     * only the error's message.
     */
    public void loadNativeAd(NativeAdLoadCallback callback) {
        new AdLoader.Builder(activity, activity.getString(R.string.native_ad_id_testing))
                .forNativeAd(callback::onAdLoaded)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        callback.onAdFailedToLoad(error.getMessage());
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
