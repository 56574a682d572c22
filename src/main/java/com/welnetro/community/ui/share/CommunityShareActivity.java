/*
 * Lets the user pick one of their communities as the place to share a link. It shows a loading
 * state, fetches the list through CommunityApi and fills a CommunityShareAdapter, or shows an
 * error state with a retry. Tapping a row opens the share editor with that community's id plus the
 * title, image and url this screen was started with, then closes this screen.
 */
package com.welnetro.community.ui.share;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.databinding.CommunityShareActivityBinding;
import com.welnetro.community.model.Community;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.Resource;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.router.Router;

import java.util.List;

@Route(path = "/community/share")
public class CommunityShareActivity extends CoreActivity {

    @Autowired
    String title;
    @Autowired
    String image;
    @Autowired
    String url;

    private CommunityShareActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.community_share_activity);
        setSupportActionBar(binding.toolBar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // title, image and url are read only later, in onItemClick, which cannot run before the
        // list has loaded.
        Router.inject(this);
        getData();
    }

    private void getData() {
        binding.setResource(Resource.loading());
        // Applies the loading state at once rather than on the next frame.
        binding.executePendingBindings();
        CommunityApi.Companion.myCommunityList(data -> {
            // A new adapter is built on every successful load, retries included.
            CommunityShareAdapter adapter = new CommunityShareAdapter(this::onItemClick);
            List<Community> list = JsonUtil.fromJson(data.getResponse().optJSONArray("items"), Community.class);
            adapter.replace(list);
            binding.list.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            binding.setResource(Resource.success());
            binding.executePendingBindings();
        }, e -> {
            binding.setResource(Resource.error(e.getMessage()));
            // Retry reruns the whole of getData, starting again from the loading state.
            binding.setRetryCallback(this::getData);
            binding.executePendingBindings();
        });
    }

    private void onItemClick(Community community) {
        Router.communityShareEditor(community.getId(), title, image, url);
        // Finishing drops the picker, so going back from the editor does not return here.
        finish();
    }
}
