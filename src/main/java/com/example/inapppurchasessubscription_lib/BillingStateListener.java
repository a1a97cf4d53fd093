package com.example.inapppurchasessubscription_lib;

import com.android.billingclient.api.BillingResult;

/**
 * Connection state of the billing service. Written in Java so that implementers may choose the
 * nullability of the parameters.
 */
public interface BillingStateListener {
    /** The connection attempt finished; isConnected is false when billing is unavailable. */
    void onConnected(boolean isConnected, BillingResult billingResult);

    /** An established connection was lost. */
    void onDisconnected(boolean isConnected, int responseCode);
}
