/*
 * Base activity for post screens, giving subclasses one reusable progress dialog and a shared
 * success path. successFinish closes the dialog and shows a confirmation toast. It then parses the
 * response's "tweet" object into a Tweet and returns it to the caller under the "tweet" extra with
 * RESULT_OK before finishing.
 */
package com.welnetro.community.ui.post;

import android.app.Activity;
import android.content.Intent;

import com.welnetro.community.R;
import com.welnetro.component.dialog.ProgressDialog;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.Tweet;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;

public class PostActivity extends CoreActivity {

    protected ProgressDialog progressDialog;

    protected void showProgressDialog() {
        // The dialog is created on first use and the same instance is shown on later calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog();
        }
        progressDialog.show(getSupportFragmentManager(), ProgressDialog.class.getSimpleName());
    }

    protected void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Called with the server response of a successful post; the caller reads the new tweet from
     * the result intent.
     */
    protected void successFinish(ResponseData it) {
        dismissDialog();
        ToastUtils.showToast(getString(R.string.community_post_success));
        Tweet tweet = JsonUtil.fromJson(it.getResponse().optJSONObject("tweet"), Tweet.class);
        Intent intent = new Intent();
        intent.putExtra("tweet", tweet);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
