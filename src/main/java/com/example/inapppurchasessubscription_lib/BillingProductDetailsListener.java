/*
 * BillingService calls exactly one of these per query; the retrieved list may be empty, for
 * example when no product IDs were asked for.
 */
package com.example.inapppurchasessubscription_lib;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import java.util.List;

/**
 * Result of a product details query. Written in Java so that implementers may take the list as
 * List or MutableList.
 */
public interface BillingProductDetailsListener {
    void onProductDetailsRetrieved(BillingResult billingResult, List<ProductDetails> productDetails);

    void onProductDetailsRetrievalFailed(int errorCode, String errorMessage);
}
