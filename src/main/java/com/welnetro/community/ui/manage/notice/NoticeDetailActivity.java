/*
 * Shows a single notice that arrives as a Parcelable intent extra and binds it to the layout
 * without any network call.
 */
package com.welnetro.community.ui.manage.notice;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.welnetro.community.R;
import com.welnetro.community.databinding.NoticeDetailActivityBinding;
import com.welnetro.community.model.Notice;
import com.welnetro.core.base.CoreActivity;

public class NoticeDetailActivity extends CoreActivity {

    private static final String ARG_NOTICE = "notice";

    public static Intent newIntent(Context context, Notice notice) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra(ARG_NOTICE, notice);
        return intent;
    }

    private Notice getNotice() {
        // Returns null if the activity was started without the notice extra, and that null is then
        // bound as the item.
        return getIntent().getParcelableExtra(ARG_NOTICE);
    }

    private NoticeDetailActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.notice_detail_activity);
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.setItem(getNotice());
        // Forces the bound values onto the views before the first frame.
        binding.executePendingBindings();
    }
}
