/*
 * Screen where the user types a comment for an item whose id comes from the launching intent, and
 * posts it to the add-booklist-comment endpoint. newIntent stores the id under ARG_ID and getId
 * reads it back. The add button triggers addComment, which sends id and content together. On
 * success it shows the add_comment_success_wait_check toast and finishes.
 */
package com.prinonix.kungfufinance.ui.book;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.databinding.AddCommentActivityBinding;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class AddCommentActivity extends BaseActivity {

    private static final String ARG_ID = "id";

    private AddCommentActivityBinding binding;

    public static Intent newIntent(Context context, int id) {
        Intent intent = new Intent(context, AddCommentActivity.class);
        intent.putExtra(ARG_ID, id);
        return intent;
    }

    private int getId() {
        // Returns -1 when the activity was started without the extra, and that -1 is still sent as
        // the id.
        return getIntent().getIntExtra(ARG_ID, -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.add_comment_activity);
        setSupportActionBar(binding.toolBar);
        // setSupportActionBar must run first, or getSupportActionBar would have no toolbar to
        // return here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.add.setOnClickListener(view -> addComment());
    }

    private void addComment() {
        String comment = binding.content.getText().toString();
        // Empty input returns without a request or any feedback. Whitespace-only text is not empty
        // and is sent.
        if (TextUtils.isEmpty(comment)) return;
        String url = UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_ADD_BOOKLIST_COMMENT);
        Map<String, String> parameters = new HashMap<>();
        parameters.put("id", String.valueOf(getId()));
        parameters.put("content", comment);
        // On failure only the error message is toasted and the activity stays open, so the typed
        // text can be sent again.
        NetworkHelper.post(url, parameters, data -> {
            ToastUtils.showToast(R.string.add_comment_success_wait_check);
            finish();
        }, e -> ToastUtils.showToast(e.getMessage()));

    }

}
