package com.melnenor.stickmanarcher;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.lily.tallking.game";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "lily1";
    public static final int VERSION_CODE = 134;
    public static final String VERSION_NAME = "1.50.4";
}
