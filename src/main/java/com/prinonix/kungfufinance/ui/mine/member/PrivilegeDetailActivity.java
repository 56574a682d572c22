/*
 * Shared base for privilege detail screens. It reads an id and title from the launching intent and
 * requests the privilege detail for that id. On success the subclass builds the list adapter from
 * the raw response, and the intro text is bound from the parsed detail. A failed request shows an
 * error with a retry that repeats the request.
 */
package com.prinonix.kungfufinance.ui.mine.member;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.PrivilegeDetail;
import com.prinonix.kungfufinance.databinding.PrivilegeDetailActivityBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.model.Resource;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;

import java.util.HashMap;

public abstract class PrivilegeDetailActivity extends BaseActivity {
    protected static final String ARG_ID = "id";
    protected static final String ARG_TITLE = "title";
    private PrivilegeDetailActivityBinding binding;

    /**
     * Subclasses parse the response themselves and must set an adapter on the given list.
     */
    abstract void setAdapter(RecyclerView recyclerView, ResponseData responseData);

    private String getIntentTitle() {
        return getIntent().getStringExtra(ARG_TITLE);
    }

    private int getId() {
        // Yields -1 when the intent has no id extra, and that value is still sent as the string
        // "-1".
        return getIntent().getIntExtra(ARG_ID, -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.privilege_detail_activity);
        initView();
        getMember();
    }

    private void initView() {
        // Installs the layout's toolbar as the action bar, then titles it from the intent and
        // shows the up arrow.
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setTitle(getIntentTitle());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void getMember() {
        binding.setResource(Resource.loading());
        binding.executePendingBindings();
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put(ARG_ID, String.valueOf(getId()));
        sendRequest(UrlFactory.CODE_API_USERS_PRIVILEGE_DETAIL, parameters, this::parse, this::fail);
    }

    private void parse(ResponseData responseData) {
        PrivilegeDetail details = JsonUtil.fromJson(responseData.getResponse(), PrivilegeDetail.class);
        // The subclass adapter is attached before the success state and intro are bound and
        // applied.
        setAdapter(binding.list, responseData);
        binding.setResource(Resource.success());
        binding.setIntro(details.getIntro());
        binding.executePendingBindings();
    }

    private void fail(com.welnetro.core.network.Error error) {
        binding.setResource(Resource.error(error.getMessage()));
        binding.setRetryCallback(this::getMember);
        binding.executePendingBindings();
    }
}
