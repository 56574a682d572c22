/*
 * Names the type LoadMoreData<Member> for JsonUtil.fromJson; Gson's TypeToken reads it from this
 * subclass's declared superclass.
 */
package com.welnetro.community.ui.manage;

import com.google.gson.reflect.TypeToken;
import com.welnetro.community.model.Member;
import com.welnetro.core.model.LoadMoreData;

class MemberTypeToken extends TypeToken<LoadMoreData<Member>> {
    final MemberListActivity activity;
    MemberTypeToken(MemberListActivity activity) {
        this.activity = activity;
    }
}
