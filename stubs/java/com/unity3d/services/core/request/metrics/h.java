/*
 * Stand-in for the ad SDK's (not served by any registry) metrics sender: its field b
 * answers through a() whether native metrics collection is on (settable via b.enabled).
 */
package com.unity3d.services.core.request.metrics;

public class h {
    public final State b = new State();

    public static class State {
        public volatile boolean enabled;

        public boolean a() {
            return enabled;
        }
    }
}
