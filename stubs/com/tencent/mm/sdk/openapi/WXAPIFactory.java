// Stand-in for the old WeChat SDK's WXAPIFactory (com.tencent.mm.sdk, libammsdk), a billing service
// that no registry serves.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

/** No WeChat app is here: a request is never sent, so nothing is paid and the order stays unpaid. */
public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return req -> false;
    }
}
