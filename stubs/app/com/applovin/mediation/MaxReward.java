/*
 * Stand-in for AppLovin MAX's MaxReward (see com.applovin.sdk.AppLovinSdk).
 */
package com.applovin.mediation;

public class MaxReward {
}
