/*
 * Robolectric tests of RewardManager's ad timing through its saved end time, covering the first
 * ShowAds call, an end that has passed and the six-hour reward.
 */
package com.melvotia.Iraqclass6pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RewardManager manager = new RewardManager(context);

    /**
     * GetTimeLeft is read here as the end time in epoch ms, so this gives the ms remaining.
     */
    private long endFromNow() {
        return manager.GetTimeLeft(context) - System.currentTimeMillis();
    }

    @Test
    public void theFirstCallStartsAnEightMinuteAdFreeStartThatLaterCallsKeep() {
        assertEquals(0, manager.GetTimeLeft(context));
        assertFalse(RewardManager.ShowAds(context));
        long end = manager.GetTimeLeft(context);
        // Eight minutes are 480,000 ms; the lower bound leaves a minute for elapsed time.
        assertTrue(endFromNow() > 7 * 60_000 && endFromNow() <= 8 * 60_000);
        assertFalse(RewardManager.ShowAds(context));
        // A second call keeps the saved end rather than restarting it.
        assertEquals(end, manager.GetTimeLeft(context));
    }

    @Test
    public void adsAreDueOnceTheSavedEndHasPassed() {
        RewardManager.ShowAds(context);
        // ShowAds runs first so the start is recorded; then the end is overwritten with now, which
        // has passed by the time of the check.
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putLong("endTime", System.currentTimeMillis()).commit();
        assertTrue(RewardManager.ShowAds(context));
    }

    @Test
    public void theRewardMovesTheEndSixHoursAheadAfterTheAdFreeStart() {
        RewardManager.ShowAds(context);
        RewardManager.setEndTimer(context);
        assertFalse(RewardManager.ShowAds(context));
        assertTrue(endFromNow() > 6 * 3600_000L - 60_000 && endFromNow() <= 6 * 3600_000L);
    }
}
