// Stand-in for the Smaato SDK (com.smaato.sdk), core part.
package com.smaato.sdk.core;

public enum Gender {
    FEMALE, MALE, OTHER
}
