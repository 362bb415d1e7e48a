// Stand-in for the Pangle/GroMore ad SDK (not served): the price record of a filled or shown ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Map;

public class MediationAdEcpmInfo {
    private final String sdkName;
    private final String customSdkName;
    private final String slotId;
    private final String ecpm;
    private final String requestId;
    private final Map<String, String> customData;

    public MediationAdEcpmInfo(String sdkName, String customSdkName, String slotId, String ecpm, String requestId,
                               Map<String, String> customData) {
        this.sdkName = sdkName;
        this.customSdkName = customSdkName;
        this.slotId = slotId;
        this.ecpm = ecpm;
        this.requestId = requestId;
        this.customData = customData;
    }

    public String getSdkName() { return sdkName; }
    public String getCustomSdkName() { return customSdkName; }
    public String getSlotId() { return slotId; }
    public String getEcpm() { return ecpm; }
    public String getRequestId() { return requestId; }
    public Map<String, String> getCustomData() { return customData; }
    /**
     * From here on, each getter returns a fixed null or 0, whatever ad was filled. The SDK reports
     * the shown ad's real rit type, A/B test id, bidding type and channel values.
     */
    public String getRitType() { return null; }
    public String getAbTestId() { return null; }
    public int getReqBiddingType() { return 0; }
    public String getErrorMsg() { return null; }
    public String getScenarioId() { return null; }
    public String getSegmentId() { return null; }
    public String getChannel() { return null; }
    public String getSubChannel() { return null; }
    public String getLevelTag() { return null; }
}
