/*
 * Shows a countdown in a TextView as minutes and seconds and enables the view when it ends.
 * setTime must run before start, because start does nothing while no timer exists. start rebuilds
 * the timer with a one-second tick, so each start, even after onPause, counts the full duration
 * again. After onDestroy the timer and view are gone and start does nothing.
 */
package com.welnetro.core.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class MyTimer {

    private MyCountDownTimer myCountDownTimer;

    private long millisInFuture;

    private TextView textView;

    public MyTimer(TextView textView) {
        this.textView = textView;
    }

    public void setTime(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        myCountDownTimer = new MyCountDownTimer(millisInFuture, countDownInterval);
    }

    public void start() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = new MyCountDownTimer(millisInFuture, 1000);
            myCountDownTimer.start();
        }
    }


    public void onPause() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }


    public void onDestroy() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
            textView = null;
        }
    }

    class MyCountDownTimer extends CountDownTimer {

        private MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // With 125000 ms left, all is 125, minute 2 and second 5, shown as "2:05".
            long all = millisUntilFinished / 1000;
            long minute = all / 60;
            long second = all - minute * 60;
            if (second >= 10) {
                textView.setText(String.valueOf(minute + ":" + second));
            } else {
                textView.setText(String.valueOf(minute + ":0" + second));
            }

        }

        @Override
        public void onFinish() {
            textView.setEnabled(true);
        }
    }
}
