/*
 * Shows the notices for the id taken from the intent and opens a detail screen for a tapped
 * notice. onCreate sets up the layout and toolbar, then calls getData, which moves the bound
 * Resource from loading to either success or error. On success, a new NoticeAdapter is filled with
 * the decoded items and attached to the list. On error, a retry callback is bound that calls
 * getData again.
 */
package com.welnetro.community.ui.manage.notice;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.welnetro.community.CommunityApi;
import com.welnetro.community.R;
import com.welnetro.community.databinding.NoticeActivityBinding;
import com.welnetro.community.model.Notice;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.Resource;
import com.welnetro.core.utils.JsonUtil;

import java.util.ArrayList;

public class NoticeActivity extends CoreActivity {

    private static final String ARG_ID = "id";
    private static final String ARG_TITLE = "title";

    public static Intent newIntent(Context context, int id, String title) {
        Intent intent = new Intent(context, NoticeActivity.class);
        intent.putExtra(ARG_ID, id);
        intent.putExtra(ARG_TITLE, title);
        return intent;
    }

    private int getId() {
        return getIntent().getIntExtra(ARG_ID, -1);
    }

    private NoticeActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before getData runs, since every callback writes to it.
        binding = DataBindingUtil.setContentView(this, R.layout.notice_activity);
        binding.toolBar.setTitle(getIntent().getStringExtra(ARG_TITLE));
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getData();
    }

    private void getData() {
        binding.setResource(Resource.loading());
        // Applies the loading state right away instead of waiting for the next frame.
        binding.executePendingBindings();
        CommunityApi.Companion.noticeList(getId(), (response) -> {
                    binding.setResource(Resource.success());
                    binding.executePendingBindings();
                    ArrayList<Notice> items = JsonUtil.fromJson(
                            response.getResponse().optJSONArray("items"),
                            Notice.class
                    );
                    // A fresh adapter is created on each successful load, including a load after a
                    // retry.
                    NoticeAdapter adapter = new NoticeAdapter(this::onItemClick);
                    adapter.replace(items);
                    binding.list.setAdapter(adapter);
                },
                (exception) -> {
                    binding.setResource(Resource.error(exception.getMessage()));
                    binding.setRetryCallback(this::getData);
                    binding.executePendingBindings();
                });
    }

    private void onItemClick(Notice notice) {
        startActivity(NoticeDetailActivity.newIntent(this, notice));
    }
}
