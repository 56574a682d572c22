/*
 * Opens the URL given as the launching intent's data in a full-screen web fragment that fills the
 * window's content area. Back presses go to the fragment first, and the activity handles them only
 * when the fragment does not.
 */
package com.velrodor.common.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;

import com.velrodor.common.UPBaseFragmentActivity;

/**
 * 网页的Activity
 */
public class UPWebViewActivity extends UPBaseFragmentActivity implements UPWebViewFragment.LoadFinishedCallback {
	private UPWebViewFragment mUPWebViewFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature has to be requested before any content is added, so this runs before
		// super.onCreate and before the fragment goes in.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		// The URL stays null when there is no intent or no data, and the fragment then skips
		// loading because the URL is empty.
		String url = null;
		Intent intent = getIntent();
		if (intent != null) {
			Uri uri = intent.getData();
			if (uri != null) {
				url = uri.toString();
			}
		}

		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();

		mUPWebViewFragment = new UPWebViewFragment();
		Bundle args = new Bundle();
		args.putString(UPWebViewFragment.URL_KEY, url);
		mUPWebViewFragment.setArguments(args);
        mUPWebViewFragment.setLoadFinishedCallback(this);
		// Progress type 1 replaces the type 2 that the fragment's constructor sets.
		mUPWebViewFragment.setProgressType(1);
		ft.replace(android.R.id.content, mUPWebViewFragment);

		ft.commitAllowingStateLoss();
	}

	@Override
    public void onBackPressed() {
        // The default back handling, which usually closes the activity, runs only when the
        // fragment's onBackPressed returns false.
        if (!mUPWebViewFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

	@Override
	public void onPageLoadFinished(String title, String url) {

	}
}
