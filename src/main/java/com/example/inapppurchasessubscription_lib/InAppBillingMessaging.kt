/*
 * Callback interface for in-app billing messages: a status update, a failure with an integer code,
 * or no action needed.
 */
package com.example.inapppurchasessubscription_lib

import com.android.billingclient.api.InAppMessageResult

interface InAppBillingMessaging {
    fun onSubscriptionStatusUpdated(inAppMessageResult: InAppMessageResult)

    fun onFailedToReceiveMessages(error: Int)

    fun onNoActionNeeded(inAppMessageResult: InAppMessageResult)
}
