// Stand-in for Google Mobile Ads (AdMob): the SDK's start status (no adapters here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
