/*
 * Static wrappers that send GET requests to three endpoints under the base URL inherited from
 * CoreApi, handing each result to the caller's response or failure listener.
 */
package com.welnetro.im;

import com.welnetro.core.api.CoreApi;
import com.welnetro.core.network.FailureListener;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ImApi extends CoreApi {

    private static final String API_LIVE_MESSAGE_LIST = "api/live/message_list";
    private static final String API_USERS_YUNXIN_INFO = "api/users/yunxin_info";
    private static final String API_LIVE_GIFT_LIST = "api/live/gift/list";

    public static void apiYunxinInfo(ResponseListener responseListener, FailureListener failureListener) {
        // Sends no query parameters; ImModule reads the account id and token from this response.
        NetworkHelper.get(getBaseUrl() + API_USERS_YUNXIN_INFO, new HashMap<>(), responseListener, failureListener);
    }

    /**
     * The time goes out as its decimal string in last_time, for example 1500 becomes "1500", sent
     * alongside room_id.
     */
    public static void liveMessageList(String roomId, long time, ResponseListener responseListener, FailureListener failureListener) {
        Map<String, String> params = new HashMap<>();
        params.put("room_id", roomId);
        params.put("last_time", String.valueOf(time));
        NetworkHelper.get(getBaseUrl() + API_LIVE_MESSAGE_LIST, params, responseListener, failureListener);
    }

    public static void liveRoomReward(ResponseListener responseListener, FailureListener failureListener) {
        // Passes an immutable empty map, while apiYunxinInfo passes a new HashMap; neither sends
        // any parameters.
        NetworkHelper.get(getBaseUrl() + API_LIVE_GIFT_LIST, Collections.emptyMap(), responseListener, failureListener);
    }
}
