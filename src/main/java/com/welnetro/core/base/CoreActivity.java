package com.welnetro.core.base;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.welnetro.core.R;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.StatusBarUtils;
import com.welnetro.router.Router;

/**
 * Base of the app's screens: the tool bar as action bar with an up arrow that goes back, a
 * progress dialog tied to a request, the login check and status bar styling.
 */
public class CoreActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    /**
     * Uses the Toolbar with id tool_bar in the content view as the action bar.
     */
    public void setSupportAppBar() {
        Toolbar toolbar = findViewById(R.id.tool_bar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
    }

    /**
     * The screens' status bar: white with dark text and icons. A screen that styles the bar itself
     * overrides this.
     */
    protected void initStatusBar() {
        initStatusBar(R.color.white);
        setStatusTypeFaceColor();
    }

    /**
     * Colours the status bar with the given colour resource, opaque.
     */
    protected void initStatusBar(int colorRes) {
        StatusBarUtils.setColor(this, android.support.v4.content.ContextCompat.getColor(this, colorRes), 0);
    }

    public void setUpEnabled() {
        setUpEnabled(true);
    }

    /**
     * Colours the up arrow with the given colour resource (white over a picture, black over a
     * plain bar).
     */
    public void setAppBarBackColor(int colorRes) {
        ActionBar actionBar = getSupportActionBar();
        android.graphics.drawable.Drawable up = android.support.v4.content.ContextCompat.getDrawable(this,
                android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        if (actionBar != null && up != null) {
            up = android.support.v4.graphics.drawable.DrawableCompat.wrap(up.mutate());
            android.support.v4.graphics.drawable.DrawableCompat.setTint(up,
                    android.support.v4.content.ContextCompat.getColor(this, colorRes));
            actionBar.setHomeAsUpIndicator(up);
        }
    }

    public void setUpEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    /**
     * Up goes back, once: AppCompat hands here every home item that the screen's
     * onOptionsItemSelected (and its fragments') leave unconsumed.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Shows a progress dialog for the request sent to url; backing out of the dialog cancels that
     * request.
     */
    public void showProgressDialog(String url) {
        showProgressDialog(url, getString(R.string.core_loading));
    }

    public void showProgressDialog(final String url, String message) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message);
        progressDialog.setOnCancelListener(dialog -> {
            if (!TextUtils.isEmpty(url)) {
                NetworkHelper.cancelTag(url);
            }
        });
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * True when a user is logged in; otherwise opens the login screen and answers false.
     */
    public boolean checkIsLogin() {
        if (UserInfo.getInstance().isLoggedIn()) {
            return true;
        }
        Router.login();
        return false;
    }

    /**
     * Lets the content draw under a transparent status bar.
     */
    public void translateStatusBar() {
        StatusBarUtils.setTranslucentForImageView(this, 0, null);
    }

    /**
     * Dark status bar text and icons, for light backgrounds (API 23 and up).
     */
    public void setStatusTypeFaceColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }
}
