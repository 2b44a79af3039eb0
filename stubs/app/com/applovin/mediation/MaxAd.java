/*
 * Stand-in for AppLovin MAX's MaxAd (see com.applovin.sdk.AppLovinSdk).
 */
package com.applovin.mediation;

public class MaxAd {
}
