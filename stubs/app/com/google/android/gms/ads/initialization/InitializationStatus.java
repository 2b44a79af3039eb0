/*
 * Stand-in for AdMob's initialisation status (see MobileAds).
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
