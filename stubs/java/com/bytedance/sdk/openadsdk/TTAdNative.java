// Stand-in for the Pangle/GroMore ad SDK (not served): every reward-video and feed (list-flow) request is filled at
// once with a plain material (no network, no price: ecpm "0").
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

public class TTAdNative {
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (adSlot == null || adSlot.getCodeId() == null || adSlot.getCodeId().isEmpty()) {
            listener.onError(40006, "code id is empty");
            return;
        }
        TTAdMaterial material = new TTAdMaterial("广告", "广告描述", "about:blank");
        MediationAdEcpmInfo ecpm = new MediationAdEcpmInfo("pangle", "", adSlot.getCodeId(), "0",
                String.valueOf(System.nanoTime()), null);
        TTRewardVideoAd ad = new TTRewardVideoAd(material, ecpm);
        // The load and cached callbacks both fire synchronously, before this method returns, and
        // no network is used. The SDK fetches the ad first and calls back later.
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached(ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(java.util.List<TTFeedAd> ads);
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        if (adSlot == null || adSlot.getCodeId() == null || adSlot.getCodeId().isEmpty()) {
            listener.onError(40006, "code id is empty");
            return;
        }
        listener.onFeedAdLoad(java.util.Collections.singletonList(new TTFeedAd("广告", "广告描述", "")));
    }
}
