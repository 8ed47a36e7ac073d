/*
 * Keeps the Application as a static instance and tracks the activities BaseActivity registers, so
 * logout can finish them all. getInstance and getAppContext return null until onCreate has run.
 */
package com.garvalio.asktaxclient.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.garvalio.asktaxclient.ui.activity.LoginActivity;
import com.garvalio.asktaxclient.util.SpHelper;

import java.util.ArrayList;
import java.util.List;

public class MyApp extends Application {

    private static MyApp instance;

    /**
     * 通知权限提示“不再提醒”，进程内有效
     */
    public static boolean isOpen = false;

    /**
     * 打开着的页面
     */
    private final List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 退出登录：清除令牌，关闭所有页面，打开登录页
     */
    public void finishLogin(Activity activity) {
        // Overwrites the stored token, starts the login screen from the given activity, then
        // finishes every tracked activity, including the given one if it is registered.
        SpHelper.setString(activity, "userAccessToken", "");
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // Loops over a copy, so a removeActivity call during the loop cannot disturb the
        // iteration.
        for (Activity a : new ArrayList<>(activityList)) {
            a.finish();
        }
    }

    /**
     * 修改密码后重新登录：同时清除保存的密码
     */
    public void finishPassLogin(Activity activity) {
        SpHelper.setString(activity, "password", "");
        finishLogin(activity);
    }
}
