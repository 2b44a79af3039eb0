/*
 * Stand-in for an AdMob load error (see MobileAds).
 */
package com.google.android.gms.ads;

public class LoadAdError {
}
