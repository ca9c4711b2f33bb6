/*
 * Keeps an ad-free deadline as an epoch-millisecond timestamp in the private "MyPrefs" preferences
 * and answers whether ads may show. ShowAds reports whether the current time has reached the
 * stored end time. Before reading it, ShowAds calls setEndTimer15Min, which on its first run
 * stores an end time 8 minutes ahead plus a flag, so later calls leave the value alone.
 * setEndTimer overwrites the same key with a time six hours ahead, and GetTimeLeft reads the
 * stored timestamp back.
 */
package com.melvotia.Iraqclass6pdf;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Calendar;

public class RewardManager {

    private static final String PREFS_NAME = "MyPrefs";
    private static final String END_TIME_KEY = "endTime";
    private static final String TAG = "RewardManager";
    private static final String TIMER_SET_KEY = "timerSet";

    /**
     * The constructor stores nothing; every method works on the preferences of the Context passed
     * to it.
     */
    public RewardManager(Context context) {
    }

    /**
     * Overwrites the end time with now plus six hours, e.g. called at 10:00 it stores 16:00, so
     * ShowAds returns false until then. The first-run flag is not touched here.
     */
    public static void setEndTimer(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        calendar.add(Calendar.HOUR_OF_DAY, 6);
        long endTimeMillis = calendar.getTimeInMillis();

        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(END_TIME_KEY, endTimeMillis);
        editor.apply();
        Log.d(TAG, "the time is saved");
    }

    // Returns the saved end time in milliseconds
    public long GetTimeLeft(Context context) {

        // Reads back the absolute end time in epoch milliseconds rather than a remaining duration,
        // and 0 when no end time has been saved.
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Retrieve the saved end time
        long savedEndTime = sharedPreferences.getLong(END_TIME_KEY, 0);
        return savedEndTime;

    }

    /**
     * Calls setEndTimer15Min first so a deadline exists before it is read. Example: stored end
     * 10:08 and now 10:05 gives false; now 10:08 or later gives true.
     */
    public static boolean ShowAds(Context context) {

        setEndTimer15Min(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Retrieve the saved end time
        long savedEndTime = sharedPreferences.getLong(END_TIME_KEY, 0);

        // Get the current time
        long currentTimeMillis = System.currentTimeMillis();

        // Check if the current time has reached the saved end time
        boolean isAfterEndTime = currentTimeMillis >= savedEndTime;

        // Log the result
        Log.d(TAG, "ShowAds is called : " + Boolean.toString(isAfterEndTime));

        return isAfterEndTime;
    }

    public static void setEndTimer15Min(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // Check if the timer has already been set
        boolean isTimerSet = sharedPreferences.getBoolean(TIMER_SET_KEY, false);
        // The flag makes this a one-time setup: once it is set, later calls keep whatever end time
        // is stored, including one written by setEndTimer.
        if (isTimerSet) {
            Log.d(TAG, "Timer has already been set. Skipping.");
            return;
        }

        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        calendar.add(Calendar.MINUTE, 8);
        long endTimeMillis = calendar.getTimeInMillis();

        // Save the timer end time and a flag indicating the timer has been set
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Both values go through one editor, so apply writes the deadline and the flag together.
        editor.putLong(END_TIME_KEY, endTimeMillis);
        editor.putBoolean(TIMER_SET_KEY, true);
        editor.apply();

        Log.d(TAG, "Timer set for 5 minutes from now");
    }
}
