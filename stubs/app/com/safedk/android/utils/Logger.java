/*
 * Stand-in for SafeDK's logger, an ad-monitoring SDK this host does not have: it writes to the log.
 */
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
