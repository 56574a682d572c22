/*
 * Drives a custom letter keyboard for a search EditText, shown in a bottom PopupWindow, and lets
 * the user switch to the system IME and back. Callers construct it and call bindEditText, which
 * sets up the popup, suppresses the soft keyboard and posts an initial show. They may then call
 * bindBackView, and call onDestroy when done; onBackPressed lets the screen close the popup first.
 * Key presses from MarketSearchKeyBoardView arrive through the OnKeyBoardListener callbacks and
 * edit the EditText's Editable at the cursor. mUseSystemKeyBoard is the shared mode flag: only
 * exchangeKeyBoard sets it, and onTouch reads it.
 */
package com.velrodor.market.utils;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.velrodor.market.view.MarketSearchKeyBoardView;
import com.velrodor.sdk.R;

/**
 * 搜索页底部自定义字母键盘工具类
 */
public class MarketSearchKeyBoardUtil implements MarketSearchKeyBoardView.OnKeyBoardListener, View.OnTouchListener, View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * mWindow, mDecorView, mEditText and mPopupWindow stay null until bindEditText runs, so the
     * listener callbacks, onBackPressed and showCustomKeyBoard rely on it having been called
     * first.
     */
    private Window mWindow;
    private View mDecorView;
    private EditText mEditText;
    private MarketSearchKeyBoardView mKeyBoardView;
    private PopupWindow mPopupWindow;
    // 是否切换成系统键盘
    private boolean mUseSystemKeyBoard = false;
    // 是否destroy掉
    private boolean mIsDestroyed = false;
    // 系统键盘弹出时显示的返回按钮
    private View mBackView;

    /**
     * The keyboard view is created immediately and registers this object as its listener; the
     * popup and window wiring wait for bindEditText.
     */
    public MarketSearchKeyBoardUtil(Context context) {
        mKeyBoardView = new MarketSearchKeyBoardView(context);
        mKeyBoardView.setKeyBoardListener(this);
    }

    /**
     * 绑定输入框，并监听窗口布局变化
     * @param window 界面对应的window
     * @param editText 绑定的输入框
     */
    public void bindEditText(Window window, EditText editText) {
        mWindow = window;
        mEditText = editText;
        mDecorView = window.getDecorView();
        mDecorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // The popup is full width and content height. Because a background drawable is set
        // together with outside-touchable, a touch outside the popup dismisses it.
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(mKeyBoardView);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.style.UPMarketSearchKeyBoardAnimStyle);

        // IME_FLAG_NO_EXTRACT_UI keeps the system IME from taking over the screen in landscape,
        // and IME_ACTION_DONE asks for a done action key.
        mEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);

        // Touches on the field go to onTouch, so a tap toggles the custom keyboard instead of
        // opening the IME.
        mEditText.setOnTouchListener(this);

        // Starts in custom mode, which hides the window's soft input and stops focus from raising
        // it.
        exchangeKeyBoard(false);

        // 延后到输入框所在消息队列执行时弹出自定义键盘
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                // The posted task may run after onDestroy; this flag stops it from showing a popup
                // on a torn-down screen.
                if (!mIsDestroyed) {
                    showCustomKeyBoard();
                }
            }
        });
    }

    /**
     * 绑定返回键盘按钮，按下之后切换回自定义键盘
     * @param backView 显示的返回按钮
     */
    public void bindBackView(View backView) {
        mBackView = backView;
        // onClick reacts only to the id up_market_back_keyboard, so the bound view must carry that
        // id.
        mBackView.setOnClickListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 使用系统键盘时由输入框自行处理触摸
        if (mUseSystemKeyBoard) {
            // In system mode the event is handed to the EditText and its result returned, so
            // normal cursor placement and IME behaviour apply.
            return mEditText.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Each ACTION_UP toggles the popup: a tap while it is shown hides it, and the next tap
            // shows it again. Returning false lets the EditText process the event as well.
            showCustomKeyBoard();
        }
        return false;
    }

    /**
     * 切换自定义键盘的显示与隐藏
     */
    private void showCustomKeyBoard() {
        // This toggles rather than only showing. onClick relies on the popup being closed when it
        // calls this, which onUseSystemKeyBoard ensures.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow.showAtLocation(mDecorView, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onInputText(String text) {
        Editable editable = mEditText.getText();
        // Text is inserted at the selection start; e.g. "60" with the cursor at 2 and input "0"
        // gives "600". Any selected range is kept, not replaced.
        int index = mEditText.getSelectionStart();
        if (editable != null) {
            editable.insert(index, text);
        }
    }

    @Override
    public void onClearText() {
        Editable editable = mEditText.getText();
        if (editable != null) {
            editable.clear();
        }
    }

    @Override
    public void onDeleteLetter() {
        Editable editable = mEditText.getText();
        int index = mEditText.getSelectionStart();
        // The index > 0 check guards the start of the text. It deletes the one character before
        // the cursor, e.g. "600" with the cursor at 3 becomes "60".
        if (editable != null && index > 0) {
            editable.delete(index - 1, index);
        }
    }

    @Override
    public void onDismiss() {
        // Dismiss and confirm both only close the popup; the text is left as is and nothing else
        // happens here.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onConfirm() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onUseSystemKeyBoard(boolean isDigit) {
        // The mode is switched before the popup closes and the IME is requested, so onTouch
        // already forwards touches to the EditText.
        exchangeKeyBoard(true);

        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }

        // Both branches keep TYPE_CLASS_TEXT; only the email-address variation differs between
        // them.
        if (isDigit) {
            mEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }

        showSystemKeyBoard();
    }

    // 切换键盘模式
    private void exchangeKeyBoard(boolean useSystem) {
        // Showing the IME on focus follows the mode: it is enabled for the system keyboard and
        // disabled for the custom one.
        mUseSystemKeyBoard = useSystem;
        if (mUseSystemKeyBoard) {
            // 软键盘始终弹出
            mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            setShowSoftInputOnFocus(true);
        } else {
            // 软键盘始终隐藏
            mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            setShowSoftInputOnFocus(false);
        }
    }

    private void setShowSoftInputOnFocus(boolean isShow) {
        // From Lollipop on, the public setter is used. Older levels look it up by reflection, and
        // a failure is only logged, leaving the focus behaviour unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mEditText.setShowSoftInputOnFocus(isShow);
        } else {
            try {
                java.lang.reflect.Method method = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[]{Boolean.TYPE});
                method.setAccessible(true);
                method.invoke(mEditText, isShow);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //显示系统键盘
    private void showSystemKeyBoard() {
        InputMethodManager inputManager = null;
        try {
            // Errors in the service lookup are swallowed. With no manager, nothing is shown and
            // the cursor is not moved.
            inputManager = (InputMethodManager) mWindow.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        } catch (Exception e) {
        }
        if (inputManager != null) {
            inputManager.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
            // 输入光标定位在结尾处
            CharSequence text = mEditText.getText();
            if (!TextUtils.isEmpty(text)) {
                // The cursor moves to the end, e.g. to 3 for "600", so typing on the IME appends.
                mEditText.setSelection(text.length());
            }
        }
    }

    //隐藏系统键盘
    private void hideSystemKeyBoard() {
        InputMethodManager inputManager = null;
        try {
            inputManager = (InputMethodManager) mWindow.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        } catch (Exception e) {
        }
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_back_keyboard) {
            // Order matters: the IME is hidden and the mode set back to custom before the popup is
            // toggled. The popup was closed by onUseSystemKeyBoard, so the toggle shows it.
            hideSystemKeyBoard();
            exchangeKeyBoard(false);
            showCustomKeyBoard();
        }
    }

    @Override
    public void onGlobalLayout() {
        // Does nothing until bindBackView has been called.
        if (mBackView != null) {
            // 应用可以显示的区域
            Rect r = new Rect();
            mDecorView.getWindowVisibleDisplayFrame(r);

            // E.g. a visible frame of 1000 px in a 1920 px decor view gives 0.52, below 0.8, so
            // the back button is shown; at 1800 px the ratio is 0.94 and the button is hidden.
            boolean isKeyBoardShown = (r.bottom - r.top) * 1.0f / mDecorView.getHeight() < 0.8f; //可见区域高度与窗口高度之比小于0.8时认为软键盘已显示
            int visibility = mBackView.getVisibility();
            if (isKeyBoardShown && visibility != View.VISIBLE) {
                mBackView.setVisibility(View.VISIBLE);
            } else if (!isKeyBoardShown && visibility != View.GONE) {
                mBackView.setVisibility(View.GONE);
            }
        }
    }

    public void onDestroy() {
        // Set first so that the runnable posted by bindEditText does nothing if it runs later.
        mIsDestroyed = true;
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The layout listener is removed only on Jelly Bean and later, where
            // removeOnGlobalLayoutListener exists.
            mDecorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    public boolean onBackPressed() {
        // Returns true when the popup was open and has now been closed, so the caller can consume
        // the back press. False means the caller handles the press itself.
        boolean isDismissed = mPopupWindow.isShowing();
        if (isDismissed) {
            mPopupWindow.dismiss();
        }
        return isDismissed;
    }
}
