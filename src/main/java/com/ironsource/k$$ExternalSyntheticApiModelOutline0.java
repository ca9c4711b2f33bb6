/*
 * Static pass-through helpers that either construct a platform object or make one call on a
 * Material view, returning that call's result; they hold no state and need no call order. Each
 * body uses a framework or java.nio API that exists only on newer Android releases, so the caller
 * decides when the device supports it. Overloads share the name m and differ by parameter types,
 * with m$1 used where a parameter list would clash.
 */
package com.ironsource;

import android.content.res.loader.ResourcesLoader;
import android.media.MediaCodecInfo;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.textfield.TextInputLayout;

import java.nio.file.FileSystemException;

public final class k$$ExternalSyntheticApiModelOutline0 {
    public static FileSystemException m(String str) {
        return new FileSystemException(str);
    }

    /**
     * The three ints go straight to PerformancePoint's constructor as width, height and frame
     * rate.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint m(int i, int i2, int i3) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, i3);
    }

    public static ResourcesLoader m() {
        return new ResourcesLoader();
    }

    public static AutofillId m(TextInputLayout textInputLayout) {
        return textInputLayout.getAutofillId();
    }

    public static void m(AppBarLayout appBarLayout, boolean z) {
        appBarLayout.setKeyboardNavigationCluster(z);
    }

    /**
     * The int is a packed color that tints the ambient shadow, while m$1 with the same parameters
     * tints the spot shadow.
     */
    public static void m(BottomAppBar bottomAppBar, int i) {
        bottomAppBar.setOutlineAmbientShadowColor(i);
    }

    public static void m(NavigationBarItemView navigationBarItemView, boolean z) {
        navigationBarItemView.setDefaultFocusHighlightEnabled(z);
    }

    public static void m(TextInputLayout textInputLayout, ViewStructure viewStructure, int i) {
        textInputLayout.onProvideAutofillStructure(viewStructure, i);
    }

    public static void m$1(TextInputLayout textInputLayout, ViewStructure viewStructure, int i) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, i);
    }

    public static void m$1(BottomAppBar bottomAppBar, int i) {
        bottomAppBar.setOutlineSpotShadowColor(i);
    }

    // Intentionally empty outline stubs.
    public static void m_3() {}

    public static void m$1() {}

    public static void m$2() {}

    public static void m$3() {}
}
