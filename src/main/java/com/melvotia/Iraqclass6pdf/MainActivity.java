/*
 * Builds the home screen that lists bundled PDF assets as buttons and mixes ads among them.
 * onCreate sets up edge-to-edge insets, creates the AdsManager and starts banner, interstitial and
 * rewarded loads. It then checks whether the "mlazem" asset folder has entries, which decides
 * between a two-tab view and a single list. loadFiles turns each asset name into a button that
 * opens StudyActivity with the asset path, and inserts hidden placeholders where native ads should
 * go. loadAndReplaceAdPlaceholder swaps each placeholder for a filled ad view once loading
 * finishes, or drops it on failure. The no-ads controls open a dialog whose listener callback
 * shows a rewarded ad.
 */
package com.melvotia.Iraqclass6pdf;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;

/**
 * Acts as the dialog's listener so the dialog can ask this activity to show a rewarded ad.
 */
public class MainActivity extends AppCompatActivity implements ExampleDialogMain.ExampleDialogListenerMain {

    private Button filesButton; // Declare the button

    private ScrollView filesScrollView;
    private ScrollView mlazemScrollView;
    private TabLayout tabLayout;

    private Button mlazemButton;
    private InterstitialAd mInterstitialAd; // Declare the interstitial ad object

    private RewardedAd rewardedAd; // Declare rewardedAd reference
    private RewardManager rewardedAdManager; // Declare rewardedAdManager reference
    private final String TAG = "1tag";
    /**
     * Banner view taken from AdsManager; stays null when AdsManager returns none.
     */
    private AdView adView;
    private AdsManager adsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keep edge-to-edge enforced behavior
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_main);

        // Apply status/navigation bar insets to the main toolbar container
        // This keeps the toolbar below the status bar while remaining edge-to-edge.
        View toolbarContainer = findViewById(R.id.toolbarmain);
        // Pads only the top, by the system-bar inset, so the toolbar clears the status bar while
        // the window draws behind it; returning CONSUMED stops these insets from reaching the
        // toolbar's children.
        ViewCompat.setOnApplyWindowInsetsListener(toolbarContainer, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), systemBars.top, v.getPaddingRight(), v.getPaddingBottom());
            return WindowInsetsCompat.CONSUMED;
        });

        // Init AdsManager
        adsManager = new AdsManager(this);

        adsManager.loadBannerAd(); // Load ad
        // The banner goes in at index 0 of AdContainer, ahead of anything the layout already holds
        // there.
        if (adsManager.getAdView() != null) {
            adView = adsManager.getAdView(); // Get the ad view from AdsManager
            LinearLayout adContainer = findViewById(R.id.AdContainer);
            adContainer.addView(adView, 0); // Add the ad view to the container
        }
        // Interstitial and rewarded ads are requested up front so they can be shown later. This
        // must follow the creation of AdsManager, as must loadFiles, which queries
        // adsManager.ShowAds.
        adsManager.preloadInterstitialAd(this);
        adsManager.loadRewardedAd(this);

        // Initialize ScrollViews
        filesScrollView = findViewById(R.id.filesScrollView);
        mlazemScrollView = findViewById(R.id.mlazemScrollView);
        
        // The tabs and the inset handling depend on whether the mlazem asset folder lists any
        // entries; a read error counts as no entries.
        boolean hasMlazem = checkMlazemFiles();
        
        if (hasMlazem) {
            // Show tabs if there's more than one type of file
            setupNavigationTabs();
            // Apply insets to ScrollViews for navigation tabs
            setupBottomNavigationInsets();
        } else {
            // Hide tabs and show only files
            TabLayout tabLayout = findViewById(R.id.tabLayout);
            // Without tabs the tab bar gets no inset listener, so the bottom system-bar inset is
            // applied as padding on the scroll views instead.
            tabLayout.setVisibility(View.GONE);
            filesScrollView.setVisibility(View.VISIBLE);
            mlazemScrollView.setVisibility(View.GONE);
            // Apply insets to ScrollView for no navigation
            setupScrollViewInsets();
        }
        
        // Load files
        loadFiles("files", R.id.buttonContainer);
        // The mlazem list is built only when its folder has entries, matching the tab decision
        // above.
        if (hasMlazem) {
            loadFiles("mlazem", R.id.mlazemButtonContainer);
        }
        final Button noAD = findViewById(R.id.noADbutton);
        final TextView noADTv = findViewById(R.id.noADtext);
        // The button and the text both open the no-ads dialog.
        noAD.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {openDialog();}});
        noADTv.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {openDialog();}});
        final Button policyButton = findViewById(R.id.policyButton);
        final TextView policyText = findViewById(R.id.policyText);
        // Both policy controls open the policyLink string in whatever app handles ACTION_VIEW.
        // They go through safeStartActivity so that a missing handler shows a toast instead of
        // throwing.
        policyButton.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {Intent browserIntent = new Intent(Intent.ACTION_VIEW); browserIntent.setData(Uri.parse(getResources().getString(R.string.policyLink))); safeStartActivity(browserIntent);}});
        policyText.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) {Intent browserIntent = new Intent(Intent.ACTION_VIEW); browserIntent.setData(Uri.parse(getResources().getString(R.string.policyLink))); safeStartActivity(browserIntent);}});

    }

    private void setupNavigationTabs() {
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        
        // Add tabs
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.ic_books).setText(getString(R.string.tab_files)));
        tabLayout.addTab(tabLayout.newTab().setIcon(R.drawable.ic_notes).setText(getString(R.string.tab_mlazem)));
        
        // Position 0 shows the files list and any other position shows the mlazem list; in this
        // branch the starting visibility of both lists is left to the layout.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    filesScrollView.setVisibility(View.VISIBLE);
                    mlazemScrollView.setVisibility(View.GONE);
                } else {
                    filesScrollView.setVisibility(View.GONE);
                    mlazemScrollView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    private void setupBottomNavigationInsets() {
        View bottomNavigation = findViewById(R.id.tabLayout);
        
        ViewCompat.setOnApplyWindowInsetsListener(bottomNavigation, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The cast needs the tab bar's parent to give it margin-capable layout params; the
            // margin lifts the bar above the navigation bar by the bottom system-bar inset.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.bottomMargin = systemBars.bottom;
            v.setLayoutParams(params);
            return WindowInsetsCompat.CONSUMED;
        });
    }
    
    private void setupScrollViewInsets() {
        // Used only without tabs: each list gets bottom padding equal to the system-bar inset, so
        // its last items can scroll clear of the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(filesScrollView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        
        ViewCompat.setOnApplyWindowInsetsListener(mlazemScrollView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    private boolean checkMlazemFiles() {
        AssetManager assets = getAssets();
        try {
            String[] mlazemFiles = assets.list("mlazem");
            // A null listing and an empty one both count as no mlazem files.
            return mlazemFiles != null && mlazemFiles.length > 0;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Adds one button per asset name in folderName, in listing order. Views are inserted at a
     * running index rather than appended, so they land before any views the layout already
     * declared in that container.
     */
    private void loadFiles(String folderName, int containerId) {
        LinearLayout container = findViewById(containerId);
        AssetManager assets = getAssets();

        try {
            String[] files = assets.list(folderName);
            int adPosition = 0; // Insertion index of the next view in the container
            int fileCount = 0; // Track number of files added

            for (String file : files) {
                Button button = new Button(this);
                // replace drops every occurrence of ".pdf" from the label, e.g. "Math.pdf" becomes
                // "Math"; the click still opens the full path, such as "files/Math.pdf".
                button.setText(file.replace(".pdf", ""));

                button.setBackgroundResource(R.drawable.rounded_corner);
                button.setTextColor(getResources().getColor(android.R.color.white));
                button.setTypeface(Typeface.DEFAULT_BOLD); // Set text style to bold

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins are raw pixel values.
                params.setMargins(40, 20, 40, 0);
                button.setLayoutParams(params);
                button.setOnClickListener(v -> openAssetFile(folderName + "/" + file));

                container.addView(button, adPosition);
                adPosition++;
                fileCount++;

                // Insert an ad after the third button
                if (fileCount == 3) {
                    // One native ad slot follows the third button, and another follows the last
                    // button when the folder is not empty. Example with 5 files and ads on:
                    // buttons at 0, 1 and 2, placeholder at 3, buttons at 4 and 5, placeholder at
                    // 6. With exactly 3 files, both slots sit after the third button.
                    if (adsManager.ShowAds()) {
                        // Add placeholder ad view at position adPosition
                        View placeholderAdView = createAdPlaceholder();
                        // The hidden placeholder claims the slot now, and the loaded ad view
                        // replaces it later.
                        container.addView(placeholderAdView, adPosition);
                        loadAndReplaceAdPlaceholder(container, placeholderAdView, adPosition);
                        adPosition++;
                    }
                }
            }

            if (files.length > 0 && adsManager.ShowAds()) {
                View placeholderAdView = createAdPlaceholder();
                container.addView(placeholderAdView, adPosition);
                loadAndReplaceAdPlaceholder(container, placeholderAdView, adPosition);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    // Method to create a placeholder view for the ad
    private View createAdPlaceholder() {
        // GONE means the placeholder takes no space, so its 50 pixel height and margins have no
        // visible effect; it only marks where the ad belongs.
        View placeholder = new View(this);
        // Set layout params similar to where the ad would be placed
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                50); // Initial height for the placeholder
        params.setMargins(40, 20, 40, 20);
        placeholder.setLayoutParams(params);

        placeholder.setVisibility(View.GONE);
        return placeholder;
    }

    // Method to load ad asynchronously and replace the placeholder view
    private void loadAndReplaceAdPlaceholder(LinearLayout container, View placeholderAdView, int position) {
        // The callback may run after more views were added or other placeholders removed, so the
        // slot is found from the placeholder's index at that moment.
        adsManager.loadNativeAd(new AdsManager.NativeAdLoadCallback() {
            @Override
            public void onAdLoaded(NativeAd nativeAd) {
                // UI changes are posted to the main thread, whatever thread the callback arrives
                // on.
                runOnUiThread(() -> {
                    // Create the ad view using the layout
                    LayoutInflater inflater = getLayoutInflater();
                    NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.native_ad_layout, container, false);

                    // Set layout params
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(40, 20, 40, 20);
                    adView.setLayoutParams(params);

                    // Populate the ad view with data
                    populateNativeAdView(nativeAd, adView);

                    // Replace the placeholder view with the real ad view
                    int index = container.indexOfChild(placeholderAdView);
                    if (index != -1) {
                        container.removeView(placeholderAdView);
                        // Removing the placeholder drops the child count by one, and Math.min
                        // keeps the index in range. For example, a placeholder at 6 out of 7
                        // children leaves 6 children, so the ad goes in at 6, the end.
                        container.addView(adView, Math.min(index, container.getChildCount()));
                    } else {
                        // If placeholder is not found, add the ad view at the end
                        container.addView(adView);
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(String error) {
                // On failure the placeholder is removed and nothing retries the load.
                runOnUiThread(() -> {
                    // Remove the placeholder view
                    container.removeView(placeholderAdView);
                });
                Log.d("MainActivity", "Native ad failed to load: " + error);
            }
        });
    }


    /**
     * Registering each asset view with the NativeAdView lets the ad SDK attribute clicks and
     * impressions on it. setNativeAd is called last, after every view has been registered and
     * filled.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Initialize views
        TextView headlineView = adView.findViewById(R.id.ad_headline);
        TextView bodyView = adView.findViewById(R.id.ad_body);
        Button callToActionView = adView.findViewById(R.id.ad_call_to_action);
        ImageView iconView = adView.findViewById(R.id.ad_app_icon);
        RatingBar starRatingView = adView.findViewById(R.id.ad_stars);
        TextView storeView = adView.findViewById(R.id.ad_store);
        MediaView mediaView = adView.findViewById(R.id.ad_media);

        // Set views to the NativeAdView
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setCallToActionView(callToActionView);
        adView.setIconView(iconView);
        adView.setStarRatingView(starRatingView);
        adView.setStoreView(storeView);
        adView.setMediaView(mediaView);

        // Populate the ad view with data
        if (nativeAd.getHeadline() != null) {
            headlineView.setText(nativeAd.getHeadline());
        }
        if (nativeAd.getBody() != null) {
            bodyView.setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() != null) {
            callToActionView.setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() != null) {
            iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        if (nativeAd.getStarRating() != null) {
            starRatingView.setRating(nativeAd.getStarRating().floatValue());
            starRatingView.setVisibility(View.VISIBLE);
        } else {
            starRatingView.setVisibility(View.GONE);
        }
        if (nativeAd.getStore() != null) {
            storeView.setText(nativeAd.getStore());
            storeView.setVisibility(View.VISIBLE);
        } else {
            storeView.setVisibility(View.GONE);
        }

        // The media view is not filled here; only its visibility follows whether the ad has media
        // content.
        if (nativeAd.getMediaContent() != null) {
            mediaView.setVisibility(View.VISIBLE);
        } else {
            mediaView.setVisibility(View.GONE);
        }

        // Set the native ad to the view
        adView.setNativeAd(nativeAd);

    }




    private void openAssetFile(String fileName) {
        Intent intent = new Intent(this, StudyActivity.class);
        // StudyActivity receives the asset-relative path, e.g. "files/Math.pdf", under the
        // "assetFileName" extra.
        intent.putExtra("assetFileName", fileName);
        startActivity(intent);
    }

    /**
     * Callback from ExampleDialogMain; showing is passed to AdsManager, which was asked to load a
     * rewarded ad in onCreate.
     */
    @Override
    public void showRewardedAd() {
        adsManager.showRewardedAd(this);
    }

    public void openDialog() {
        ExampleDialogMain exampleDialog = new ExampleDialogMain();
        // Each call creates and shows a new dialog instance under this tag.
        exampleDialog.show(getSupportFragmentManager(), "example dialog Main");
    }

    private void safeStartActivity(Intent intent) {
        // A null from resolveActivity means no installed app accepts the intent, so a toast
        // replaces startActivity, which would otherwise throw ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, "No application found to open this link.", Toast.LENGTH_SHORT).show();
        }
    }
}
