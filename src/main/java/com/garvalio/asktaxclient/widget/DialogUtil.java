/*
 * Holds one CustomDialog built from one of two message layouts, and fills in or hides its parts
 * for several kinds of prompt. An init method must run first, because every show method does
 * nothing while the dialog is null or already showing. Each show method calls show() and then
 * reaches the layout's views by position in getViews(), so what each index means depends on the id
 * list the chosen init method passed. The settings prompt also keeps a check box's state in isOpen
 * for callers to read.
 */
package com.garvalio.asktaxclient.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garvalio.asktaxclient.R;
import com.siberiadante.customdialoglib.CustomDialog;

import java.util.List;

public class DialogUtil {

    /**
     * Replaced on each init call; every show method works on this one instance.
     */
    private CustomDialog rd;

    /**
     * Written only by the check box listener and never reset, so it keeps the last checked state
     * across shows.
     */
    public boolean isOpen = false;

    public void initDialog(Context context) {

        // Position 4 in this id list is the check box that showDialogToSetting casts to CheckBox.
        rd = new CustomDialog(context, R.layout.dialog_message,
                new int[]{R.id.dialog_message_title, R.id.dialog_message_cancel, R.id.dialog_message_save, R.id.dialog_message_view, R.id.dialog_message_check},
                0, false, false, Gravity.CENTER);
    }

    public void initDialog1(Context context) {

        // Same ids except position 4, which here is the top title that the other show methods
        // hide.
        rd = new CustomDialog(context, R.layout.dialog_message1,
                new int[]{R.id.dialog_message_title, R.id.dialog_message_cancel, R.id.dialog_message_save, R.id.dialog_message_view, R.id.dialog_message_top_title},
                0, false, false, Gravity.CENTER);
    }

    /**
     * 消息提示对话框
     */
    public void showDialogCancel(String msgInfo) {

        if (rd != null && !rd.isShowing()) {

            rd.show();

            // Position 0 is treated as the message text in every show method.
            List<View> mView = rd.getViews();
            TextView txt_msg = (TextView) mView.get(0);
            // msgInfo must not be null; an empty string keeps the layout's default message.
            if (!msgInfo.isEmpty()) {
                txt_msg.setText(msgInfo);
            }
        }

    }

    /**
     * 消息提示对话框，可隐藏顶部标题和取消按钮
     */
    public void showDialogCancel(String msgInfo, boolean isShowTopTitle, boolean isShowMessageView) {

        if (rd != null && !rd.isShowing()) {

            rd.show();

            List<View> mView = rd.getViews();
            TextView txt_msg = (TextView) mView.get(0);
            TextView txt_save = (TextView) mView.get(1);
            View txt_line = mView.get(3);
            TextView txt_title = (TextView) mView.get(4);
            // No method makes a hidden view visible again, so anything hidden here stays hidden on
            // later shows of the same dialog instance.
            if (!isShowTopTitle) {
                txt_title.setVisibility(View.GONE);
            }
            if (!isShowMessageView) {
                txt_save.setVisibility(View.GONE);
                txt_line.setVisibility(View.GONE);
            }
            if (!msgInfo.isEmpty()) {
                txt_msg.setText(msgInfo);
            }
        }

    }

    /**
     * 消息提示对话框，只有一个确定按钮
     */
    public void showDialogCancel(String msgInfo, String saveString) {

        if (rd != null && !rd.isShowing()) {

            rd.show();

            List<View> mView = rd.getViews();
            TextView txt_msg = (TextView) mView.get(0);
            TextView txt_cancle = (TextView) mView.get(1);
            TextView txt_save = (TextView) mView.get(2);
            View txt_line = mView.get(3);
            TextView txt_title = (TextView) mView.get(4);
            txt_title.setVisibility(View.GONE);
            txt_cancle.setVisibility(View.GONE);
            txt_line.setVisibility(View.GONE);
            txt_save.setText(saveString);
            if (!msgInfo.isEmpty()) {
                txt_msg.setText(msgInfo);
            }
        }

    }

    /**
     * 消息提示对话框，只有一个确定按钮
     */
    public void showDialog(String msgInfo, String negativeName) {

        if (rd != null && !rd.isShowing()) {

            rd.show();

            List<View> mView = rd.getViews();
            TextView txt_msg = (TextView) mView.get(0);
            TextView txt_cancle = (TextView) mView.get(1);
            TextView txt_save = (TextView) mView.get(2);
            View txt_line = mView.get(3);
            txt_cancle.setVisibility(View.GONE);
            txt_line.setVisibility(View.GONE);
            txt_save.setText(negativeName);
            if (!msgInfo.isEmpty()) {
                txt_msg.setText(msgInfo);
            }
        }

    }

    /**
     * 提示去设置中开启的对话框
     */
    public void showDialogToSetting(String msgInfo) {

        if (rd != null && !rd.isShowing()) {

            rd.show();

            List<View> mView = rd.getViews();
            TextView txt_msg = (TextView) mView.get(0);
            TextView txt_cancle = (TextView) mView.get(1);
            TextView txt_save = (TextView) mView.get(2);
            // This cast needs the dialog from initDialog, where position 4 holds the check id.
            CheckBox rbt_choose = (CheckBox) mView.get(4);

            rbt_choose.setVisibility(View.VISIBLE);

            txt_cancle.setText("取消");
            txt_save.setText("去开启");

            if (!msgInfo.isEmpty()) {
                txt_msg.setText(msgInfo);
            }

            // The listener only stores the state in isOpen, which IsOpen returns.
            rbt_choose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    isOpen = isChecked;
                }
            });

        }

    }

    public boolean IsOpen() {
        return isOpen;
    }

    /**
     * Returns null before any init method has run.
     */
    public CustomDialog getDialog() {
        if (rd != null) {
            return rd;
        }
        return null;
    }

}
