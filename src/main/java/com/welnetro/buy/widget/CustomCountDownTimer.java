/*
 * Turns a Button into a resend countdown: start disables the button and restarts a one-second
 * timer, each tick writes the whole seconds left, and finishing re-enables it with a fixed label.
 * Pause cancels the timer, and resume starts a new one from the time the last tick reported.
 */
package com.welnetro.buy.widget;

import android.os.CountDownTimer;
import android.widget.Button;

public class CustomCountDownTimer {
    private Button button;
    private long millisInFuture;
    private MyCountDownTimer myCountDownTimer;
    private long millis;
    private boolean isPause = false;
    private boolean isOnTick = false;


    public CustomCountDownTimer(Button button, long millisInFuture, long countDownInterval) {
        this.button = button;
        this.millisInFuture = millisInFuture;
        // The interval given here applies only to this first timer, which start replaces with one
        // that ticks every 1000 ms.
        myCountDownTimer = new MyCountDownTimer(millisInFuture, countDownInterval);
    }

    public void start() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
            myCountDownTimer = new MyCountDownTimer(millisInFuture, 1000);
            myCountDownTimer.start();
            button.setEnabled(false);
        }
    }

    public void onPause() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            isPause = true;
        }
    }

    public void onResume() {
        // Resumes only after a pause, and only if more than one second was left at the last tick.
        if (myCountDownTimer != null && this.millis > 1000 && this.isPause) {
            myCountDownTimer = null;
            myCountDownTimer = new MyCountDownTimer(this.millis, 1000);
            myCountDownTimer.start();
        }
    }

    public void onDestroy() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
            // With the timer null, later calls to start, onPause and onResume do nothing.
            button = null;
        }
    }

    public boolean getIsOnTick() {
        return this.isOnTick;
    }


    class MyCountDownTimer extends CountDownTimer {


        private MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            isOnTick = true;
            millis = millisUntilFinished;
            // Integer division rounds down, so 59600 ms shows "59s".
            button.setText(String.valueOf(millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            isOnTick = false;
            button.setText("重新发送");
            button.setEnabled(true);
        }
    }
}
