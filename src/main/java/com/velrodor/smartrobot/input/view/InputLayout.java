/*
 * Switches the area under an input row between nothing, the icon panel and the soft keyboard,
 * tracking which one shows in showState. The host supplies the input row, the text field, the icon
 * button and a content view through initInputView. It reports keyboard changes through
 * kbStateChange, which also stores the keyboard height so the icon panel can be sized to match.
 * When the keyboard and panel swap, lockContentHeight pins the content view's current height, and
 * run, posted after a delay, gives the view its weight back so it does not jump during the switch.
 */
package com.velrodor.smartrobot.input.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velrodor.sdk.R;
import com.velrodor.smartrobot.input.adapter.IconPagerAdapter;
import com.velrodor.smartrobot.input.entity.IconBean;
import com.velrodor.smartrobot.input.util.SmartRobotUtil;

import java.util.List;

/**
 * 输入布局
 */

public class InputLayout extends FrameLayout implements View.OnClickListener, Runnable, View.OnTouchListener {

    private enum ShowState {
        NONE, EMOJI, KEYBOARD
    }

    private ShowState showState = ShowState.NONE;
    /**
     * Last visibility passed to kbStateChange, so repeated reports of the same state are ignored.
     */
    private boolean lastKBVisiable;

    private FrameLayout fl_con;
    private IconLayout iconLayout;
    private View et_input;
    private int kbHeight;
    private IconPagerAdapter.OnItemClickListener onItemClickListener;
    private OnNotifyListener onl;
    /**
     * Content view that must sit in a LinearLayout, since lockContentHeight and run cast its
     * params to LinearLayout.LayoutParams.
     */
    private View bindView;

    public boolean isNeedCloseLayout() {
        return showState != ShowState.NONE;
    }

    public void setOnNotifyListener(OnNotifyListener onl) {
        this.onl = onl;
    }

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.up_smart_robot_input_input_layout, this);
        iconLayout = findViewById(R.id.up_smart_robot_el);
        fl_con = findViewById(R.id.up_smart_robot_fl_con);
    }

    public void initData(List<IconBean> dataList) {
        iconLayout.initData(dataList);
    }

    public void initInputView(View inputLayout, View et_input, View ib_smile, View bindView, IconPagerAdapter.OnItemClickListener listener) {
        fl_con.addView(inputLayout);
        this.et_input = et_input;
        ib_smile.setOnClickListener(this);
        onItemClickListener = listener;
        this.et_input.setOnTouchListener(this);
        // Uses the height saved by an earlier kbStateChange, or 200 dp if none has been stored.
        kbHeight = SmartRobotUtil.getInstance(getContext()).getIntValue("kbHeight", SmartRobotUtil.dp2px(getContext(), 200));
        iconLayout.setHeight(kbHeight, listener);
        this.bindView = bindView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Tapping the text field while the panel shows brings up the keyboard, so the content
        // height is held for 300 ms across the swap; returning false leaves the touch for the
        // field itself to handle.
        if (event.getAction() == MotionEvent.ACTION_UP && showState == ShowState.EMOJI) {
            lockContentHeight();
            unlockContentHeightDelayed(300L);
        }
        return false;
    }

    public void kbStateChange(boolean visible, int kbHeight) {
        if (lastKBVisiable != visible) {
            // A new keyboard height is saved and the panel resized, so the next switch to icons
            // keeps the same height.
            if (visible && this.kbHeight != kbHeight) {
                this.kbHeight = kbHeight;
                SmartRobotUtil.getInstance(getContext()).setIntValue("kbHeight", kbHeight);
                iconLayout.setHeight(this.kbHeight, onItemClickListener);
            }
            if (visible) {
                if (showState != ShowState.KEYBOARD) {
                    iconLayout.setVisibility(View.GONE);
                    showState = ShowState.KEYBOARD;
                }
            } else {
                // Only a keyboard-driven state is cleared; when emojiClick hides the keyboard it
                // has already set EMOJI, which must survive the keyboard's closing report.
                if (showState == ShowState.KEYBOARD) {
                    showState = ShowState.NONE;
                }
            }
            if (visible && onl != null) {
                onl.onKeybroadShow();
            }
            lastKBVisiable = visible;
        }
    }

    public void closeLayout() {
        if (showState == ShowState.EMOJI) {
            iconLayout.setVisibility(View.GONE);
            showState = ShowState.NONE;
        } else if (showState == ShowState.KEYBOARD) {
            // State goes to NONE here, so the later kbStateChange for the hidden keyboard finds
            // nothing to reset.
            hideKeyBroad(et_input);
            showState = ShowState.NONE;
        }
    }

    @Override
    public void onClick(View v) {
        emojiClick();
    }

    private void emojiClick() {
        if (showState == ShowState.NONE) {
            iconLayout.setVisibility(View.VISIBLE);
            showState = ShowState.EMOJI;
            if (onl != null) {
                onl.onIconLayoutShow();
            }
        } else if (showState == ShowState.EMOJI) {
            iconLayout.setVisibility(View.GONE);
            showState = ShowState.NONE;
        } else if (showState == ShowState.KEYBOARD) {
            // Pins the height before hiding the keyboard, so the content does not grow into the
            // gap before the panel appears.
            lockContentHeight();
            hideKeyBroad(et_input);
            iconLayout.setVisibility(View.VISIBLE);
            unlockContentHeightDelayed(200L);
            showState = ShowState.EMOJI;
            if (onl != null) {
                onl.onIconLayoutShow();
            }
        }
    }

    @Override
    public void run() {
        if (bindView != null) {
            ((LinearLayout.LayoutParams) bindView.getLayoutParams()).weight = 1f;
        }
    }

    private void lockContentHeight() {
        if (bindView != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bindView.getLayoutParams();
            params.height = bindView.getHeight();
            params.weight = 0.0F;
        }
    }

    private void unlockContentHeightDelayed(long delayMillis) {
        // Posted on the text field, so initInputView must have run first.
        if (bindView != null)
            et_input.postDelayed(this, delayMillis);
    }

    private void hideKeyBroad(View fromView) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the given view's window token, and skips this when the input
        // method manager reports no active input.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(fromView.getApplicationWindowToken(), 0);
        }
    }

    public interface OnNotifyListener {

        void onIconLayoutShow();

        void onKeybroadShow();
    }
}
