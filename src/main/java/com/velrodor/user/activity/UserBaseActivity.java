/*
 * Base activity for the user screens. onCreate inflates the subclass layout from getLayoutId,
 * wires the title and back button, and calls initView. It then listens for login-state broadcasts
 * and forwards them to onLogin and onLogout. Back handling pops the fragment back stack and
 * finishes the activity once at most one entry remains. It also offers helpers for adding
 * fragments, toasts, a single progress dialog and alert dialogs, and it hides the soft keyboard on
 * touches that reach the activity.
 */
package com.velrodor.user.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.velrodor.common.UPBaseFragmentActivity;
import com.velrodor.common.widget.UPProgressDialog;
import com.velrodor.sdk.R;

/**
 * 用户模块的基类FragmentActivity类
 *
 */
public abstract class UserBaseActivity extends UPBaseFragmentActivity {

    /**
     * Set true in onResume and false in onStop, so it stays true while the activity is paused but
     * still visible.
     */
    protected boolean isResumed;
    /**
     * Set only at the end of onDestroy; once it is true, hideProgress skips the dismiss.
     */
    protected boolean isDestroy;

    private TextView mTitleView;

    /**
     * An intent without key_login_state reads as 0 and is handled as a login; values other than 0
     * and 1 are ignored.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int type = intent.getIntExtra("key_login_state", 0);
            if (type == 0) {
                onLogin();
            } else if (type == 1) {
                onLogout();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initActionBar and initView, since both look up views in
        // it.
        setContentView(getLayoutId());
        initActionBar();
        initView(savedInstanceState);
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("USER_LOGIN_STATE_CHANGE_ACTION");
        // Registered here and unregistered in onDestroy, so the receiver lives for the whole
        // activity lifetime, not only while the activity is resumed.
        registerReceiver(mReceiver,mFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResumed = false;
    }

    /**
     * 登录成功回调方法
     *
     */
    public void onLogin() {
    }

    /**
     * 退出登录的回调方法
     */
    public void onLogout() {
    }

    public boolean isResume() {
        return isResumed;
    }

    @Override
    protected void onDestroy() {
        // Runs before isDestroy is set, so a showing progress dialog is still dismissed.
        hideProgress();
        super.onDestroy();
        unregisterReceiver(mReceiver);
        isDestroy = true;
    }

    /**
     * 获取布局id
     *
     * @return 布局id
     */
    public abstract int getLayoutId();

    /**
     * 初始化view
     *
     * @param savedInstanceState 通过savedInstanceState可以恢复之前的状态 如果这次销毁不是内存不足引起的 那么这个参数为null 如果是因为内存不足，那么这个参数就存的是之前状态（数据）
     */
    public abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化actionbar
     */
    private void initActionBar() {
        // Both views are optional. A layout without them leaves mTitleView null, and the title
        // setters then do nothing.
        mTitleView = (TextView) findViewById(R.id.up_user_title);
        View backBtn = findViewById(R.id.up_user_back_btn);

        if (backBtn != null) {
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onActionBarLeftClick();
                }
            });

        }
    }

    /**
     * actionBar的左边按钮
     */
    public void onActionBarLeftClick() {
        // With one entry on the back stack, popping would leave an empty container, so the
        // activity finishes instead. For example, after two addFragment calls the count is 2: the
        // first back press pops one fragment and the second finishes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through the same logic as the title bar button, so overriding
        // onActionBarLeftClick changes both.
        onActionBarLeftClick();
    }

    /**
     * 设置actionbar的标题
     *
     * @param resId 标题资源id
     */
    public void setActionBarTitle(int resId) {
        if (mTitleView != null) {
            mTitleView.setText(resId);
        }
    }

    /**
     * 设置actionbar的标题
     *
     * @param resId 标题资源字符串
     */
    public void setActionBarTitle(String resId) {
        if (mTitleView != null) {
            mTitleView.setText(resId);
        }
    }

    /**
     * 设置Fragment
     *
     * @param id       容器的id
     * @param fragment Fragment
     */
    public void replaceFragment(int id, Fragment fragment) {
        // Always added to the back stack. commitAllowingStateLoss does not throw after the state
        // is saved, but the change can then be lost when the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(id, fragment).addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * 判断对应id内是否有Fragment
     *
     * @param id id
     * @return 判断结果
     */
    public boolean hasFragment(int id) {
        return getSupportFragmentManager().findFragmentById(id) != null;
    }

    /**
     * 设置Fragment
     *
     * @param id       容器的id
     * @param fragment Fragment
     */
    public void addFragment(int id, Fragment fragment) {
        addFragment(id, fragment, true);
    }

    /**
     * 设置Fragment
     *
     * @param id           容器的id
     * @param fragment     Fragment
     * @param addBackStack 在回退时，此Fragment是否也在回退栈
     */
    public void addFragment(int id, Fragment fragment, boolean addBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(id, fragment);
        if (addBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 显示土司
     *
     * @param stringId 土司的文字
     */
    public void showToast(int stringId) {
        Toast.makeText(this, stringId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示土司
     *
     * @param string 土司的文字
     */
    public void showToast(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }

    private UPProgressDialog mProgressDialog;

    /**
     * 显示进度条对话框
     */
    public void showProgress() {
        // Keeps at most one visible dialog; a dialog that exists but is not showing is replaced by
        // a new one.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            return;
        }
        mProgressDialog = new UPProgressDialog(this);
        mProgressDialog.show();
    }

    /**
     * 隐藏进度条对话框
     */
    public void hideProgress() {
        // The reference is cleared in every case, even when nothing was dismissed.
        if (mProgressDialog != null && mProgressDialog.isShowing() && !isDestroy) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    /**
     * 显示一个对话框
     *
     * @param contentView 对话框的布局id
     */
    public Dialog showAlertDialog(int contentView) {
        // Returns the dialog already shown, so callers can look up views in it. The cancel button
        // is optional in the layout and, when present, only dismisses the dialog.
        final Dialog dialog = new Dialog(this, R.style.UPUserAlertDialog);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        View cannel = dialog.findViewById(R.id.up_user_btn_cancel);
        if (cannel != null) {
            cannel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        return dialog;
    }

    /**
     * 屏蔽输入法
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only sees touches that no view consumed, so an ACTION_DOWN on
        // empty space hides the keyboard and removes focus from the focused view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null && v.getWindowToken() != null) {
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                v.clearFocus();
            }

        }
        // The event is still passed on, and super's return value is kept.
        return super.onTouchEvent(event);
    }
}
