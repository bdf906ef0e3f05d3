/*
 * Wraps one Object whose type depends on the constructor, and each method casts it back to the
 * type it needs, so calling a method on an instance built another way throws ClassCastException.
 * The int and float[] constructors give a 3x3 float matrix that getValues copies and invert
 * reverses. The URL constructor chains encodeParam fragments into a query string.
 */
package com.valtaza.imgedit.utils;

import android.content.Context;

import com.valtaza.imgedit.view.imagezoom.easing.EventSender;
import com.unity3d.services.core.configuration.Configuration;
import com.unity3d.services.core.request.metrics.h;
import com.unity3d.services.core.request.metrics.i;
import com.unity3d.services.store.b;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executors;

import okhttp3.Route;

import org.json.JSONException;

public class RequestHelper {
    public static RequestHelper instance;
    // Holds a float[9] matrix, a route set, an executor, a context, an event sender or a URL, depending on the constructor.
    public Object wrapped;

    /**
     * Type 1 gives a single-thread executor and 4 an empty insertion-ordered set for removeRoute;
     * any other value, such as the 0 the float[] constructor passes, gives a zeroed nine-float
     * matrix.
     */
    public RequestHelper(int type) {
        switch (type) {
            case 1:
                this.wrapped = Executors.newSingleThreadExecutor();
                break;
            case 4:
                this.wrapped = new LinkedHashSet();
                break;
            default:
                this.wrapped = new float[9];
                break;
        }
    }

    public RequestHelper(Context context) {
        this.wrapped = context;
    }

    /**
     * values may hold at most 9 entries, or the copy overflows; missing trailing entries stay 0.
     */
    public RequestHelper(float[] values) {
        this(0);
        for (int index = 0; index < values.length; index++) {
            ((float[]) this.wrapped)[index] = values[index];
        }
    }

    /**
     * Only the value is URL-encoded, so ("version", "a b") gives "&version=a+b"; a null value or
     * an encoding failure returns "" and the parameter is left out.
     */
    public String encodeParam(String name, String value) {
        if (value == null) {
            return "";
        }
        try {
            return "&" + name + "=" + URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            com.unity3d.services.core.log.a.c(String.format("Unsupported charset when encoding %s", name), e);
            return "";
        }
    }

    /**
     * Works only on an instance built from an EventSender; a null exception throws
     * NullPointerException at getMessage.
     */
    public void reportError(b kind, com.unity3d.services.store.a error, int id, Exception exception) {
        ((EventSender) this.wrapped).sendEvent(new com.unity3d.services.store.core.b(kind, exception.getMessage(), id, error, exception.getMessage()));
    }

    /**
     * Synchronized so removals on one instance run one at a time; wrapped must be the set from
     * type 4, and removing an absent route changes nothing.
     */
    public synchronized void removeRoute(Route route) {
        EventSender.checkNotNull(route, "route");
        ((Set) this.wrapped).remove(route);
    }

    /**
     * The instanceof checks run in order and the first match wins; any other exception, and null,
     * falls through to UNKNOWN_ERROR.
     */
    public com.unity3d.services.store.a toStoreError(Exception exc) {
        return exc instanceof NoSuchMethodException ? com.unity3d.services.store.a.NO_SUCH_METHOD : exc instanceof IllegalAccessException ? com.unity3d.services.store.a.ILLEGAL_ACCESS : exc instanceof JSONException ? com.unity3d.services.store.a.JSON_ERROR : exc instanceof InvocationTargetException ? com.unity3d.services.store.a.INVOCATION_TARGET : exc instanceof ClassNotFoundException ? com.unity3d.services.store.a.CLASS_NOT_FOUND : com.unity3d.services.store.a.UNKNOWN_ERROR;
    }

    public float[] getValues() {
        float[] values = new float[9];
        // Callers can change the returned copy without touching this matrix.
        System.arraycopy((float[]) this.wrapped, 0, values, 0, 9);
        return values;
    }

    /**
     * Uses only the scales at 0 and 4 and the offsets at 2 and 5: scale 2 with offset 10 becomes
     * scale 0.5 with offset -5, undoing x' = 2x + 10. A zero scale yields Infinity or NaN, not an
     * exception.
     */
    public RequestHelper invert() {
        float[] values = getValues();
        float scaleX = values[0];
        float scaleY = values[4];
        values[0] = 1.0f / scaleX;
        values[1] = 0.0f;
        values[2] = (-((float[]) this.wrapped)[2]) / scaleX;
        values[3] = 0.0f;
        values[4] = 1.0f / scaleY;
        values[5] = (-((float[]) this.wrapped)[5]) / scaleY;
        values[6] = 0.0f;
        values[7] = 0.0f;
        values[8] = 1.0f;
        return new RequestHelper(values);
    }

    public RequestHelper(String url, Configuration configuration) {
        // The query always starts with platform=android; a null web view URL or version drops that
        // parameter.
        String query = "?platform=android" + encodeParam("origin", configuration.getWebViewUrl())
                + encodeParam("version", configuration.getWebViewVersion());
        if (configuration.getExperiments() != null && configuration.getExperiments().isForwardExperimentsToWebViewEnabled()) {
            query += encodeParam("experiments", configuration.getExperiments().getExperimentData().toString());
        }
        this.wrapped = url + query + encodeParam("isNativeCollectingMetrics", String.valueOf(((h) i.a()).b.a()));
    }

    public RequestHelper(EventSender sender) {
        this.wrapped = sender;
    }
}
