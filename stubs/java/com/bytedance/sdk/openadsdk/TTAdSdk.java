// Stand-in for the Pangle/GroMore ad SDK (not served): start-up answers success at once, no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    private static TTAdConfig config;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        config = adConfig;
        if (callback != null) callback.success();
    }

    public static boolean isInitSuccess() {
        return config != null;
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
