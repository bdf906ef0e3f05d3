/*
 * Declares a single callback that takes any object as an event, plus a static helper that rejects
 * null arguments before they are used.
 */
package com.valtaza.imgedit.view.imagezoom.easing;

/**
 * Receives the events a {@code RequestHelper} built around it reports (e.g. the store error events
 * of {@code reportError}).
 */
public interface EventSender {

    void sendEvent(Object event);

    /** Throws a NullPointerException naming the argument ("name == null") when obj is null. */
    static void checkNotNull(Object obj, String name) {
        if (obj == null) {
            throw new NullPointerException(name + " == null");
        }
    }
}
