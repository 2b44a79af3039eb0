/*
 * Stand-in for the OneSignal push SDK; this host has no push server. It keeps what it is given.
 */
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    private static LOG_LEVEL logLevel = LOG_LEVEL.WARN;
    private static LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;
    private static Context context;
    private static String appId;
    private static boolean prompted;
    private static String externalUserId;

    private OneSignal() {
    }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
        OneSignal.logLevel = logLevel;
        OneSignal.visualLogLevel = visualLogLevel;
    }

    public static void initWithContext(Context context) {
        OneSignal.context = context.getApplicationContext();
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }

    /**
     * Only sets a flag in this stub, whereas OneSignal's SDK shows the notification permission
     * prompt.
     */
    public static void promptForPushNotifications() {
        prompted = true;
    }

    public static void setExternalUserId(String externalUserId) {
        OneSignal.externalUserId = externalUserId;
    }
}
