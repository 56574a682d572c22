/*
 * Pages through a community's members: getData passes the community id from the Intent and the
 * offset to CommunityApi.memberList, parses the reply as LoadMoreData<Member> and hands it to
 * parse, or the error to fail. Tapping a member opens that person's user center.
 */
package com.welnetro.community.ui.manage;

import android.content.Context;
import android.content.Intent;

import com.welnetro.community.CommunityApi;
import com.welnetro.community.model.Member;
import com.welnetro.community.ui.manage.member.MemberBinder;
import com.welnetro.component.MultiTypeAdapter;
import com.welnetro.component.ui.LoadMoreActivity;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.router.Router;

public class MemberListActivity extends LoadMoreActivity<Member> {

    private static final String ARG_ID = "id";

    public static Intent newIntent(Context context, int id) {
        Intent intent = new Intent(context, MemberListActivity.class);
        intent.putExtra(ARG_ID, id);
        return intent;
    }

    private int getId() {
        return getIntent().getIntExtra(ARG_ID, -1);
    }

    @Override
    protected void register(MultiTypeAdapter adapter) {
        adapter.register(Member.class, new MemberBinder(this::onItemClick));
    }

    private void onItemClick(Member item) {
        // The member's pid is the user opened; -1 is passed as Router's first argument.
        Router.userCenter(-1, item.getPid());
    }

    @Override
    protected void getData(int offset) {
        CommunityApi.Companion.memberList(getId(), offset, o -> parse(JsonUtil.fromJson(o.getResponse(), new MemberTypeToken(this))), this::fail);
    }
}
