// Stand-in for the Smaato SDK (com.smaato.sdk), core part.
package com.smaato.sdk.core;

import android.app.Application;

/** Keeps the publisher and the user settings that the SDK's ad requests would carry. */
public class SmaatoSdk {
    static String publisherId, keywords, searchQuery;
    static boolean coppa, gpsEnabled;
    static Integer age;
    static Gender gender;

    /**
     * The application and config are ignored here, and only the publisher id is kept; the SDK sets
     * itself up with them.
     */
    public static void init(Application application, Config config, String publisherId) {
        SmaatoSdk.publisherId = publisherId;
    }

    public static void setKeywords(String keywords) {
        SmaatoSdk.keywords = keywords;
    }

    public static void setSearchQuery(String searchQuery) {
        SmaatoSdk.searchQuery = searchQuery;
    }

    public static void setCoppa(boolean coppa) {
        SmaatoSdk.coppa = coppa;
    }

    public static void setAge(Integer age) {
        SmaatoSdk.age = age;
    }

    public static void setGender(Gender gender) {
        SmaatoSdk.gender = gender;
    }

    public static void setGPSEnabled(boolean gpsEnabled) {
        SmaatoSdk.gpsEnabled = gpsEnabled;
    }
}
