/*
 * Stand-in for AppLovin MAX's MaxError (see com.applovin.sdk.AppLovinSdk).
 */
package com.applovin.mediation;

public class MaxError {
}
