package com.prisavik.xwandroid;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
