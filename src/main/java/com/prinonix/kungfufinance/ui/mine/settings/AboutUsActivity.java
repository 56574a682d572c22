/*
 * Shows the about and contact screen: the layout binding receives a formatted version string, and
 * one click handler routes each row tap to one of three actions. A tap opens a PDF document
 * screen, copies a string resource to the clipboard, or places a phone call. Calling needs the
 * CALL_PHONE runtime permission, so a tap either calls at once or asks for the permission first.
 * When the permission is then granted, the result callback makes the call.
 */
package com.prinonix.kungfufinance.ui.mine.settings;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.databinding.ActivityContactBinding;
import com.prinonix.kungfufinance.ui.user.ShowUserPrivacyActivity;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Binding for activity_contact, set once in onCreate and used to push the version text into
     * the layout.
     */
    private ActivityContactBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be inflated through DataBindingUtil before the app bar setup and
        // initView, because both work on the inflated views and the binding.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_contact);
        setSupportAppBar();
        setUpEnabled();
        initView();
    }

    private void initView() {
        // The version name is substituted into the current_version format string, so the layout
        // receives finished text rather than the raw name.
        String version = getString(R.string.current_version, Util.getInstance().getVersionName());
        binding.setVersion(version);
    }

    @Override
    public void onClick(View v) {
        // Each contact row id maps to one action; any other id falls through to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.layout_user_privacy:
                // The two document rows differ only in the PDF file name handed to
                // ShowUserPrivacyActivity.
                ShowUserPrivacyActivity.start(this,"privacy.pdf");
                break;
            case R.id.layout_statement:
                ShowUserPrivacyActivity.start(this,"user.pdf");
                break;
            case R.id.layout_wx:
                // The wx, qq, weibo and email rows only copy the matching string resource; nothing
                // is opened.
                saveClipboard(R.string.app_name);
                break;
            case R.id.layout_qq:
                saveClipboard(R.string.qq_welnetro);
                break;
            case R.id.layout_weibo:
                saveClipboard(R.string.weibo_welnetro);
                break;
            case R.id.layout_email:
                saveClipboard(R.string.email);
                break;
            case R.id.layout_call:
                // Without the permission, it is requested with code 100 and this tap does not
                // call; the call then comes from onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.CALL_PHONE
                    }, 100);
                }else {
                    call();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies the resolved text of the resource as a plain-text clip labelled "text", replacing the
     * current primary clip, then confirms with a toast.
     */
    private void saveClipboard(int resId) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", getString(resId));
        cm.setPrimaryClip(mClipData);
        ToastUtils.showToast(R.string.copied_to_clipboard);
    }

    private void call() {
        String phoneNumber = getString(R.string.phone_number);
        // ACTION_CALL dials directly instead of opening the dialer, which is why CALL_PHONE is
        // needed; the check is repeated here because call() is also reached from the permission
        // callback.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array carries no decision, so no call is attempted.
        if (grantResults == null || grantResults.length == 0) {
            return;
        }
        // requestCode is not compared; the only request this class makes is for CALL_PHONE, so the
        // first result belongs to that permission.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            call();
        }

    }
}
