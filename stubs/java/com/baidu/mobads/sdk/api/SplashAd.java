package com.baidu.mobads.sdk.api;

import android.app.Activity;

/**
 * Stand-in for the Baidu Mobads SDK's SplashAd (not served): only the splash "focus" transition
 * registration the main screen calls. No splash ad ran before, so there is no focus icon to hand
 * over and the listener is never called.
 */
public class SplashAd {

    /** The callbacks of the small ad icon a splash leaves on the next page. */
    public interface SplashFocusAdListener {
        void onAdIconShow();

        void onAdClick();

        void onAdClose();
    }

    public static void registerEnterTransition(Activity activity, int dx, int dy, SplashFocusAdListener listener) {
    }
}
