package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the JPush SDK (not served): the members the app calls. Starting it only notes that it
 * started; no push ever arrives (pushes reach the app as intents with a data URI instead).
 */
public class JPushInterface {
    private static boolean started;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        started = true;
        Log.d("JPushInterface", "init");
    }

    public static boolean isPushStopped(Context context) {
        return !started;
    }
}
