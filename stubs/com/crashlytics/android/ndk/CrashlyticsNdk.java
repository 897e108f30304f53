package com.crashlytics.android.ndk;

/** Stand-in for the crash-reporting kit's native (NDK) part. */
public class CrashlyticsNdk {
}
