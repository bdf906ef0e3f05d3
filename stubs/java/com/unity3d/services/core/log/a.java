/*
 * Stand-in for the ad SDK's (not served by any registry) logger: c() logs an error to
 * System.err.
 */
package com.unity3d.services.core.log;

public final class a {
    private a() {
    }

    public static void c(String message, Exception e) {
        System.err.println("ads E: " + message);
        if (e != null) {
            e.printStackTrace();
        }
    }
}
