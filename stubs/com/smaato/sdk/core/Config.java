// Stand-in for the Smaato SDK (com.smaato.sdk), core part.
package com.smaato.sdk.core;

public class Config {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Config build() {
            return new Config();
        }
    }
}
