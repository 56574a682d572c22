/*
 * Shows HTML content fetched from a URL under a toolbar title. newIntent puts the URL and title in
 * intent extras, and onCreate inflates the bound layout, sets up the toolbar with an up arrow and
 * that title, then calls getContent. getContent shows a progress dialog and issues a GET through
 * NetworkHelper. The success callback, parse, and the failure callback, fail, both close the
 * dialog. parse loads the styled content into the web view, and fail shows the error message as a
 * toast.
 */
package com.welnetro.web;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;

import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.web.databinding.WebContentActivityBinding;

import java.util.HashMap;

public class WebContentActivity extends CoreActivity {
	private static final String ARG_URL = "url";
	private static final String ARG_TITLE = "title";

	private WebContentActivityBinding binding;

	public static Intent newIntent(Context from, String url, String activityTitle) {
		Intent intent = new Intent(from, WebContentActivity.class);
		intent.putExtra(ARG_URL, url);
		intent.putExtra(ARG_TITLE, activityTitle);
		return intent;
	}

	private String getUrl() {
		return getIntent().getStringExtra(ARG_URL);
	}

	private String getWebTitle() {
		return getIntent().getStringExtra(ARG_TITLE);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.web_content_activity);
		setSupportActionBar(binding.toolBar);
		// getSupportActionBar is not null here because setSupportActionBar was just given the
		// toolbar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(getWebTitle());
		getContent();
	}

	private void getContent() {
		// The dialog's message is the URL itself, and the request sends an empty parameter map.
		showProgressDialog(getUrl());
		NetworkHelper.get(getUrl(), new HashMap<>(), data -> parse(data), e -> fail(e));
	}

	private void parse(ResponseData data) {
		dismissProgressDialog();
		// The "content" field is placed after CSS_EXTRA2 and then escaped for loadData: "%" must
		// be replaced before "#", because in the other order "a#b" would become "a%23b" and then
		// "a%2523b".
		String content = data.getResponse().optString("content");
		((WebView)findViewById(R.id.web_view)).loadData((Constant.CSS_EXTRA2 + content).replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null);
	}

	private void fail(com.welnetro.core.network.Error e) {
		dismissProgressDialog();
		ToastUtils.showToast(e.getMessage());
	}
}
