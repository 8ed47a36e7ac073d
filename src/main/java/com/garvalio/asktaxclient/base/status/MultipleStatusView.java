/*
 * Switches a FrameLayout between its content children and four status views. Each show method
 * creates its status view the first time it is called, appending it as a child, then calls
 * showOnly, which walks every child and sets its visibility. Once added, a status view stays a
 * child of this layout, so later calls only toggle it.
 */
package com.garvalio.asktaxclient.base.status;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 多状态布局：XML 中的子控件为内容，加载中、暂无数据、加载失败、网络异常的视图在代码中创建
 */
public class MultipleStatusView extends FrameLayout {

    private View loadingView;
    private View emptyView;
    private View errorView;
    private View noNetworkView;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            // The spinner keeps its natural size and is centred, while the text views fill the
            // whole layout.
            addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        showOnly(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = addText("暂无数据");
        }
        showOnly(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = addText("加载失败");
        }
        showOnly(errorView);
    }

    public void showNoNetwork() {
        if (noNetworkView == null) {
            noNetworkView = addText("网络异常");
        }
        showOnly(noNetworkView);
    }

    public void showContent() {
        showOnly(null);
    }

    private View addText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        // setTextSize(float) takes sp units, so the text is 14sp.
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    /**
     * shown 为 null 时显示内容，否则只显示该状态视图
     */
    private void showOnly(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Content is recognised only by not being one of the four status fields, so a child
            // added later in code also counts as content.
            boolean isStatus = child == loadingView || child == emptyView || child == errorView || child == noNetworkView;
            if (shown == null) {
                // Every content child becomes visible here, even one that was GONE before.
                child.setVisibility(isStatus ? GONE : VISIBLE);
            } else {
                // With a status shown, the content children are hidden along with the other status
                // views.
                child.setVisibility(child == shown ? VISIBLE : GONE);
            }
        }
    }
}
