/*
 * Robolectric test that calls both m overloads of k$$ExternalSyntheticApiModelOutline0 and checks
 * two things: the message of the first call's result, and the app bar's keyboard navigation
 * cluster flag after the second call.
 */
package com.ironsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;

import com.google.android.material.appbar.AppBarLayout;
import com.melvotia.Iraqclass6pdf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExternalSyntheticApiModelOutlineTest {
    @Test
    public void wrappersMakeTheirPlatformCalls() {
        assertEquals("/books", k$$ExternalSyntheticApiModelOutline0.m("/books").getMessage());
        // The bar is built under AppTheme because Material's AppBarLayout throws in a context
        // whose theme is not AppCompat-based.
        AppBarLayout appBar = new AppBarLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        k$$ExternalSyntheticApiModelOutline0.m(appBar, true);
        assertTrue(appBar.isKeyboardNavigationCluster());
    }
}
