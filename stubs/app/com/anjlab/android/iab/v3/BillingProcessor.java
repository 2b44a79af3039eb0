/*
 * Stand-in for Play billing through the anjlab library; this host has no Play Store. It lists the
 * store's credit products and answers every purchase unpaid, unless a test has called
 * payForTests(true). It keeps the licence key it is given and makes none: purchases carry no
 * store signature.
 */
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BillingProcessor {
    /** The store's listing: product id, then its title and price. */
    private static final Map<String, String[]> STORE = new LinkedHashMap<>();
    static {
        STORE.put("sub1", new String[]{"10 Kredi (Fal)", "₺14,99"});
        STORE.put("sub2", new String[]{"25 Kredi (Fal)", "₺29,99"});
        STORE.put("sub3", new String[]{"50 Kredi (Fal)", "₺49,99"});
        STORE.put("sub4", new String[]{"100 Kredi (Fal)", "₺89,99"});
        STORE.put("sub5", new String[]{"250 Kredi (Fal)", "₺179,99"});
    }
    /** Play's response code for a purchase that was not paid. */
    private static final int NOT_PAID = 1;
    private static boolean paying;

    private final Context context;
    private final String licenseKey;
    private final IBillingHandler handler;
    private final Set<String> owned = new HashSet<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface IBillingHandler {
        void onProductPurchased(String productId, PurchaseInfo details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    public interface ISkuDetailsResponseListener {
        void onSkuDetailsResponse(List<SkuDetails> products);

        void onSkuDetailsError(String error);
    }

    public interface IPurchasesResponseListener {
        void onPurchasesSuccess();

        void onPurchasesError();
    }

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.context = context;
        this.licenseKey = licenseKey;
        this.handler = handler;
        // Reports initialisation before the constructor returns, on the caller's thread. The
        // library reports it only once its connection to Play billing is up.
        handler.onBillingInitialized();
    }

    /** For tests only: whether the store takes the payment of the next purchases. */
    public static void payForTests(boolean paid) {
        paying = paid;
    }

    public boolean isInitialized() {
        // Always true here; the library answers whether it is connected to Play billing.
        return true;
    }

    /**
     * Always true here; the library asks Play billing whether one-time purchases are supported.
     */
    public boolean isOneTimePurchaseSupported() {
        return true;
    }

    public void getPurchaseListingDetailsAsync(ArrayList<String> productIds, ISkuDetailsResponseListener listener) {
        List<SkuDetails> products = new ArrayList<>();
        for (String id : productIds) {
            String[] listing = STORE.get(id);
            if (listing != null) {
                products.add(new SkuDetails(listing[0], listing[1]));
            }
        }
        main.post(() -> listener.onSkuDetailsResponse(products));
    }

    public boolean purchase(Activity activity, String productId) {
        if (!paying || !STORE.containsKey(productId)) {
            main.post(() -> handler.onBillingError(NOT_PAID, null));
            return false;
        }
        String orderId = "GPA." + UUID.randomUUID();
        String token = UUID.randomUUID().toString();
        String responseData;
        try {
            responseData = new JSONObject()
                    .put("orderId", orderId)
                    .put("packageName", context.getPackageName())
                    .put("productId", productId)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", token)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        owned.add(productId);
        PurchaseInfo info = new PurchaseInfo(responseData, "", new PurchaseData(orderId, productId, token));
        main.post(() -> handler.onProductPurchased(productId, info));
        return true;
    }

    public void consumePurchaseAsync(String productId, IPurchasesResponseListener listener) {
        boolean consumed = owned.remove(productId);
        main.post(consumed ? listener::onPurchasesSuccess : listener::onPurchasesError);
    }
}
