/*
 * Wraps the SKU string of one owned product, read back through getSku.
 */
package com.obvarex.quranmushaf.util;

/**
 * One owned in-app product.
 */
public class Purchase {
    String mSku;

    public Purchase(String sku) {
        mSku = sku;
    }

    public String getSku() {
        return mSku;
    }
}
