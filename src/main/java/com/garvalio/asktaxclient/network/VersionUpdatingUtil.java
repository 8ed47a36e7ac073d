/*
 * Checks for a newer app version. post sends the installed version name, reads the version from
 * the reply and compares the two part by part with isNewer. Only when the reply's version is
 * higher does showDialog ask the user, and on confirm it opens the update address in a browser.
 * Error and no-network replies are ignored, so a failed check stays silent.
 */
package com.garvalio.asktaxclient.network;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.util.PackageUtils;
import com.garvalio.asktaxclient.widget.DialogUtil;
import com.siberiadante.customdialoglib.CustomDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 检查升级：把当前版本发给更新页面，应答的data为 {"version": "最新版本"}；
 * 有更新的版本时弹框，确定后用浏览器打开HttpUrl.BASE_UP_DATA，否则什么都不做
 */
public class VersionUpdatingUtil {

    public static void post(final Activity activity) {
        // May be null. isNewer treats null as an empty version, so any reply with a non-zero part
        // then counts as newer.
        final String current = PackageUtils.getVersionName(activity);
        Map<String, String> params = new HashMap<>();
        params.put("version", current);
        RequestUtil.post(activity, HttpUrl.BASE_UP_DATA, params, new RequestCallBack() {
            @Override
            public void response(int code, String response) {
                // Stops when the reply is not a success or when the activity is finishing, so no
                // dialog is raised on a screen that is going away.
                if (code != 900 || activity.isFinishing()) {
                    return;
                }
                String version;
                try {
                    // If the data text is not a JSON object, there is nothing to compare, so the
                    // check ends quietly.
                    version = JSON.parseObject(response).getString("version");
                } catch (Exception e) {
                    return;
                }
                if (version != null && isNewer(version, current)) {
                    showDialog(activity, version);
                }
            }

            @Override
            public void error(int code, String response) {

            }

            @Override
            public void noNetwork(String response) {

            }
        });
    }

    private static void showDialog(final Activity activity, String version) {
        final DialogUtil dialogUtil = new DialogUtil();
        dialogUtil.initDialog(activity);
        dialogUtil.showDialogCancel("发现新版本V" + version + "，是否前往更新？");
        dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
            @Override
            public void OnCustomDialogItemClick(CustomDialog dialog, View view) {
                // Both buttons dismiss the dialog, but only the save button goes on to open the
                // update address.
                if (view.getId() == R.id.dialog_message_cancel) {
                    dialog.dismiss();
                } else if (view.getId() == R.id.dialog_message_save) {
                    dialog.dismiss();
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(HttpUrl.BASE_UP_DATA)));
                }
            }
        });
    }

    /**
     * 逐段比较 "1.2.10" 这样的版本号
     */
    private static boolean isNewer(String version, String current) {
        String[] a = version.split("\\.");
        String[] b = (current == null ? "" : current).split("\\.");
        // Missing parts count as 0, so 1.2 equals 1.2.0, and the first part that differs decides.
        // Example: 1.2.10 against 1.2.9 compares 10 with 9 and returns true.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? toInt(a[i]) : 0;
            int y = i < b.length ? toInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        // Equal versions return false, so no dialog is shown.
        return false;
    }

    private static int toInt(String part) {
        // Non-digit characters are dropped, so 3b reads as 3 and a part with no digits reads as 0.
        // A part with more digits than an int can hold makes parseInt throw.
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
