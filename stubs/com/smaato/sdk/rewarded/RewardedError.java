// Stand-in for the Smaato SDK (com.smaato.sdk), rewarded part.
package com.smaato.sdk.rewarded;

/**
 * The SDK defines further error kinds.
 */
public enum RewardedError {
    INVALID_REQUEST, NO_ACTIVITY
}
