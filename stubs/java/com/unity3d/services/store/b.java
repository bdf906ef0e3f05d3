/*
 * Stand-in for the ad SDK's (not served by any registry) store event kinds.
 */
package com.unity3d.services.store;

public enum b {
    INITIALIZATION_REQUEST_RESULT, PURCHASES_REQUEST_RESULT, PURCHASE_HISTORY_RESULT, SKU_DETAILS_RESULT
}
