/*
 * Keeps a process-wide list of hooks, run in registration order, that see the JSON of every reply
 * whose status is nonzero. NetworkHelper calls them on the main thread before the request's own
 * failure listener runs.
 */
package com.welnetro.core.network;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NetworkErrorHandler {

    public interface Interceptor {
        void intercept(JSONObject object);
    }

    private static List<Interceptor> interceptors = new ArrayList<>();

    public static void register(Interceptor interceptor) {
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
    }

    static void handleError(JSONObject object) {
        if (interceptors.isEmpty()) {
            return;
        }
        for (Interceptor interceptor : interceptors) {
            interceptor.intercept(object);
        }
    }
}
