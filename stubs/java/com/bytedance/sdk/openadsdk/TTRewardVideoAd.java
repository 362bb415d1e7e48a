// Stand-in for the Pangle/GroMore ad SDK (not served): showing reports the video shown, finished and rewarded at
// once, then closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onVideoComplete();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    private final TTAdMaterial material;
    private final MediationRewardManager mediationManager;
    private RewardAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    TTRewardVideoAd(TTAdMaterial material, MediationAdEcpmInfo ecpmInfo) {
        this.material = material;
        this.mediationManager = new MediationRewardManager(ecpmInfo);
    }

    public MediationRewardManager getMediationManager() { return mediationManager; }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (listener == null) return;
        // All four callbacks fire within this call, and the reward is always valid. The SDK plays
        // the video on screen and reports each step as the user watches, so it may report an
        // invalid reward.
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardArrived(true, 0, new Bundle());
        listener.onAdClose();
    }
}
