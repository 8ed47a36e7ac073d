// Stand-in for CustomDialog (com.siberiadante.customdialoglib.CustomDialog): a Dialog on the given layout whose
// views with the given ids are returned, in that order, by getViews() and report their clicks to the listener.
package com.siberiadante.customdialoglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class CustomDialog extends Dialog implements View.OnClickListener {

    private final List<View> views = new ArrayList<>();
    private final boolean isDismiss;
    private OnCustomDialogItemClickListener listener;

    /**
     * @param animationResId window animation style, 0 for none
     * @param isDismiss      dismiss the dialog when one of the views is clicked
     * @param isBackDismiss  the back key closes the dialog
     * @param position       gravity of the dialog window
     */
    public CustomDialog(Context context, int layoutResID, int[] listenedItems, int animationResId, boolean isDismiss,
                        boolean isBackDismiss, int position) {
        super(context);
        this.isDismiss = isDismiss;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResID);
        setCancelable(isBackDismiss);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(position);
        if (animationResId != 0) {
            window.setWindowAnimations(animationResId);
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        window.setAttributes(params);
        for (int id : listenedItems) {
            View view = findViewById(id);
            view.setOnClickListener(this);
            views.add(view);
        }
    }

    public List<View> getViews() {
        return views;
    }

    public void setOnDialogItemClickListener(OnCustomDialogItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (isDismiss) {
            dismiss();
        }
        if (listener != null) {
            listener.OnCustomDialogItemClick(this, view);
        }
    }

    public interface OnCustomDialogItemClickListener {
        void OnCustomDialogItemClick(CustomDialog dialog, View view);
    }
}
