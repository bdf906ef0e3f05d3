/*
 * Stand-in for the ad SDK's (not served by any registry) store error kinds.
 */
package com.unity3d.services.store;

public enum a {
    UNKNOWN_ERROR, NO_SUCH_METHOD, ILLEGAL_ACCESS, JSON_ERROR, INVOCATION_TARGET, CLASS_NOT_FOUND
}
