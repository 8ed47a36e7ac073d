/*
 * Drives a "send verification code" TextView through three states: send() disables it and shows
 * the sending text, start() runs a per-second countdown that rewrites the label, and finish()
 * restores the clickable default look. The view is kept in mButton, so send() must come before
 * start() for the countdown to change any view; without it the timer runs but touches nothing.
 * start() and finish() both cancel the current timer first, so only one countdown runs at a time,
 * and the timer's onFinish leads back into finish().
 */
package com.garvalio.asktaxclient.tool;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

public class CountDownTool {
    private CaptchaTimer mCaptchaTimer;
    private TextView mButton;

    /**
     * Tick interval in milliseconds handed to CountDownTimer, so the label is rewritten once per
     * second.
     */
    private final long TIME_LONG = 1000;

    private final String mDefaultText = "发送验证码";
    private final String mSendText = "发送中";
    private final String mCountDownText = "(%1d)秒后可重新发送";

    private CountDownTool() {
    }

    public static CountDownTool newInstance() {
        return new CountDownTool();
    }

    public synchronized CountDownTool send(TextView textView) {
        textView.setClickable(false);
        textView.setEnabled(false);
        textView.setSelected(true);
        textView.setText(mSendText);
        textView.setTextColor(Color.parseColor("#999999"));
        mButton = textView;
        return this;
    }

    /**
     * time is in seconds; CaptchaTimer multiplies it by 1000, so 60 gives a 60000 ms countdown.
     */
    public synchronized void start(int time) {
        cancel();
        mCaptchaTimer = new CaptchaTimer(time);
        mCaptchaTimer.start();
    }

    public synchronized void finish() {
        cancel();
        if (mButton != null) {
            mButton.setClickable(true);
            mButton.setEnabled(true);
            mButton.setSelected(false);
            mButton.setTextColor(Color.parseColor("#3969FD"));
            mButton.setText(mDefaultText);
        }
    }

    private void cancel() {
        if (mCaptchaTimer != null) {
            mCaptchaTimer.cancel();
        }
    }

    private class CaptchaTimer extends CountDownTimer {
        CaptchaTimer(long time) {
            super(time * 1000, TIME_LONG);
            // The full count is written at construction so the label shows it at once, before the
            // first tick arrives.
            if (mButton != null) {
                mButton.setClickable(false);
                mButton.setEnabled(false);
                mButton.setSelected(true);
                mButton.setText(String.format(Locale.getDefault(), mCountDownText, time));
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mButton != null) {
                // Integer division truncates the remaining time, so 59999 ms left shows as 59.
                mButton.setText(String.format(Locale.getDefault(), mCountDownText, millisUntilFinished / 1000));
            }
        }

        @Override
        public void onFinish() {
            CountDownTool.this.finish();
        }
    }
}
