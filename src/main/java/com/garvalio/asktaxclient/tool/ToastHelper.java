/*
 * Shows Android toasts through one lazily created shared instance, with static entry points for
 * bottom or centered placement that take either text or a string resource id. Every call ends in
 * the four-argument showToast, which drops a message identical to the last one shown within 2000
 * ms of uptime, ignores a null context or empty text, and then shows a short or long toast. The
 * last shown text and its time are state shared by all callers.
 */
package com.garvalio.asktaxclient.tool;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastHelper {
    private static ToastHelper toastHelper;

    private static final long TIME_SHORT = 2000;

    private CharSequence mLastMessage;
    private long mLastTime;

    private ToastHelper() {
    }

    /**
     * 显示
     *
     * @param context  context
     * @param text     message
     * @param gravity  位置
     * @param duration 时长
     */
    private void showToast(Context context, CharSequence text, int gravity, int duration) {
        // The repeat check runs before validation and compares with the last shown text: "A" shown
        // at 1000 ms and repeated at 2500 ms is skipped (1500 < 2000), while a repeat at 3000 ms
        // is shown.
        if (TextUtils.equals(text, mLastMessage) && (SystemClock.uptimeMillis() - mLastTime) < TIME_SHORT) {
            return;
        }

        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        int lengthType;
        // Any duration other than LENGTH_LONG, including arbitrary ints, falls back to
        // LENGTH_SHORT.
        switch (duration) {
            case Toast.LENGTH_LONG:
                lengthType = Toast.LENGTH_LONG;
                break;
            default:
                lengthType = Toast.LENGTH_SHORT;
                break;
        }
        Toast toast = Toast.makeText(context, text, lengthType);
        // BOTTOM keeps the toast's default placement instead of setting gravity with zero offsets.
        if (gravity != Gravity.BOTTOM) {
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();

        // Recorded only after a toast is actually shown, so skipped calls do not extend the
        // suppression window.
        mLastMessage = text;
        mLastTime = SystemClock.uptimeMillis();
    }

    private void showToast(Context context, CharSequence text, int gravity) {
        showToast(context, text, gravity, Toast.LENGTH_SHORT);
    }

    private void showToast(Context context, CharSequence text) {
        showToast(context, text, Gravity.BOTTOM, Toast.LENGTH_SHORT);
    }

    private static ToastHelper getInstance() {
        if (toastHelper == null) {
            toastHelper = new ToastHelper();
        }
        return toastHelper;
    }

    public static void show(Context context, CharSequence text) {
        ToastHelper.getInstance().showToast(context, text);
    }

    /**
     * The resource id is resolved with context.getString before showToast's null check, so these
     * overloads need a non-null context.
     */
    public static void show(Context context, int resString) {
        show(context, context.getString(resString));
    }

    public static void showCenter(Context context, CharSequence text) {
        ToastHelper.getInstance().showToast(context, text, Gravity.CENTER);
    }

    public static void showCenter(Context context, int resString) {
        showCenter(context, context.getString(resString));
    }
}
