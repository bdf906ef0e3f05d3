/*
 * Unit tests for RequestHelper, which has one constructor per job. One builds a query string from
 * a Configuration, one encodes single parameters, one keeps a nine-value float matrix that it
 * copies and inverts, one maps exceptions through toStoreError, one keeps a set of routes, and one
 * sends error events to a listener. Each test builds the helper through the matching constructor.
 * It checks the result through public methods or through the untyped wrapped field, cast to
 * whatever that constructor stores there.
 */
package com.valtaza.imgedit.utils;

import static org.junit.Assert.*;

import com.unity3d.services.core.configuration.Configuration;
import com.unity3d.services.core.configuration.Experiments;
import com.unity3d.services.core.request.metrics.h;
import com.unity3d.services.core.request.metrics.i;
import com.unity3d.services.store.a;
import com.unity3d.services.store.b;
import java.lang.reflect.InvocationTargetException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import javax.net.SocketFactory;
import okhttp3.*;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class RequestHelperTest {
    /**
     * With the String and Configuration constructor, wrapped holds the full URL. The base has no
     * query, so the first parameter follows a ?.
     */
    private static String query(Configuration c) {
        return (String) new RequestHelper("https://x/", c).wrapped;
    }

    /**
     * The flag set through i.a() before each build is what appears as isNativeCollectingMetrics:
     * true for the first case and false for the other two.
     */
    @Test public void queryString() throws Exception {
        ((h) i.a()).b.enabled = true;
        JSONObject data = new JSONObject().put("k", "v");
        assertEquals("https://x/?platform=android&origin=http%3A%2F%2Fo&version=1+2"
                + "&experiments=%7B%22k%22%3A%22v%22%7D&isNativeCollectingMetrics=true",
                query(new Configuration("http://o", "1 2", new Experiments(true, data))));
        ((h) i.a()).b.enabled = false;
        // Disabled experiments add no experiments parameter even though they carry data.
        assertEquals("https://x/?platform=android&origin=o&version=v&isNativeCollectingMetrics=false",
                query(new Configuration("o", "v", new Experiments(false, data))));
        // With null origin, version and experiments, those parameters are left out, and only
        // platform and the metrics flag remain.
        assertEquals("https://x/?platform=android&isNativeCollectingMetrics=false",
                query(new Configuration(null, null, null)));
    }

    @Test public void encodeParam() {
        // Each parameter is returned with its own leading &, and a space encodes as +. A null
        // value gives an empty string, so a caller can append the result without checking.
        assertEquals("&version=1+2", new RequestHelper(0).encodeParam("version", "1 2"));
        assertEquals("", new RequestHelper(0).encodeParam("version", null));
    }

    @Test public void getValuesReturnsCopy() {
        // The three given values are padded with zeros to nine. getValues hands out a copy, so
        // writing 9 into it leaves the stored first value at 1.
        RequestHelper m = new RequestHelper(new float[] {1, 2, 3});
        m.getValues()[0] = 9;
        assertArrayEquals(new float[] {1, 2, 3, 0, 0, 0, 0, 0, 0}, m.getValues(), 0f);
    }

    @Test public void invert() {
        // Only the scale 2 and translation 10 of the input count: 1/2 = 0.5 and -10/2 = -5. The 7s
        // in the other six places do not reach the result, whose bottom row comes out as 0, 0, 1.
        RequestHelper inv = new RequestHelper(new float[] {2, 7, 10, 7, 2, 10, 7, 7, 7}).invert();
        assertArrayEquals(new float[] {0.5f, 0, -5, 0, 0.5f, -5, 0, 0, 1}, inv.getValues(), 0f);
    }

    @Test public void toStoreError() {
        // Each listed checked exception has its own constant. Anything else, here a
        // RuntimeException, falls to UNKNOWN_ERROR.
        RequestHelper r = new RequestHelper(0);
        assertEquals(a.NO_SUCH_METHOD, r.toStoreError(new NoSuchMethodException()));
        assertEquals(a.ILLEGAL_ACCESS, r.toStoreError(new IllegalAccessException()));
        assertEquals(a.JSON_ERROR, r.toStoreError(new JSONException("j")));
        assertEquals(a.INVOCATION_TARGET, r.toStoreError(new InvocationTargetException(null)));
        assertEquals(a.CLASS_NOT_FOUND, r.toStoreError(new ClassNotFoundException()));
        assertEquals(a.UNKNOWN_ERROR, r.toStoreError(new RuntimeException()));
    }

    private static Route route(String host) {
        // A plain HTTP address on port 80 with no TLS pieces and no proxy. Routes made for
        // different hosts are unequal, so the set keeps both.
        Address address = new Address(host, 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null,
                null, Authenticator.NONE, null, Collections.singletonList(Protocol.HTTP_1_1),
                Collections.singletonList(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
        return new Route(address, Proxy.NO_PROXY, InetSocketAddress.createUnresolved(host, 80));
    }

    @SuppressWarnings("unchecked")
    @Test public void removeRoute() {
        // With the int constructor used here, wrapped is a Set of routes, which the test fills
        // directly before removing one.
        RequestHelper r = new RequestHelper(4);
        Route keep = route("a.example"), gone = route("b.example");
        ((Set<Route>) r.wrapped).add(keep);
        ((Set<Route>) r.wrapped).add(gone);
        r.removeRoute(gone);
        assertEquals(Collections.singleton(keep), r.wrapped);
        // A null route is rejected with a NullPointerException whose message names the route
        // parameter, not by doing nothing.
        NullPointerException e = assertThrows(NullPointerException.class, () -> r.removeRoute(null));
        assertTrue(e.getMessage().contains("route"));
    }

    @Test public void reportErrorSendsEvent() {
        List<Object> events = new ArrayList<>();
        // The listener passed in gets exactly one event. The exception's message fills both
        // message and exceptionMessage, and the id 7 and both constants pass through unchanged.
        new RequestHelper(events::add).reportError(b.PURCHASES_REQUEST_RESULT, a.JSON_ERROR, 7, new Exception("boom"));
        com.unity3d.services.store.core.b ev = (com.unity3d.services.store.core.b) events.get(0);
        assertEquals(1, events.size());
        assertEquals(b.PURCHASES_REQUEST_RESULT, ev.kind);
        assertEquals("boom", ev.message);
        assertEquals(7, ev.id);
        assertEquals(a.JSON_ERROR, ev.error);
        assertEquals("boom", ev.exceptionMessage);
    }
}
