// Stand-in for the Pangle/GroMore ad SDK (not served): a self-rendered list-flow (feed) ad with a plain material:
// title, description, one image, a landing page (no app download), no video.
package com.bytedance.sdk.openadsdk;

public class TTFeedAd {
    public static final int IMAGE_MODE_LARGE_IMG = 3;
    public static final int INTERACTION_TYPE_LANDING_PAGE = 3;

    private final String title;
    private final String description;
    private final String imageUrl;

    TTFeedAd(String title, String description, String imageUrl) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageMode() {
        return IMAGE_MODE_LARGE_IMG;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_LANDING_PAGE;
    }

    public void destroy() {
    }
}
