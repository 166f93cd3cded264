// Stand-in for the Cafe Bazaar in-app billing library: there is no store here, so every purchase and consume answers "not paid" through the library's events.
package com.poolakey.core;

import java.util.UUID;

import anywheresoftware.b4a.BA;

public class Poolakey {
    private static boolean paidForTests;
    // The store's record of paid purchases (purchase token -> developer payload), which Bazaar's developer API reports to the app's server.
    private static final java.util.Map<String, String> purchases = new java.util.HashMap<>();
    private BA ba;
    private String eventName;
    private boolean connected;
    private String paidToken;

    /** For tests only (no app code calls it): makes the next purchases and their consume answer "paid". */
    public static void setPaidForTests(boolean paid) { paidForTests = paid; }

    /** Whether the store sold a purchase with that token and payload (what the app's server asks Bazaar when it verifies a purchase). */
    public static synchronized boolean isPurchased(String purchaseToken, String payload) { return payload.equals(purchases.get(purchaseToken)); }

    /** Events are raised as eventName_xxx through ba; the store key is not needed without a store. */
    public void init(BA ba, String rsaPublicKey, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void connect() {
        connected = true;
        raise("_connectionsucceed");
    }

    public void purchaseProduct(String productId, String payload) {
        if (!connected) throw new IllegalStateException("Billing service is not connected.");
        raise("_purchaseflowbegan");
        if (!paidForTests) {
            raise("_purchasefailed", "No store is available to pay for " + productId + ".");
            return;
        }
        paidToken = UUID.randomUUID().toString();
        synchronized (Poolakey.class) { purchases.put(paidToken, payload); }
        raise("_purchasesucceed", new PurchaseInfo(payload, paidToken));
    }

    public void consumeProduct(String purchaseToken) {
        if (!connected) throw new IllegalStateException("Billing service is not connected.");
        if (paidToken != null && paidToken.equals(purchaseToken)) {
            paidToken = null;
            raise("_consumesucceed");
        } else {
            raise("_consumefailed", "Unknown purchase token.");
        }
    }

    private void raise(String event, Object... params) { ba.raiseEventFromUI(this, eventName + event, params); }
}
