// Stand-in for the AppLovin MAX SDK (com.applovin.sdk).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
