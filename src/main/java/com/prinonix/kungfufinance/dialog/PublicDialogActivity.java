/*
 * Shows an Alter as a full-screen, title-less dialog with two buttons and acts on the button type
 * that the Alter gives for each one. Router.inject fills alter from the intent before the layout
 * is bound. Each button press then passes its type to jump, which closes the dialog, opens the
 * right-button url, downloads an apk or posts a close event.
 */
package com.prinonix.kungfufinance.dialog;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.databinding.ActivityPublicDialogBinding;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.model.Alter;
import com.welnetro.core.model.Event;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.router.Router;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/public/dialog")
public class PublicDialogActivity extends CoreActivity {

    @Autowired Alter alter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before binding.setAlter, or the layout is bound to a null alter.
        Router.inject(this);
        // Window features have to be requested before setContentView; Android throws if they are
        // requested after it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityPublicDialogBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_public_dialog);
        binding.setAlter(alter);
        binding.messageOk.setOnClickListener(view -> handle());
        binding.messageCancel.setOnClickListener(view -> cancel());
    }

    /**
     * Left empty so the back key does nothing, and the dialog can close only through its buttons.
     */
    @Override
    public void onBackPressed() {
    }

    private void cancel() {
        jump(alter != null ? alter.getLeftButtonType() : -1);
    }

    private void handle() {
        jump(alter != null ? alter.getRightButtonType() : -1);
    }

    /**
     * A flag other than -1, 1, -2 or 2 matches no case, so the press is ignored and the dialog
     * stays open.
     */
    private void jump(int flag) {
        switch (flag) {
            // close the dialog only
            case -1:
                finish();
                break;
            // open the url, dialog stays
            case 1:
                if (alter != null) {
                    String rightButtonUrl = alter.getRightButtonUrl();

                    // A url ending in .apk goes to downloadApk. Any other url goes to UrlHandler,
                    // including an empty or null one, because TextUtils.isEmpty sends those to the
                    // else branch.
                    if (!TextUtils.isEmpty(rightButtonUrl) && rightButtonUrl.endsWith(".apk")) {
                        downloadApk(rightButtonUrl);
                    } else {
                        UrlHandler.handle(rightButtonUrl);
                    }
                }
                break;
            // close the dialog and ask other activities to close
            case -2:
                finish();
                EventBus.getDefault().post(new Event("close_activity", 0));
                break;
            // open the url and close the dialog, unless an apk is downloaded
            case 2:
                if (alter != null) {
                    String rightButtonUrl = alter.getRightButtonUrl();
                    if (!TextUtils.isEmpty(rightButtonUrl) && rightButtonUrl.endsWith(".apk")) {
                        downloadApk(rightButtonUrl);
                        // Returns before finish so the dialog stays open while the apk is fetched.
                        return;
                    } else {
                        UrlHandler.handle(rightButtonUrl);
                    }
                }
                finish();
                break;
        }
    }

    private void downloadApk(String url_download) {
        // Hands the url to whichever app handles ACTION_VIEW for it, instead of downloading inside
        // this app.
        Uri uri = Uri.parse(url_download);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }
}
