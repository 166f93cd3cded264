// Stand-in for the Cafe Bazaar in-app billing library: there is no store here, so every purchase and consume answers "not paid" through the library's events.
package com.poolakey.core;

import anywheresoftware.b4a.BA;

public class Poolakey {
    /** The store that takes payments. There is none here: it sells nothing, and only a test may hand in one that pays. */
    public interface Store {
        /** Takes the payment and returns the purchase token, or null when nothing was paid. */
        String pay(String productId, String payload);

        /** Whether the store sold a purchase with that token and payload (what the app's server asks Bazaar when it verifies a purchase). */
        boolean sold(String purchaseToken, String payload);
    }

    public static Store store = new Store() {
        public String pay(String productId, String payload) { return null; }
        public boolean sold(String purchaseToken, String payload) { return false; }
    };
    private BA ba;
    private String eventName;
    private boolean connected;
    private String paidToken;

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
        String token = store.pay(productId, payload);
        if (token == null) {
            raise("_purchasefailed", "No store is available to pay for " + productId + ".");
            return;
        }
        paidToken = token;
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
