/*
 * Keeps owned purchases in a map keyed by SKU, so adding a second purchase with the same SKU
 * replaces the first one.
 */
package com.obvarex.quranmushaf.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchases a user owns, by SKU.
 */
public class Inventory {
    Map<String, Purchase> mPurchaseMap = new HashMap<>();

    public boolean hasPurchase(String sku) {
        return mPurchaseMap.containsKey(sku);
    }

    void addPurchase(Purchase p) {
        mPurchaseMap.put(p.getSku(), p);
    }
}
