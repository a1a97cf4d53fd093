/*
 * BillingService reports to an implementation in two stages: right after asking Play to open the
 * screen it calls onBillingFailed, onBillingInitiatedSuccessfully, onBillingItemAlreadyOwned or
 * onBillingCanceled. Later, from Play's purchase update, it calls the purchased, pending,
 * unspecified, failed, canceled or already-owned methods.
 */
package com.example.inapppurchasessubscription_lib;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import java.util.List;

/**
 * Outcome of a purchase: first whether the Play purchase screen could be opened, then what the
 * user's purchase turned into. Written in Java so that implementers may take the purchase lists as
 * nullable or not.
 */
public interface BillingLaunchFlowListener {
    /** The purchase screen could not be opened (no connection, unknown product, or a Play error). */
    void onBillingFailed(String error, int responseCode);

    /** The purchase screen was opened. */
    void onBillingInitiatedSuccessfully(String status, BillingResult billingResult);

    void onBillingItemAlreadyOwned(String status, BillingResult billingResult);

    void onProductPurchasePending(BillingResult billingResult, List<Purchase> purchases);

    void onProductPurchasedSuccessfully(BillingResult billingResult, List<Purchase> purchases);

    void onProductFailedToPurchase(BillingResult billingResult);

    /**
     * Receives purchases that are neither purchased nor pending, or an empty list when an OK
     * update had no purchases.
     */
    void onProductUnspecified(BillingResult billingResult, List<Purchase> purchases);

    void onBillingCanceled(String status, BillingResult billingResult);
}
