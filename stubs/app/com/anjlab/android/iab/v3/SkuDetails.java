/*
 * Stand-in for a Play Store product listing (see BillingProcessor).
 */
package com.anjlab.android.iab.v3;

public class SkuDetails {
    public final String title;
    public final String priceText;

    SkuDetails(String title, String priceText) {
        this.title = title;
        this.priceText = priceText;
    }
}
