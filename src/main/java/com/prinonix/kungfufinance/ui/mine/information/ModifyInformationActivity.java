/*
 * Shows and edits the signed-in user's profile: name, gender, phone, password and the bound social
 * accounts. On create it fills the views from the cached UserInfo user and then fetches the
 * profile from the server, copying the binding flags and social names into the cache. Name and
 * gender edits come back from dialogs through listener callbacks and are posted to the server; the
 * cache and the label change only on success. Social switches go through the UMeng share API:
 * binding fetches platform info and posts it to the check-social endpoint, and unbinding deletes
 * the OAuth grant and then posts to the cancel-social endpoint. Failure and cancel paths call
 * refreshSocial so the switches match the cache again, and a successful password or phone change
 * fetches a gift bag, posts an Event and finishes.
 */
package com.prinonix.kungfufinance.ui.mine.information;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.base.BaseActivity;
import com.prinonix.kungfufinance.bean.TransferTipParam;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.model.Event;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseData;
import com.welnetro.core.user.User;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.ImageUtils;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.router.Router;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ModifyInformationActivity extends BaseActivity implements View.OnClickListener, NameEditDialog.OnGetNickNameListener, GenderChangeDialog.OnGenderSelectListener {

    /**
     * Request codes are routed in onActivityResult; a result whose code is not listed there falls
     * to the default branch, which hands it to UMShareAPI, so a new code must get its own case.
     */
    private static final int REQUEST_CODE_PICTURE = 101;
    private static final int REQUEST_CODE_INFO_CHANGE = 102;
    private static final int REQUEST_CODE_TRANSFER_TIP = 103;
    private static final int REQUEST_PERMISSION_READ_STORAGE_FRO_SCALE_PHONE = 100;

    private  CircleImageView    image;
    /**
     * This code is used only as a permission request code and is matched in
     * onRequestPermissionsResult, not in onActivityResult.
     */
    public static final int   WRITE_EXTERNAL_STORAGE_REQUEST_CODE_FOR_QQ = 1;
    private AppCompatTextView name;
    private AppCompatTextView gender;

    /**
     * Each switch is checked exactly when the matching social name in the cached user is
     * non-empty, as set in refreshSocial.
     */
    private SwitchCompat switchWx;
    private SwitchCompat switchQq;
    private SwitchCompat switchWeibo;

    /**
     * Used by deleteAuthor: once the platform grant is removed, cancelSocial clears the binding on
     * the server. On error or cancel only the switch is reset from the cache.
     */
    UMAuthListener deleteAuthorListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showProgressDialog(0);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            dismissProgressDialog();
            cancelSocial(share_media);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            dismissProgressDialog();
            refreshSocial();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            dismissProgressDialog();
            refreshSocial();
        }
    };

    /**
     * Passed to getPlatformInfo by startAuthor.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showProgressDialog(0);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // i is the UMeng auth action code
            switch (i) {
                // Action code 1 calls startAuthor again, which requests platform info with this
                // same listener. Action code 2 carries the platform's user map, which is sent on
                // to checkSocial. Any other code is ignored.
                case 1:
                    dismissProgressDialog();
                    startAuthor(share_media);
                    break;
                case 2:
                    dismissProgressDialog();
                    checkSocial(share_media, map);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            dismissProgressDialog();
            refreshSocial();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            refreshSocial();
            dismissProgressDialog();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_modification_information);

        setSupportAppBar();

        setUpEnabled();

        initView();

        // The cached user is shown at once so the screen is filled while requestUser runs.
        // initView must come first, because refreshSocial uses the switch fields it assigns.
        refreshUser(UserInfo.getInstance().getUser());

        requestUser();

        initShareConfig();
    }

    private void requestUser() {
        // The progress dialog is dismissed in parse when the response arrives.
        showProgressDialog(UrlFactory.CODE_API_USERS_MY_PROFILE);
        Map<String, String> params = new HashMap<>();
        sendRequest(UrlFactory.CODE_API_USERS_MY_PROFILE, params, data -> parse(data), this);
    }

    private void initShareConfig() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(false);
        UMShareAPI.get(this).setShareConfig(config);
    }

    private void parse(ResponseData data) {
        dismissProgressDialog();
        // Only the "user" object of the response is turned into a User.
        User user = JsonUtil.fromJson(data.getResponse().optJSONObject("user"), User.class);
        UpdateLocalUser(user);
        refreshUser(user);
    }

    /**
     * Copies only the mobile and password flags and the three social names into the cached user.
     * Name, gender, photo and mobile number stay as they were cached.
     */
    private void UpdateLocalUser(User user) {
        User cachedUser = UserInfo.getInstance().getUser();
        cachedUser.setHasMobile(user.isHasMobile());
        cachedUser.setHasPassword(user.isHasPassword());
        cachedUser.setQq(user.getQq());
        cachedUser.setWeixin(user.getWeixin());
        cachedUser.setWeibo(user.getWeibo());
        UserInfo.getInstance().setUser(cachedUser);
    }

    private void refreshUser(User user) {
        AppCompatTextView textPhone = (AppCompatTextView) findViewById(R.id.text_phone);
        // The phone row reads "modify" when a mobile is bound and "bind" otherwise. The password
        // row is shown only when a mobile is bound.
        textPhone.setText(user.isHasMobile() ? R.string.modify_phone : R.string.bind_phone);

        AppCompatTextView password = (AppCompatTextView) findViewById(R.id.password);
        password.setText(user.isHasPassword() ? R.string.modify_password : R.string.set_password);
        findViewById(R.id.layout_password).setVisibility(user.isHasMobile() ? View.VISIBLE : View.GONE);

        AppCompatTextView phone = (AppCompatTextView) findViewById(R.id.phone);
        // The number comes from the cached user, not from the user passed in.
        phone.setText(UserInfo.getInstance().getUser().getMobile());

        refreshSocial(user);
    }

    private void refreshSocial() {
        refreshSocial(null);
    }

    /**
     * A null user means the cached user is used. Callers that only need the switches reset after a
     * failed or cancelled action call the no-argument form.
     */
    private void refreshSocial(User user) {
        if (user == null)
            user = UserInfo.getInstance().getUser();

        AppCompatTextView wx = (AppCompatTextView) findViewById(R.id.name_wx);
        wx.setText(user.getWeixin());

        AppCompatTextView qq = (AppCompatTextView) findViewById(R.id.name_qq);
        qq.setText(user.getQq());

        AppCompatTextView weibo = (AppCompatTextView) findViewById(R.id.name_weibo);
        weibo.setText(user.getWeibo());

        // Both null and "" leave a switch unchecked. For example, after cancelSocial sets the QQ
        // name to "", switchQq turns off.
        switchWx.setChecked(!TextUtils.isEmpty(user.getWeixin()));
        switchQq.setChecked(!TextUtils.isEmpty(user.getQq()));
        switchWeibo.setChecked(!TextUtils.isEmpty(user.getWeibo()));
    }

    private void initView() {
        image = (CircleImageView) findViewById(R.id.image);
        // A bitmap held in UserInfo is preferred over loading the photo URL, with the default
        // image used as the placeholder.
        if (UserInfo.getInstance().getUserPhoto() != null) {
            image.setImageBitmap(UserInfo.getInstance().getUserPhoto());
        } else {
            ImageUtils.load(image, UserInfo.getInstance().getUser().getPhoto(), R.drawable.image_default_1_1);
        }
        name = (AppCompatTextView) findViewById(R.id.name);
        name.setText(UserInfo.getInstance().getUser().getName());
        gender = (AppCompatTextView) findViewById(R.id.gender);
        gender.setText(getGender());

        switchWx = (SwitchCompat) findViewById(R.id.switch_wx);
        switchQq = (SwitchCompat) findViewById(R.id.switch_qq);
        switchWeibo = (SwitchCompat) findViewById(R.id.switch_weibo);

    }

    /**
     * Maps the cached gender code to a display string: "M", "F" and "S" each have their own
     * string. An empty, null or unknown code falls through to the same string as "M".
     */
    private String getGender() {
        if (!TextUtils.isEmpty(UserInfo.getInstance().getUser().getGender())) {
            String g= UserInfo.getInstance().getUser().getGender();
            switch (g) {
                case "M":
                    return "\u7537";
                case "F":
                    return "\u5973";
                case "S":
                    return "\u4fdd\u5bc6";
            }
        }
        return "\u7537";
    }

    @Override
    public void onClick(View view) {
        // When a switch is tapped, it has already flipped by the time this runs. That is why every
        // path that does not end in a real bind or unbind calls refreshSocial to set it back.
        switch (view.getId()) {
            case R.id.layout_avatar:
                // Tapping the avatar row only shows a fixed toast.
                ToastUtils.showToast("更换头像功能暂时关闭");
                break;
            case R.id.layout_name:
                modifyName();
                break;
            case R.id.layout_gender:
                modifyGender();
                break;
            case R.id.layout_password:
                modifyPassword();
                break;
            case R.id.layout_phone:
                modifyPhone();
                break;
            case R.id.switch_qq:
                qqBind();
                break;
            case R.id.switch_weibo:
                weiboBind();
                break;
            case R.id.switch_wx:
                weixinBind();
                break;
        }
    }

    private void modifyName() {
        NameEditDialog dialog = NameEditDialog.newInstance(UserInfo.getInstance().getUser().getName());
        dialog.setOnGetNickNameListener(this);
        // commitAllowingStateLoss lets the dialog be added even after the state has been saved,
        // instead of throwing. In that case the dialog can be lost on recreation.
        getSupportFragmentManager().beginTransaction().add(dialog, "name").commitAllowingStateLoss();
    }

    private void modifyGender() {
        GenderChangeDialog dialog = GenderChangeDialog.newInstance(UserInfo.getInstance().getUser().getGender());
        dialog.setOnGenderSelectListener(this);
        getSupportFragmentManager().beginTransaction().add(dialog, "gender").commitAllowingStateLoss();
    }

    private void modifyPassword() {
        Intent intent = new Intent(this, ModifyPasswordActivity.class);
        // The extra is true when the user has no password yet, which switches
        // ModifyPasswordActivity into its set mode.
        intent.putExtra("INTENT_SET_PASSWORD", !UserInfo.getInstance().getUser().isHasPassword());
        // The password and phone screens share REQUEST_CODE_INFO_CHANGE, so a RESULT_OK from
        // either one starts the gift bag request.
        startActivityForResult(intent,REQUEST_CODE_INFO_CHANGE);
    }

    private void modifyPhone() {
        Router.updatePhone(this, REQUEST_CODE_INFO_CHANGE, true);
    }


    private void checkPermission() {
        //检查是否有从sd卡读取图片的权限
        int checkWriteStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (checkWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_READ_STORAGE_FRO_SCALE_PHONE);
        } else {
            changeAvatar();
        }
    }

    private void changeAvatar() {
        Intent intent = new Intent(this, ScalePhotoActivity.class);
        intent.putExtra("INTENT_PHOTO_ACTION", 2);
        startActivityForResult(intent, REQUEST_CODE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_PICTURE:
                if (resultCode == RESULT_OK) {
                    // The new photo is read from UserInfo rather than from the result Intent.
                    image.setImageBitmap(UserInfo.getInstance().getUserPhoto());
                }
                break;
            case REQUEST_CODE_INFO_CHANGE:
                if (resultCode == RESULT_OK){
                    getBeginnerGiftPackage();
                }
                break;
            case REQUEST_CODE_TRANSFER_TIP:
                refreshSocial();
                break;
            // Results from the social platforms' own screens land here. The UI is reset first, and
            // the result is then handed to UMShareAPI so that the auth listeners can fire and
            // update it again.
            default:
                dismissProgressDialog();
                refreshSocial();
                UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Both outcomes post an Event tagged "ModifyInformationActivity" with 0 and then finish. Only
     * on success is the JSON response attached as the event object.
     */
    public void getBeginnerGiftPackage(){
        NetworkHelper.get(UrlFactory.getInstance().getUrl(UrlFactory.CODE_API_GIFT_BAG_GET), Collections.emptyMap(), data -> getSuccess(data), e -> getFailure(e));
    }

    private void getFailure(com.welnetro.core.network.Error e) {
        ToastUtils.showToast(e.getMessage());
        Event event = new Event("ModifyInformationActivity",0);
        EventBus.getDefault().post(event);
        finish();
    }

    private void getSuccess(ResponseData data){
        JSONObject jsObj = data.getResponse();
        Event event = new Event("ModifyInformationActivity",0);
        event.setObject(jsObj);
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI instance bound to this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passes the saved state to UMShareAPI as well.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public void onGetNickName(String nickName) {
        Map<String, String> map = new HashMap<>();
        map.put("name", nickName);
        showProgressDialog(UrlFactory.CODE_API_USERS_UPDATE_INFO);
        sendPostRequest(UrlFactory.CODE_API_USERS_UPDATE_INFO, map, data -> {
            dismissProgressDialog();
            UserInfo.getInstance().getUser().setName(nickName);
            name.setText(nickName);
        }, this);
    }

    @Override
    public void onGenderSelect(String g) {
        Map<String, String> map = new HashMap<>();
        map.put("gender", g);
        showProgressDialog(UrlFactory.CODE_API_USERS_UPDATE_INFO);
        sendPostRequest(UrlFactory.CODE_API_USERS_UPDATE_INFO, map, data -> {
            dismissProgressDialog();
            UserInfo.getInstance().getUser().setGender(g);
            gender.setText(getGender());
        }, this);
    }

    private void qqBind() {
        // An empty QQ name means bind and a non-empty one means unbind. Binding QQ first needs
        // WRITE_EXTERNAL_STORAGE; if that is missing, the flow resumes in
        // onRequestPermissionsResult.
        if (TextUtils.isEmpty(UserInfo.getInstance().getUser().getQq())) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE_FOR_QQ);
            } else {
                startAuthor(SHARE_MEDIA.QQ);
            }
        } else {
            deleteAuthor(SHARE_MEDIA.QQ);
        }
    }

    private void weiboBind() {
        // Weibo and WeChat binding skip the permission check that QQ needs.
        if (TextUtils.isEmpty(UserInfo.getInstance().getUser().getWeibo()))
            startAuthor(SHARE_MEDIA.SINA);
        else
            deleteAuthor(SHARE_MEDIA.SINA);
    }

    private void weixinBind() {
        if (TextUtils.isEmpty(UserInfo.getInstance().getUser().getWeixin()))
            startAuthor(SHARE_MEDIA.WEIXIN);
        else
            deleteAuthor(SHARE_MEDIA.WEIXIN);
    }

    private void startAuthor(SHARE_MEDIA share_media) {
        // Results arrive in authListener: binding continues through checkSocial, while errors and
        // cancels reset the switches.
        UMShareAPI.get(this).getPlatformInfo(this, share_media, authListener);
    }

    private void deleteAuthor(SHARE_MEDIA share_media) {
        // Unbinding is offered only when interceptDelete allows it. The dialog cannot be
        // dismissed, so the user must either delete the grant or press cancel, and cancel resets
        // the switch.
        if (interceptDelete()) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.confirm_unbind_social)
                    .setPositiveButton(R.string.ok, (dialog, which) -> UMShareAPI.get(this).deleteOauth(this, share_media, deleteAuthorListener))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> refreshSocial())
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * Returns true when a mobile is bound or more than one social account is bound. For example,
     * with no mobile and both WeChat and QQ bound, count is 2 and the result is true. With only QQ
     * bound, count is 1, so the user is offered phone binding, the switch is reset, and the result
     * is false.
     */
    private boolean interceptDelete() {
        if (UserInfo.getInstance().getUser().isHasMobile()) {
            return true;
        }
        int count = 0;
        if (!TextUtils.isEmpty(UserInfo.getInstance().getUser().getWeixin()))
            count++;
        if (!TextUtils.isEmpty(UserInfo.getInstance().getUser().getQq()))
            count++;
        if (!TextUtils.isEmpty(UserInfo.getInstance().getUser().getWeibo()))
            count++;
        if (count > 1) {
            return true;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.intercept_unbind_social)
                .setPositiveButton(R.string.bind_phone, (dialog, which) -> modifyPhone())
                .setNegativeButton(R.string.cancel, null)
                .show();
        // Called at once because show() does not block, so the switch the user flipped off is
        // turned back on right away.
        refreshSocial();
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each permission request code is matched to the action it was waiting on.
        switch (requestCode) {
            case REQUEST_PERMISSION_READ_STORAGE_FRO_SCALE_PHONE:
                changeAvatar();
                break;
            case WRITE_EXTERNAL_STORAGE_REQUEST_CODE_FOR_QQ:
                // An empty result array, which happens when the request is interrupted, is treated
                // the same as a denial: the QQ switch is reset to match the cache.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startAuthor(SHARE_MEDIA.QQ);
                } else {
                    refreshSocial();
                }
                break;
        }
    }

    private void cancelSocial(SHARE_MEDIA share_media) {
        // Any media other than SINA or WEIXIN is sent as "qq".
        String type = "qq";
        if (share_media == SHARE_MEDIA.SINA) {
            type = "weibo";
        } else if (share_media == SHARE_MEDIA.WEIXIN) {
            type = "wx";
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        showProgressDialog(UrlFactory.CODE_API_ACCOUNTS_CANCEL_SOCIAL);
        String finalType = type;
        // After the server confirms, the cached name is set to "" so refreshSocial unchecks the
        // switch and blanks the label. On error the switch is only reset.
        sendPostRequest(UrlFactory.CODE_API_ACCOUNTS_CANCEL_SOCIAL, map, data -> {
            dismissProgressDialog();
            switch (finalType) {
                case "weibo":
                    UserInfo.getInstance().getUser().setWeibo("");
                    break;
                case "qq":
                    UserInfo.getInstance().getUser().setQq("");
                    break;
                case "wx":
                    UserInfo.getInstance().getUser().setWeixin("");
                    break;
            }
            refreshSocial();
        }, e -> {
            dismissProgressDialog();
            refreshSocial();
        });
    }

    private void checkSocial(SHARE_MEDIA share_media, Map<String, String> map) {
        String type = "qq";
        if (share_media == SHARE_MEDIA.SINA) {
            type = "weibo";
        } else if (share_media == SHARE_MEDIA.WEIXIN) {
            type = "wx";
        }
        // A missing platform gender becomes "", and anything that matches neither of the two
        // labels becomes "S". For example, a value equal to the second label maps to "F".
        String g = map.get("gender") == null ? "" : map.get("gender");
        String outGender = "S";
        switch (g) {
            case "\u7537":
                outGender = "M";
                break;
            case "\u5973":
                outGender = "F";
                break;
        }

        HashMap<String, String> params = new HashMap<>();
        // open_id normally comes from "uid". For WEIXIN it is replaced by "openid", and "union_id"
        // is added.
        params.put("open_id", map.get("uid"));
        if (share_media == SHARE_MEDIA.WEIXIN) {
            params.put("open_id", map.get("openid"));
            params.put("union_id", map.get("unionid"));
        }
        params.put("name", map.get("name"));
        params.put("gender", outGender);
        params.put("photo", map.get("iconurl"));
        params.put("type", type);
        showProgressDialog(UrlFactory.CODE_API_ACCOUNTS_CHECK_SOCIAL);
        String finalType = type;
        sendPostRequest(UrlFactory.CODE_API_ACCOUNTS_CHECK_SOCIAL, params, data -> {
            super.onResponse(data);
            switch (finalType) {
                case "weibo":
                    // The platform's display name is cached as the binding value. It becomes the
                    // label text, and its being non-empty checks the switch.
                    UserInfo.getInstance().getUser().setWeibo(map.get("name"));
                    break;
                case "qq":
                    UserInfo.getInstance().getUser().setQq(map.get("name"));
                    break;
                case "wx":
                    UserInfo.getInstance().getUser().setWeixin(map.get("name"));
                    break;
            }
            refreshSocial();
            ToastUtils.showToast(R.string.bind_success);
        }, e -> {
            // Because the cache was not updated, this turns the switch back off before the error
            // is handled.
            refreshSocial();
            // Error code 6 opens TransferTipActivity with the same params. Its result comes back
            // under REQUEST_CODE_TRANSFER_TIP, which only refreshes the switches. Any other error
            // is shown in a plain message dialog.
            if (e.getErrorCode() == 6) {
                dismissProgressDialog();
                Intent intent = new Intent(ModifyInformationActivity.this, TransferTipActivity.class);
                intent.putExtra("INTENT_TRANSFER_TIP_PARAM", new TransferTipParam(params));
                startActivityForResult(intent, REQUEST_CODE_TRANSFER_TIP);
            } else {
                dismissProgressDialog();
                new AlertDialog.Builder(ModifyInformationActivity.this)
                        .setMessage(e.getMessage())
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }
        });

    }
}
