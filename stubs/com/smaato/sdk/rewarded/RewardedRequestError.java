// Stand-in for the Smaato SDK (com.smaato.sdk), rewarded part.
package com.smaato.sdk.rewarded;

public class RewardedRequestError {
    public final RewardedError rewardedError;
    public final String adSpaceId;

    RewardedRequestError(RewardedError rewardedError, String adSpaceId) {
        this.rewardedError = rewardedError;
        this.adSpaceId = adSpaceId;
    }
}
