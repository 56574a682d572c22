/*
 * Runs the settings screen: it binds the login state, fetches the home data in the background to
 * keep any update info, and wires rows for the cellular play and download switches, image cache
 * size and clearing, app market rating, contact page, personal info, version check and sign-out.
 * The update field is the state shared between the asynchronous request and the version-update
 * tap. Until a successful response arrives, a tap reports that the version could not be fetched.
 * Sign-out clears local user data and stored credentials, posts an event, opens the login route
 * and finishes this screen.
 */
package com.prinonix.kungfufinance.ui.mine.settings;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.ui.AudioBaseActivity;
import com.prinonix.kungfufinance.bean.Home;
import com.prinonix.kungfufinance.bean.Update;
import com.prinonix.kungfufinance.databinding.SettingsActivityBinding;
import com.prinonix.kungfufinance.ui.mine.information.ModifyInformationActivity;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.model.Event;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.utils.Util;
import com.welnetro.im.config.Preferences;
import com.welnetro.money.shares.UPInit;
import com.welnetro.qrcode.CaptureActivity;
import com.welnetro.router.Router;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

public class SettingsActivity extends AudioBaseActivity {
    private SettingsActivityBinding binding;
    /**
     * Update info taken from the home response; it stays null until getCurrentVersion's request
     * succeeds, and versionUpdate treats null as a failure.
     */
    private Update update;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The scan menu is inflated only for users whose role is above 0; returning true keeps the
        // options menu enabled even when nothing was inflated.
        if(UserInfo.getInstance().getUser().getRole() > 0) {
            getMenuInflater().inflate(R.menu.menu_settings, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The QR scan item opens CaptureActivity; any other item, such as the home-up arrow, goes
        // to the superclass.
        if (item.getItemId() == R.id.qr_code_scan) {
            startActivity(CaptureActivity.newIntent(this,true));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.settings_activity);
        setSupportActionBar(binding.toolBar);
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Login state is read once at creation; executePendingBindings at the end of onCreate
        // applies it right away instead of at the next frame.
        binding.setIsLogin(UserInfo.getInstance().isLoggedIn());
        getCurrentVersion();
        initView();
        binding.executePendingBindings();
    }

    private void getCurrentVersion() {
        // Requests the home code with no parameters and passes no error handler, so a failed
        // request simply leaves update null.
        sendRequest(UrlFactory.CODE_HOME, Collections.emptyMap(), data -> {
            update = JsonUtil.fromJson(data.getResponse(),Home.class).getUpdate();
        },null);
    }

    private void initView() {
        // Switches are seeded from stored settings before their change listeners are attached
        // below, so this initial setChecked does not write back.
        binding.playSwitch.setChecked(SettingsManager.isAllowCellularPlay());
        binding.downloadSwitch.setChecked(SettingsManager.isAllowCellularDownload());

        //缓存大小
        refreshCacheSize();

        //前往应用市场评价app
        binding.layoutAppraiseApp.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The market URI points at this package's store page; if no app can handle it,
                // startActivity throws, and the catch shows a toast instead of crashing.
                intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, "您的手机上没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        });
        //清除图片缓存
        binding.layoutCleanCache.setOnClickListener(v -> {
            // Clearing runs between showing and dismissing the dialog on the same thread; the size
            // is then read again so the label shows the new value.
            showProgressDialog("", getString(R.string.clearing));
            ImageUtils.clearDiskCache(getApplicationContext());
            dismissProgressDialog();
            refreshCacheSize();
        });

        //点击退出登录账号
        binding.signOut.setOnClickListener(v -> logout());

        //联系我们
        binding.layoutContactUs.setOnClickListener((view)->{
            startActivity(new Intent(this, AboutUsActivity.class));
        });

        binding.downloadSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> SettingsManager.setIsAllowCellularDownload(isChecked));
        binding.playSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> SettingsManager.setIsAllowCellularPlay(isChecked));
        binding.personalInfo.setOnClickListener((view)->{
            // checkLogin opens the login route when nobody is logged in, so the info page opens
            // only for a logged-in user.
            if(checkLogin()) {
                startActivity(new Intent(this, ModifyInformationActivity.class));
            }
        });

        binding.versionUpdate.setOnClickListener((view
        )->{
            versionUpdate();
        });
    }

    private void versionUpdate(){
        if(update != null){
            int versionCode = Util.getInstance().getVersionCode();
            // Compares the server's integer version with the installed version code: server 12
            // against installed 11 shows the dialog, while a server value of 11 or lower shows the
            // already-latest toast.
            if(update.getVersion() > versionCode){
                showUpdateDialog(update);
            }else if(update.getVersion() <= versionCode){
                ToastUtils.showToast(getResources().getString(R.string.now_latest));
            }
        }else {
            ToastUtils.showToast("版本获取失败");
        }
    }

    private void showUpdateDialog(Update update) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.update_warning)
                .setMessage(update.getInfo())
                .setPositiveButton(R.string.ok, (dialog,which) -> {
                    // OK opens the update URL with ACTION_VIEW, leaving the download to whatever
                    // app handles the link; Cancel only dismisses.
                    Uri uri = Uri.parse(update.getUrl());
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                })
                .setNegativeButton(R.string.cancel, null)
                .show();

    }

    private void refreshCacheSize() {
        // ImageUtils returns the size as display-ready text, so it is set on the label unchanged.
        String cacheSize = ImageUtils.getDiskCacheSize(getApplicationContext());
        binding.cacheSize.setText(cacheSize);
    }

    private void logout() {
        logoutSetting();
    }

    private void logoutSetting() {
        // In order: stop() from AudioBaseActivity, clear the user, post an event tagged
        // "SettingsActivity" with 0, blank the saved token and account, log out of UPInit, open
        // login, and finish so Back does not return to this screen.
        stop();
        UserInfo.getInstance().clear();
        EventBus.getDefault().post(new Event("SettingsActivity", 0));
        Preferences.saveUserToken("");
        Preferences.saveUserAccount("");
        UPInit.logout(this);
        Router.login();
        finish();
    }

    /**
     * Returns true when a user is logged in; otherwise it opens login and returns false, so
     * callers skip their action.
     */
    private boolean checkLogin() {
        if (UserInfo.getInstance().isLoggedIn()) {
            return true;
        }else {
            Router.login();
        }
        return false;
    }
}
