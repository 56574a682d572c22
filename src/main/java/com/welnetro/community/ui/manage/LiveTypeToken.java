/*
 * Names the type LoadMoreData<Live> for JsonUtil.fromJson; Gson's TypeToken reads it from this
 * subclass's declared superclass.
 */
package com.welnetro.community.ui.manage;

import com.google.gson.reflect.TypeToken;
import com.welnetro.core.model.Live;
import com.welnetro.core.model.LoadMoreData;

class LiveTypeToken extends TypeToken<LoadMoreData<Live>> {
    final CommunityLiveListActivity activity;
    LiveTypeToken(CommunityLiveListActivity activity) {
        this.activity = activity;
    }
}
