/*
 * A custom stock-code keypad that turns button presses into callbacks on an OnKeyBoardListener.
 * Digit keys and the five prefix keys send their text, and the other keys ask the listener to
 * clear, confirm, dismiss or switch to the system keyboard. The delete key uses touch events
 * rather than clicks so that it can auto-repeat. It deletes once on press, waits
 * INTERVAL_LOOP_WAIT ms, then deletes every INTERVAL_DELETE ms through main-looper messages until
 * release, cancel or detach clears mIsLooping and the pending messages.
 */
package com.velrodor.market.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.velrodor.sdk.R;

public class MarketSearchKeyBoardView extends LinearLayout implements View.OnClickListener, Handler.Callback, View.OnTouchListener {
    /**
     * Milliseconds between repeated deletes once auto-repeat has started.
     */
    private static final int INTERVAL_DELETE = 80;
    /**
     * Milliseconds the delete key must be held before auto-repeat starts.
     */
    private static final int INTERVAL_LOOP_WAIT = 500;
    private static final int COMMAND_LOOP_DELETE = 999;

    public interface OnKeyBoardListener {
        void onInputText(String text);
        void onDeleteLetter();
        void onClearText();
        void onDismiss();
        void onConfirm();
        void onUseSystemKeyBoard(boolean simply);

    }

    private OnKeyBoardListener mKeyBoardListener;
    private Handler mHandler;
    /**
     * True while the delete key is held. handleMessage checks it so that a message already queued
     * before release does not keep the loop going.
     */
    private boolean mIsLooping = false;

    public void setKeyBoardListener(OnKeyBoardListener listener) {
        mKeyBoardListener = listener;
    }

    public MarketSearchKeyBoardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MarketSearchKeyBoardView(Context context) {
        this(context, null);
    }

    public MarketSearchKeyBoardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the key layout into this LinearLayout and wires every key. The handler is bound to
     * the main looper, so the repeat callbacks run on the UI thread together with the touch events
     * that start and stop them.
     */
    private void init(Context context) {
        inflate(context, R.layout.up_market_search_keyboard_view, this);
        mHandler = new Handler(Looper.getMainLooper(), this);

        findViewById(R.id.up_market_search_600).setOnClickListener(this);
        findViewById(R.id.up_market_search_601).setOnClickListener(this);
        findViewById(R.id.up_market_search_000).setOnClickListener(this);
        findViewById(R.id.up_market_search_300).setOnClickListener(this);
        findViewById(R.id.up_market_search_002).setOnClickListener(this);
        findViewById(R.id.up_market_search_one).setOnClickListener(this);
        findViewById(R.id.up_market_search_two).setOnClickListener(this);
        findViewById(R.id.up_market_search_three).setOnClickListener(this);
        findViewById(R.id.up_market_search_four).setOnClickListener(this);
        findViewById(R.id.up_market_search_five).setOnClickListener(this);
        findViewById(R.id.up_market_search_six).setOnClickListener(this);
        findViewById(R.id.up_market_search_seven).setOnClickListener(this);
        findViewById(R.id.up_market_search_eight).setOnClickListener(this);
        findViewById(R.id.up_market_search_nine).setOnClickListener(this);
        findViewById(R.id.up_market_search_zero).setOnClickListener(this);
        findViewById(R.id.up_market_search_letter).setOnClickListener(this);
        findViewById(R.id.up_market_search_chinese).setOnClickListener(this);
        findViewById(R.id.up_market_search_hide).setOnClickListener(this);
        findViewById(R.id.up_market_search_clear).setOnClickListener(this);
        findViewById(R.id.up_market_search_confirm).setOnClickListener(this);
        // Only the delete key gets a touch listener instead of a click listener. Because onTouch
        // consumes its events, this key never produces an onClick.
        findViewById(R.id.up_market_search_delete).setOnTouchListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks are dropped silently.
        int id = v.getId();
        if (mKeyBoardListener != null) {
            deliverClick(id);
        }
    }

    private void deliverClick(int id) {
        if (id == R.id.up_market_search_600) {
            mKeyBoardListener.onInputText("600");
        } else if (id == R.id.up_market_search_601) {
            mKeyBoardListener.onInputText("601");
        } else if (id == R.id.up_market_search_000) {
            mKeyBoardListener.onInputText("000");
        } else if (id == R.id.up_market_search_300) {
            mKeyBoardListener.onInputText("300");
        } else if (id == R.id.up_market_search_002) {
            mKeyBoardListener.onInputText("002");
        } else if (id == R.id.up_market_search_zero) {
            mKeyBoardListener.onInputText("0");
        } else if (id == R.id.up_market_search_one) {
            mKeyBoardListener.onInputText("1");
        } else if (id == R.id.up_market_search_two) {
            mKeyBoardListener.onInputText("2");
        } else if (id == R.id.up_market_search_three) {
            mKeyBoardListener.onInputText("3");
        } else if (id == R.id.up_market_search_four) {
            mKeyBoardListener.onInputText("4");
        } else if (id == R.id.up_market_search_five) {
            mKeyBoardListener.onInputText("5");
        } else if (id == R.id.up_market_search_six) {
            mKeyBoardListener.onInputText("6");
        } else if (id == R.id.up_market_search_seven) {
            mKeyBoardListener.onInputText("7");
        } else if (id == R.id.up_market_search_eight) {
            mKeyBoardListener.onInputText("8");
        } else if (id == R.id.up_market_search_nine) {
            mKeyBoardListener.onInputText("9");
        } else if (id == R.id.up_market_search_letter) {
            mKeyBoardListener.onUseSystemKeyBoard(false);
        } else if (id == R.id.up_market_search_chinese) {
            mKeyBoardListener.onUseSystemKeyBoard(true);
        } else if (id == R.id.up_market_search_hide) {
            mKeyBoardListener.onDismiss();
        } else if (id == R.id.up_market_search_clear) {
            mKeyBoardListener.onClearText();
        } else if (id == R.id.up_market_search_confirm) {
            mKeyBoardListener.onConfirm();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each delete message performs one delete and schedules the next one. The chain ends only
        // when mIsLooping is false or removeMessages drops the pending message.
        if (msg.what == COMMAND_LOOP_DELETE && mIsLooping) {
            deliverDelete();
            mHandler.sendEmptyMessageDelayed(COMMAND_LOOP_DELETE, INTERVAL_DELETE);
        }
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // The first delete happens at once on press, so a tap removes exactly one character.
            // Repeats start only if the key is still held after 500 ms.
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                deliverDelete();
                mIsLooping = true;
                mHandler.sendEmptyMessageDelayed(COMMAND_LOOP_DELETE, INTERVAL_LOOP_WAIT);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setPressed(false);
                mIsLooping = false;
                mHandler.removeMessages(COMMAND_LOOP_DELETE);
                break;
        }
        // Returning true consumes every event for the delete key, including moves, so it keeps
        // receiving the UP or CANCEL that stops the loop.
        return true;
    }

    private void deliverDelete() {
        // A missing listener makes deletes no-ops, but the repeat loop still runs while the key is
        // held.
        if (mKeyBoardListener != null) {
            mKeyBoardListener.onDeleteLetter();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops auto-repeat when the view leaves the window, so no delete callbacks fire after
        // removal even if no UP arrived.
        mIsLooping = false;
        mHandler.removeMessages(COMMAND_LOOP_DELETE);
    }
}
