/*
 * Stand-in for the data of a Play Store purchase (see BillingProcessor).
 */
package com.anjlab.android.iab.v3;

public class PurchaseData {
    public final String orderId;
    public final String productId;
    public final String purchaseToken;

    PurchaseData(String orderId, String productId, String purchaseToken) {
        this.orderId = orderId;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }
}
