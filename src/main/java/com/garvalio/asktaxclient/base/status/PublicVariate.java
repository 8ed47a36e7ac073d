/*
 * Static helpers that start or stop the pull-to-refresh and load-more actions of a
 * SmartRefreshLayout.
 */
package com.garvalio.asktaxclient.base.status;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 刷新控件的公共操作
 */
public class PublicVariate {

    /**
     * 下拉刷新
     */
    public static void onRefresh(SmartRefreshLayout srl) {
        srl.autoRefresh();
    }

    /**
     * 上拉加载
     */
    public static void onLoading(SmartRefreshLayout srl) {
        srl.autoLoadMore();
    }

    /**
     * 停止刷新和加载
     */
    public static void smartStop(SmartRefreshLayout srl) {
        // Both are finished, so the caller need not track which action was running.
        srl.finishRefresh();
        srl.finishLoadMore();
    }
}
