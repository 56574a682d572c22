/*
 * Shows an event page from a URL in a WebView and lets the user sign up for the event, cancel a
 * sign-up, or open a popup for sharing and past events. onCreate reads the tag, link, id, banner
 * and title extras and binds the views. It then calls updatesigin, so the sign-up button matches
 * the join status stored in settings under "join_status" plus the id. When the user has already
 * joined, the button sends a cancel request through VideoService. Its reply reaches
 * receiveMessage, which on success flips the stored status, lowers the stored "activities_num"
 * count, notifies listeners and refreshes the button. A tag of "old" greys the button out and
 * hides the menu button.
 */
package com.prinonix.kungfufinance.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.dataservice.VideoService;
import com.prinonix.kungfufinance.view.AdsPopupWindow;

public class AdsDetailActivity extends BaseActivity {
	private LinearLayout ads_visible;
	private WebView ads_webView;
	private Button adsdetail_back, adsdetail_signup, adsdetail_btn;
	/**
	 * join_status is the stored string "true" or "false", or null if this event was never
	 * recorded; tag "new" enables sign-up and "old" marks the event expired.
	 */
	private String link_url, id, tag, join_status, title, banner_url;
	private VideoService videoService;
	AdsPopupWindow menuWindow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.adsdetail);
		tag = getIntent().getExtras().getString("tag");
		link_url = getIntent().getExtras().getString("link_url");
		id = getIntent().getExtras().getString("id");
		banner_url = getIntent().getExtras().getString("banner_url");
		title = getIntent().getExtras().getString("title");
		videoService = new VideoService(this, this);
		// ClickListener is a field initializer, so it already exists when onCreate runs, even
		// though it is declared further down.
		menuWindow=new AdsPopupWindow(this, ClickListener);
		ads_webView = (WebView) findViewById(R.id.ads_webView);
		adsdetail_back = (Button) findViewById(R.id.adsdetail_back);
		adsdetail_signup = (Button) findViewById(R.id.adsdetail_signup);
		adsdetail_btn = (Button) findViewById(R.id.adsdetail_btn);
		ads_visible = (LinearLayout) findViewById(R.id.ads_visible);
		// Runs before any listener is attached, so join_status is loaded before the first click
		// can read it.
		updatesigin();
		adsdetail_back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		adsdetail_signup.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clicks do nothing unless tag is "new".
				if (tag.equals("new")) {
					if (getSetting().islogin()) {
						// The "true".equals form accepts a null join_status, so an event with no
						// stored status goes to the sign-up screen.
						if ("true".equals(join_status)) {
							showProgressDialog("", "请稍候...");
							// The progress dialog stays up until receiveMessage cancels it when
							// the reply arrives.
							videoService.canclesignup(1010, id);
						} else {
							Intent intent = new Intent(AdsDetailActivity.this,
									SignUpActivity.class);
							intent.putExtra("id", id);
							AdsDetailActivity.this.startActivity(intent);
							// This page closes, so the sign-up screen takes its place on the back
							// stack.
							finish();
						}
					} else {
						// After login the button text is not refreshed, because updatesigin only
						// runs in onCreate and after a cancel reply.
						Intent intent = new Intent(AdsDetailActivity.this,
								ThirdPartyLogin.class);
						AdsDetailActivity.this.startActivity(intent);
					}
				}
			}
		});
		adsdetail_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				boolean isup=menuWindow.isShowing();
				if (isup)
				{
					menuWindow.dismiss();
				}
				else
				{
					ads_visible.setVisibility(View.VISIBLE);
					// The popup sits at the bottom centre of the window; the view passed in only
					// supplies that window.
					menuWindow.showAtLocation((View) findViewById(R.id.adsdetail_signup), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				}
			}
		});
		ads_visible.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ads_visible.setVisibility(View.GONE);
			}
		});
		ads_webView.loadUrl(link_url);
		ads_webView.requestFocusFromTouch();
		// Every link followed in the page loads in this same WebView, because the method returns
		// true after calling loadUrl itself.
		ads_webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		WebSettings webSettings = ads_webView.getSettings();

		webSettings.setJavaScriptEnabled(true);
		// Wide viewport together with overview mode scales the page to fit the screen width.
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);

		if (tag.equals("old")) {
			hidesignup();
		}
	}
	/**
	 * Handles the popup rows: the first row shares the event, the second opens
	 * OldActivitysLIstActivity.
	 */
	private OnClickListener ClickListener=new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.ads_pop_line1:
				showShare();
				break;
			case R.id.ads_pop_line2:
				Intent intent = new Intent(AdsDetailActivity.this,OldActivitysLIstActivity.class);
				AdsDetailActivity.this.startActivity(intent);
				break;
			default:
				break;
			}
		}

	}; 
	private void hidesignup() {
		adsdetail_signup.setBackgroundColor(Color.GRAY);
		adsdetail_signup.setText("过期活动");
		adsdetail_btn.setVisibility(View.GONE);
	}

	@Override
	protected void receiveMessage(Message msg) {
		cancelProgressDialog();
		// arg1 of 1 marks a successful cancel; any other value shows msg.obj as the error text.
		if (msg.arg1 == 1) {
			Toast.makeText(this, "取消报名成功", Toast.LENGTH_SHORT).show();
			getSetting().setSetting("join_status" + id, "false");
			// The count is stored as a decimal string, so "3" is saved back as "2"; a missing or
			// non-numeric value makes Integer.valueOf throw.
			getSetting().setSetting(
					"activities_num",
					String.valueOf(Integer.valueOf(getSetting()
							.getStringSetting("activities_num")) - 1));
			getApp().getListenerManager().signupactivity(true);
			updatesigin();
		} else {
			Toast.makeText(this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		}
	}

	private void updatesigin() {
		// The key is "join_status" plus the event id, so id "42" reads "join_status42".
		join_status = getSetting().getStringSetting("join_status" + id);
		Log.d("",
				id + "-------------24324-----------------" + join_status);
		// A null status leaves the button with its layout text.
		if (join_status != null) {
			if (join_status.equals("true")) {
				adsdetail_signup.setText("取消报名");
			} else {
				adsdetail_signup.setText("立即报名");
			}
		}
	}
	private void showShare() {
		// The SDK is initialised on every share; the shared text joins title and link with no
		// separator.
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize(); 
		oks.setText(title+link_url);
		oks.setTitle(title);
		oks.setImageUrl(banner_url);
		oks.setUrl(link_url);
		oks.show(AdsDetailActivity.this);
	}
}
