// Stand-in for the Pangle/GroMore ad SDK (not served): the view ids GroMore maps a self-rendered ad onto.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationViewBinder {
    public final int layoutId;
    public final int titleId;
    public final int descriptionTextId;
    public final int mainImageId;
    public final int sourceId;
    public final int logoLayoutId;
    public final int callToActionId;
    public final int mediaViewId;

    private MediationViewBinder(Builder b) {
        layoutId = b.layoutId;
        titleId = b.titleId;
        descriptionTextId = b.descriptionTextId;
        mainImageId = b.mainImageId;
        sourceId = b.sourceId;
        logoLayoutId = b.logoLayoutId;
        callToActionId = b.callToActionId;
        mediaViewId = b.mediaViewId;
    }

    /**
     * Ids that are never set stay 0. The SDK's builder also takes other ids, such as an icon
     * image, which this stub leaves out.
     */
    public static class Builder {
        private final int layoutId;
        private int titleId, descriptionTextId, mainImageId, sourceId, logoLayoutId, callToActionId, mediaViewId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) { titleId = id; return this; }

        public Builder descriptionTextId(int id) { descriptionTextId = id; return this; }

        public Builder mainImageId(int id) { mainImageId = id; return this; }

        public Builder sourceId(int id) { sourceId = id; return this; }

        public Builder logoLayoutId(int id) { logoLayoutId = id; return this; }

        public Builder callToActionId(int id) { callToActionId = id; return this; }

        public Builder mediaViewIdId(int id) { mediaViewId = id; return this; }

        public MediationViewBinder build() {
            return new MediationViewBinder(this);
        }
    }
}
