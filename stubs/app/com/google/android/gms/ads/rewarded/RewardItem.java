/*
 * Stand-in for the reward of an AdMob rewarded ad (see MobileAds).
 */
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
