/*
 * Stand-in for the ad SDK's (not served by any registry) metrics sender holder: a()
 * returns the current metrics sender, which can be replaced through the field.
 */
package com.unity3d.services.core.request.metrics;

public final class i {
    public static Object current = new h();

    private i() {
    }

    public static Object a() {
        return current;
    }
}
