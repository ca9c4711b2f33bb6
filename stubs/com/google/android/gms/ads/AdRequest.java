// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {
    /** When a test sets it, every load fails with this message; otherwise every load fills. */
    public static String failWith;

    /** Answers a load later on the main thread, as a network answer would arrive. */
    public static void answer(Runnable loaded, Consumer<LoadAdError> failed) {
        String error = failWith;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) loaded.run(); else failed.accept(new LoadAdError(error));
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
