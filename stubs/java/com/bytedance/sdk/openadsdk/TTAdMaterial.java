// Stand-in for the Pangle/GroMore ad SDK (not served): the plain material the stand-in fills a request with.
// Held in a private field of the ad, as the SDK holds its material, so reflective parsing can walk it.
package com.bytedance.sdk.openadsdk;

class TTAdMaterial {
    private final String title;
    private final String description;
    private final String landingUrl;

    TTAdMaterial(String title, String description, String landingUrl) {
        this.title = title;
        this.description = description;
        this.landingUrl = landingUrl;
    }
}
