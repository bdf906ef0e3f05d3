/*
 * Stand-in for the ad SDK's (not served by any registry) store error event: keeps its
 * kind, message, id, error and exception message readable as public final fields.
 */
package com.unity3d.services.store.core;

import com.unity3d.services.store.a;

public class b {
    public final com.unity3d.services.store.b kind;
    public final String message;
    public final int id;
    public final a error;
    public final String exceptionMessage;

    public b(com.unity3d.services.store.b kind, String message, int id, a error, String exceptionMessage) {
        this.kind = kind;
        this.message = message;
        this.id = id;
        this.error = error;
        this.exceptionMessage = exceptionMessage;
    }
}
