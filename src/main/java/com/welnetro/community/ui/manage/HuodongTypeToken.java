/*
 * Names the type LoadMoreData<Huodong> for JsonUtil.fromJson; Gson's TypeToken reads it from this
 * subclass's declared superclass.
 */
package com.welnetro.community.ui.manage;

import com.google.gson.reflect.TypeToken;
import com.welnetro.core.model.Huodong;
import com.welnetro.core.model.LoadMoreData;

class HuodongTypeToken extends TypeToken<LoadMoreData<Huodong>> {
    final HuodongListActivity activity;
    HuodongTypeToken(HuodongListActivity activity) {
        this.activity = activity;
    }
}
