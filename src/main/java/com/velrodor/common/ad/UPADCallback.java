/*
 * A callback that receives a success flag and the ad response from a request.
 */
package com.velrodor.common.ad;

public interface UPADCallback {
    void onResponse(boolean success, UPADResponse response);
}
