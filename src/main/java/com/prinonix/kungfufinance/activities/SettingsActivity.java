/*
 * Shows the settings screen: a switch saved under FLAG_ALLOW_FLOW in the default shared
 * preferences, plus rows to check the app version, rate the app in a market app, send feedback,
 * clear the cache and log out. Row clicks reach onClick, which either acts locally or starts an
 * HttpAsyncTask against PATH with one of the METHOD_* names. Every successful reply comes back to
 * onHttpRequestSucceed, which branches on that same method name. The "isLogin" preference decides
 * whether the logout row is shown, and it is reset when the logout reply succeeds.
 */
package com.prinonix.kungfufinance.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import ch.ielse.view.SwitchView;

import com.prinonix.kungfufinance.CustomApplication;
import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.http.HttpAsyncTask;
import com.prinonix.kungfufinance.http.HttpCallback;
import com.prinonix.kungfufinance.http.HttpRequestUtils;
import com.prinonix.kungfufinance.http.MyCache;
import com.igexin.sdk.PushManager;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsActivity extends CustomActionBarActivity  implements HttpCallback, View.OnClickListener {
    /**
     * Endpoint shared by all three requests; the METHOD_* constants pick the operation and also
     * come back as the method argument of the callbacks, which is how replies are told apart.
     */
    private static final String PATH = "/privilege/person/memberService.d2js";
    private static final String METHOD_VERSION = "checkVersion";
    private static final String METHOD_ADVISE = "savefeedback";
    private static final String METHOD_LOGOUT = "logout";
    TextView mLoginOutText;
    SharedPreferences mPrefer;
    private SwitchView mSwitch;
    /**
     * Broadcast action sent after a successful logout; it and FLAG_ALLOW_FLOW, the preference key
     * written by the switch, are public, so other classes can read them.
     */
    public static final String ACTION_LOGIN_OUT = "login_out!!";
    public static final String FLAG_ALLOW_FLOW = "allow_flow";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        initCustomActionBar();
        mPrefer = PreferenceManager.getDefaultSharedPreferences(this);
        // Reads false when the preference has never been written.
        boolean flag = mPrefer.getBoolean(FLAG_ALLOW_FLOW,false);
        mSwitch = (SwitchView) findViewById(R.id.activity_settings_switch);
        mSwitch.toggleSwitch(flag);
        mSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // Each callback moves the switch itself and then saves the new state with apply(),
                // which writes in the background without blocking the UI thread.
                view.toggleSwitch(true);
                mPrefer.edit().putBoolean(FLAG_ALLOW_FLOW,true).apply();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.toggleSwitch(false);
                mPrefer.edit().putBoolean(FLAG_ALLOW_FLOW,false).apply();
            }
        });

        mLoginOutText = (TextView) findViewById(R.id.activity_setting_login_out);
        // When not logged in, the logout row and the views above and below it are hidden with
        // INVISIBLE, so they keep their space in the layout.
        if(!mPrefer.getBoolean("isLogin",false)){
            findViewById(R.id.activity_settings_layout_log_out).setVisibility(View.INVISIBLE);
            findViewById(R.id.activity_setting_login_out_top).setVisibility(View.INVISIBLE);
            findViewById(R.id.activity_setting_login_out_bottom).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only the left action-bar button is shown, and it closes the screen; the right button's
     * handler does nothing.
     */
    public void initCustomActionBar(){
        setCustomActionBar(true);
        setCustomActionBarTitle("设置");
        setButtonVisibility(new int[]{View.VISIBLE,View.GONE});
        setCustomActionBarListener(new ActionBarListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }

            @Override
            public void onRightButtonClick() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_settings_layout_check_update:
                // The request array is {http verb, path, method, JSON params or null}; the version
                // check sends no params.
                String[] updateRequest= {"get",PATH,METHOD_VERSION,null};
                new HttpAsyncTask(this,this).execute(updateRequest);
                break;
            case R.id.activity_settings_layout_appraise_app:
                // startActivity throws when no installed app handles the market: URI, and the
                // catch turns that into a toast saying no app market is installed.
                try{
                    Intent intent=new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id="+getPackageName()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                catch(Exception e){
                    Toast.makeText(this,"您的手机上没有安装Android应用市场",Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case R.id.activity_settings_layout_advise:
                onAdvise();
                break;
            case R.id.activity_settings_layout_clean_cache:
                MyCache.clearCache(this);
                break;
            case R.id.activity_settings_layout_log_out:
                logout();
                break;
        }
    }

    /**
     * Sends the push client id with the logout request; local login state is cleared only when the
     * success callback runs for METHOD_LOGOUT.
     */
    public void logout() {
        try {
            JSONObject json = new JSONObject();
            json.put("cid", PushManager.getInstance().getClientid(getApplication()));
            String[] requestData = new String[]{"get", PATH, METHOD_LOGOUT, json.toString()};
            new HttpAsyncTask(this, this).execute(requestData);
        } catch (JSONException e) {
        }
    }

    /**
     * Builds a feedback dialog around an EditText padded by the dialog_space dimension; confirming
     * with empty text only shows a toast, otherwise the text is sent and the dialog dismissed.
     */
    public void onAdvise() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        final EditText editText = new EditText(this);
        int padding = getResources().getDimensionPixelOffset(R.dimen.dialog_space);
        dialog.setTitle("建议").setView(editText,padding,0,padding,0)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String content = editText.getText().toString();
                        // Only a zero-length string is rejected; text made only of spaces is still
                        // sent.
                        if(content.equalsIgnoreCase("")){
                            Toast.makeText(SettingsActivity.this,"建议内容不能为空",Toast.LENGTH_SHORT).show();
                        }else{
                            requestAdvise(content);
                            dialog.dismiss();
                        }
                    }
                }).show();
    }

    /**
     * Feedback is the only request sent as post, with the text under the "content" key.
     */
    public void requestAdvise(String advise){
        try {
            JSONObject json = new JSONObject();
            json.put("content",advise);
            String[] requestData = new String[]{"post", PATH, METHOD_ADVISE, json.toString()};
            new HttpAsyncTask(SettingsActivity.this, SettingsActivity.this).execute(requestData);
        } catch (JSONException e) {

        }
    }

    @Override
    public void onHttpRequestSucceed(byte[] result,String method) {
        // On logout, the in-memory personal data, the isLogin preference and the HTTP cookies are
        // cleared before the broadcast and the move to GuideActivity.
        if(METHOD_LOGOUT.equalsIgnoreCase(method)){
            ((CustomApplication)getApplication()).getPersonalData().clear();
            SharedPreferences prefer = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = prefer.edit();
            editor.putBoolean("isLogin",false);
            editor.apply();
            ((CustomApplication)getApplication()).getPersonalData().setLogin(false);
            HttpRequestUtils.clearCookie();
            sendBroadcast(new Intent(ACTION_LOGIN_OUT));
            Intent intent = new Intent(this, GuideActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing GuideActivity in
            // the task rather than stacking a new one on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }else if(METHOD_ADVISE.equalsIgnoreCase(method)){
            Toast.makeText(SettingsActivity.this,"建议成功",Toast.LENGTH_SHORT).show();
        }else if(METHOD_VERSION.equalsIgnoreCase(method) ){
            // A body of "2.1" with its quotes becomes 2.1 after the first and last characters are
            // dropped.
            String version=new String(result);
            // the server returns the version wrapped in quotes
            version = version.substring(1,version.length()-1);
            String pkName=this.getPackageName();
            String versionName=null;
            try{
                versionName=this.getPackageManager().getPackageInfo(pkName,0).versionName;
                // Versions are compared as strings, ignoring case, so any difference opens the
                // update dialog, not only a higher server version.
                if(version.equalsIgnoreCase(versionName)){
                    Toast.makeText(this,"当前已是最新版本",Toast.LENGTH_SHORT).show();
                }else{
                    AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                    dialog.setTitle("提示").setMessage("发现新版本:"+version+"\n是否更新").setPositiveButton("确定",new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Uri uri = Uri.parse("http://app.qq.com/#id=detail&appid=YOUR_APP_ID");
                            Intent it = new Intent(Intent.ACTION_VIEW,uri);
                            startActivity(it);
                            dialogInterface.dismiss();
                        }
                    }
                    ).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).show();
                }
            }catch (Exception e){
                // A failure to read the package info is only logged; the user sees no message.
                e.printStackTrace();
            }
        }
    }

    /**
     * Failed requests are ignored for every method, so no toast or retry follows.
     */
    @Override
    public void onHttpRequestFailed(byte[] result,String method) {

    }
}
