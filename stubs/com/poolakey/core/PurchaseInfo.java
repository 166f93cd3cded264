// Stand-in for the Cafe Bazaar billing library's purchase record: what a successful purchase hands back.
package com.poolakey.core;

public class PurchaseInfo {
    public final String payload;
    public final String purchaseToken;

    PurchaseInfo(String payload, String purchaseToken) {
        this.payload = payload;
        this.purchaseToken = purchaseToken;
    }
}
