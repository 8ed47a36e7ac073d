/*
 * Builds a modal loading dialog entirely in code. Builder collects the message and the two cancel
 * flags. create() lays out a spinner over white text on a rounded, translucent dark panel, then
 * puts that panel in a titleless dialog whose window is transparent, so only the panel shows. The
 * private constructor leaves Builder as the only way to get one, and create() does not show the
 * dialog, so callers call show().
 */
package com.garvalio.asktaxclient.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvalio.asktaxclient.util.DensityUtil;

/**
 * 加载中对话框：转圈加提示文字，视图在代码中创建
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Both flags default to false, so unless set the dialog ignores the back key and taps
         * outside.
         */
        private boolean cancelable;
        private boolean cancelOutside;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public LoadingDialog create() {
            // 20dp of padding around the panel, and half of it, 10dp, above the message.
            int padding = DensityUtil.dip2px(context, 20);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#CC000000"));
            background.setCornerRadius(DensityUtil.dip2px(context, 8));
            layout.setBackground(background);
            layout.addView(new ProgressBar(context));
            TextView textView = new TextView(context);
            textView.setText(message);
            textView.setTextColor(Color.WHITE);
            textView.setPadding(0, padding / 2, 0, 0);
            layout.addView(textView);

            LoadingDialog dialog = new LoadingDialog(context);
            // Must come before setContentView, since window features cannot be requested once
            // content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            // Clears the default window background so the panel's rounded corners are not drawn
            // over a square frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
