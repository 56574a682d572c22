// Stand-in for the old WeChat SDK's IWXAPI (com.tencent.mm.sdk, libammsdk), which no registry serves.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean sendReq(BaseReq req);
}
