// Stand-in for the Pangle/GroMore ad SDK (not served): the price records of a reward video.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationRewardManager {
    private final MediationAdEcpmInfo ecpmInfo;

    public MediationRewardManager(MediationAdEcpmInfo ecpmInfo) {
        this.ecpmInfo = ecpmInfo;
    }

    public MediationAdEcpmInfo getBestEcpm() { return ecpmInfo; }

    public MediationAdEcpmInfo getShowEcpm() { return ecpmInfo; }
}
