/*
 * Builds the live requests. Each method puts its parameters in a string map and sends them with
 * NetworkHelper to getBaseUrl() plus a fixed path, passing both listeners through untouched. Reads
 * use GET, and booking a reminder uses POST.
 */
package com.welnetro.live;

import com.welnetro.core.api.CoreApi;
import com.welnetro.core.network.FailureListener;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Live requests. Each path is appended to getBaseUrl(); pages start at 0.
 */
public class LiveApi extends CoreApi {

    private static final String API_LIVE = "api/live";
    private static final String API_LIVE_LIST = "api/live/list";
    private static final String API_LIVE_MY = "api/live/my";
    private static final String API_LIVE_ADVANCE = "api/live/advance";

    public static void apiLive(int id, ResponseListener responseListener, FailureListener failureListener) {
        Map<String, String> params = new HashMap<>();
        // The id is sent as text, so 0 is sent as "0" like any other value.
        params.put("id", String.valueOf(id));
        NetworkHelper.get(getBaseUrl() + API_LIVE, params, responseListener, failureListener);
    }

    public static void liveList(int page, ResponseListener responseListener, FailureListener failureListener) {
        // -1 fails the teacherId > 0 test, so no teacher filter is sent.
        liveList(page, -1, responseListener, failureListener);
    }

    /**
     * A teacher id above 0 keeps the lives of that teacher only.
     */
    public static void liveList(int page, int teacherId, ResponseListener responseListener, FailureListener failureListener) {
        Map<String, String> params = new HashMap<>();
        // "pn" carries the page number and "pid" the teacher id.
        params.put("pn", String.valueOf(page));
        // Zero or negative ids send no "pid": teacherId 7 gives pn and pid=7, while 0 gives pn
        // alone.
        if (teacherId > 0) {
            params.put("pid", String.valueOf(teacherId));
        }
        NetworkHelper.get(getBaseUrl() + API_LIVE_LIST, params, responseListener, failureListener);
    }

    public static void myLiveList(int page, ResponseListener responseListener, FailureListener failureListener) {
        Map<String, String> params = new HashMap<>();
        params.put("pn", String.valueOf(page));
        NetworkHelper.get(getBaseUrl() + API_LIVE_MY, params, responseListener, failureListener);
    }

    /**
     * Books a reminder for a live that has not started.
     */
    public static void advance(int id, ResponseListener responseListener, FailureListener failureListener) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        // The only POST among these requests; the other three use GET.
        NetworkHelper.post(getBaseUrl() + API_LIVE_ADVANCE, params, responseListener, failureListener);
    }
}
