/*
 * Shows an advisor avatar and name as a floating overlay added straight to the WindowManager,
 * anchored at the bottom-right and dragged only vertically. show() adds the view with
 * mLayoutParams and sets mIsShow, hide() removes it, and every position change goes through
 * update(), which relays out only while the view is attached. Touches pass through
 * onInterceptTouchEvent, which records the press and takes over the gesture once it becomes a
 * vertical drag. Taps are left to the head, name and close children, whose clicks are forwarded to
 * Callback.
 */
package com.velrodor.advisor.window.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrodor.base.ui.imageloader.UPImageLoader;
import com.velrodor.base.utils.UPScreenUtil;
import com.velrodor.sdk.R;

/**
 * 悬浮球View
 */
public class AdvisorWindowView extends FrameLayout implements View.OnClickListener {
    /**
     * Stays null if the service lookup throws; show() then returns false and hide() does nothing.
     */
    private WindowManager mWindowManager;
    /**
     * Shared by show(), the drag code and onConfigurationChanged; because of the BOTTOM gravity, y
     * is the distance from the screen bottom.
     */
    private WindowManager.LayoutParams mLayoutParams;
    private ImageView mHeadImageView;
    private TextView mNameTextView;

    private int mScreenWidth;
    private int mScreenHeight;

    /**
     * The window y and raw finger position captured at ACTION_DOWN; each drag step is measured
     * from these.
     */
    private float mLastParamY;
    private float mLastY;
    private float mLastX;
    private int mTouchSlop;
    /**
     * True only between a successful addView and removeView; it guards update() and keeps show()
     * from adding the view twice.
     */
    private boolean mIsShow;

    private Callback mCallback;

    public interface Callback {
        /**
         * 关闭按钮点击
         */
        void onAdvisorWindowClose();

        /**
         * 理财顾问按钮点击
         */
        void onAdvisorWindowOpenAdvisor();
    }

    public AdvisorWindowView(@NonNull Context context) {
        this(context, null);
    }

    public AdvisorWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvisorWindowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    private void initView(@NonNull Context context) {
        inflate(context, R.layout.up_advisor_window_view, this);
        findViewById(R.id.up_advisor_close).setOnClickListener(this);
        mHeadImageView = (ImageView) findViewById(R.id.up_advisor_head);
        mNameTextView = (TextView) findViewById(R.id.up_advisor_name);

        mHeadImageView.setOnClickListener(this);
        mNameTextView.setOnClickListener(this);

        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScreenWidth = UPScreenUtil.getScreenWidth(context);
        // The usable height excludes the status bar; both dimensions are read once here and are
        // not refreshed on rotation.
        mScreenHeight = UPScreenUtil.getScreenHeight(context) - UPScreenUtil.getStatusBarHeight(context);

        try {
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A system alert overlay that never takes key focus and lets touches outside its bounds
        // reach the windows behind it.
        mLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
        mLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mLayoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;

        int offset = getResources().getDimensionPixelSize(R.dimen.up_advisor_float_window_position_offset);
        // Starts just above mid-screen: with a usable height of 1848 px the base is 924 px up from
        // the bottom, plus the dimension offset; x stays 0, so the view hugs the right edge.
        mLayoutParams.y = mScreenHeight / 2 + offset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // ACTION_DOWN is fed to onTouchEvent here so the anchor is recorded even when a child view
        // later consumes the press.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            onTouchEvent(event);
        } else if(event.getAction() == MotionEvent.ACTION_MOVE) {
            float absX = Math.abs(event.getRawX() - mLastX);
            float absY = Math.abs(event.getRawY() - mLastY);

            // Intercepts only after the finger has moved farther than the touch slop and more
            // vertically than horizontally: with slop 8, dx 3 and dy 10 the distance is about
            // 10.4, so the gesture becomes a drag; small or sideways moves stay with the children
            // as clicks.
            if(Math.sqrt(absX * absX + absY * absY) > mTouchSlop && absY > absX) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                mLastParamY = mLayoutParams.y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Offsets from the press point rather than the previous move, and subtracts
                // because y counts up from the bottom: anchor y 800, press at raw 500 and finger
                // at 560 give y 740, so the window follows the finger 60 px down.
                mLayoutParams.y = (int) (mLastParamY - event.getRawY() + mLastY);
                update();
                mLastX = event.getRawX();
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_advisor_head || v.getId() == R.id.up_advisor_name) {
            if (mCallback != null) {
                mCallback.onAdvisorWindowOpenAdvisor();
            }
        } else if (v.getId() == R.id.up_advisor_close) {
            if (mCallback != null) {
                mCallback.onAdvisorWindowClose();
            }
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // Rescales y by the screen aspect ratio so the window keeps its relative height; integer
        // math truncates, so y 400 on a 1848 by 1080 screen becomes 233 in landscape.
        if(mIsShow && mWindowManager != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                mLayoutParams.y = mLayoutParams.y*Math.max(mScreenHeight, mScreenWidth)/Math.min(mScreenHeight, mScreenWidth);
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mLayoutParams.y = mLayoutParams.y*Math.min(mScreenHeight, mScreenWidth)/Math.max(mScreenHeight, mScreenWidth);
            }
            update();
        }
    }

    /**
     * 显示悬浮球
     * @param advisorName 理财顾问昵称
     * @param advisorImage 理财顾问头像
     * @return 是否显示出来
     */
    public boolean show(String advisorName, String advisorImage) {

        if(mWindowManager == null) {
            return false;
        }

        // An empty name rejects the call before any view is touched.
        if(TextUtils.isEmpty(advisorName)) {
            return false;
        }

        // Name and avatar are refreshed even when already shown, and the call then returns true.
        mNameTextView.setText(advisorName);
        if(TextUtils.isEmpty(advisorImage)) {
            mHeadImageView.setImageResource(R.drawable.up_advisor_default_avatar);
        } else {
            UPImageLoader.load(getContext(), advisorImage).placeholder(R.drawable.up_advisor_default_avatar)
                    .error(R.drawable.up_advisor_default_avatar).into(mHeadImageView);
        }
        try {
            // Returns true once the window is added, or when it already was. If addView throws,
            // the error is swallowed, mIsShow stays false and the call returns false.
            if(!mIsShow) {
                mWindowManager.addView(this, mLayoutParams);
                mIsShow = true;
            }
            return true;
        }catch (Exception e) {
        }
        return false;
    }

    /**
     * 隐藏悬浮球
     */
    public void hide() {
        try {
            if(mWindowManager == null) {
                return;
            }

            // Removing does nothing when the view was never shown; an exception from removeView is
            // swallowed and leaves mIsShow true.
            if(mIsShow) {
                mWindowManager.removeView(this);
                mIsShow = false;
            }
        }catch (Exception e) {
        }
    }

    /**
     * 更新悬浮球位置
     */
    private void update() {
        try {
            // While the view is detached, edits to mLayoutParams are kept and applied by the next
            // addView in show().
            if (mIsShow && mWindowManager != null) {
                mWindowManager.updateViewLayout(this, mLayoutParams);
            }
        }catch (Exception e) {
        }
    }

}
