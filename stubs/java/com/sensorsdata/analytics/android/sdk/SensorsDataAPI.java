package com.sensorsdata.analytics.android.sdk;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Stand-in for the Sensors Data SDK (com.sensorsdata.analytics, not served): keeps tracked events in memory
 * and logs them; nothing is sent anywhere.
 */
public class SensorsDataAPI {

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private final List<String> events = new ArrayList<>();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public synchronized void track(String eventName, JSONObject properties) {
        String line = eventName + " " + properties;
        events.add(line);
        Log.d("SensorsDataAPI", line);
    }

    /** Every event tracked so far, as "eventName {properties json}". */
    public synchronized List<String> getTrackedEvents() {
        return new ArrayList<>(events);
    }

    public void flushSync() {
        Log.d("SensorsDataAPI", "flushSync: " + events.size() + " events kept in memory");
    }
}
