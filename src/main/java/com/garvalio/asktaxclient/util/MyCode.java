/*
 * Holds sixteen int constants, CODE_1000 to CODE_1150 in steps of 10, each named after its own
 * value and described only by its comment.
 */
package com.garvalio.asktaxclient.util;

/**
 * As compile-time constants, these values are copied into any class that reads them, so changing
 * one means recompiling those classes too.
 */
public class MyCode {
    /**
     * 左侧菜单按钮
     */
    public static final int CODE_1000 = 1000;

    /**
     * 回调
     */
    public static final int CODE_1010 = 1010;

    /**
     * 近一周消息
     */
    public static final int CODE_1020 = 1020;
    /**
     * 我的回复
     */
    public static final int CODE_1030 = 1030;
    /**
     * 发送数据（点击留言箱时）
     */
    public static final int CODE_1040 = 1040;
    /**
     * 回调
     */
    public static final int CODE_1050 = 1050;
    /**
     * 评价
     */
    public static final int CODE_1060 = 1060;

    /**
     * 全部问题
     */
    public static final int CODE_1070 = 1070;

    /**
     * 完成问题
     */
    public static final int CODE_1080 = 1080;

    /**
     * 全部问题：上拉/下拉
     */
    public static final int CODE_1090 = 1090;


    /**
     * 完成问题：上拉/下拉
     */
    public static final int CODE_1100 = 1100;
    /**
     * 回调：首页-最新列表（界面数据）
     */
    public static final int CODE_1110 = 1110;

    /**
     * 回调：首页-最新列表（界面数据）
     */
    public static final int CODE_1120 = 1120;

    /**
     * 回调：首页-最热列表（界面数据）
     */
    public static final int CODE_1130 = 1130;
    /**
     * 评价：首页-最热列表
     */
    public static final int CODE_1140 = 1140;

    /**
     * 评价：留言箱-消息
     */
    public static final int CODE_1150 = 1150;
}
