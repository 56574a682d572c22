/*
 * Builds TAFRequest objects that call the function "test" on the servant named at construction.
 * Each request leaves the outgoing packet unchanged and wraps one int from the reply in a
 * TestResponse.
 */
package com.velrodor.taf.protocol.IC;

import android.content.Context;

import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.UniPacketAndroid;

public final class L2MainTrackAgent {
    private final Context mContext;
    private final String mServantName;

    public L2MainTrackAgent(Context context, String servantName) {
        // The application context is stored, so the agent does not hold on to the caller's own
        // context object.
        mContext = context.getApplicationContext();
        mServantName = servantName;
    }

    public static final class TestResponse {
        public final int _ret;

        public TestResponse(int ret) {
            this._ret = ret;
        }
    }

    public static final class TestRequest extends TAFRequest<TestResponse> {
        public TestRequest(Context context, String servantName) {
            // "test" is passed to the superclass together with the servant name.
            super(context, servantName, "test");
        }

        @Override
        public void buildRequest(UniPacketAndroid packet) {
        }

        @Override
        public TestResponse parseResponse(UniPacketAndroid packet) {
            // Reads an int from the reply packet, with 0 as the fallback value, and wraps it in an
            // immutable TestResponse.
            return new TestResponse(packet.get("", 0));
        }
    }

    public TestRequest newTestRequest() {
        // Each call creates a new request that shares the stored application context and servant
        // name.
        return new TestRequest(mContext, mServantName);
    }
}
