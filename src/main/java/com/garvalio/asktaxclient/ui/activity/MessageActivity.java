/*
 * Shows a paged list of system messages for the signed-in user, fetching each page through
 * MyRequest.systemMessage with the token stored under "userAccessToken". Items pile up in
 * allGetData, and the whole list goes to MessageAdapter after each non-empty page. Pull-to-refresh
 * resets page to 1 so the next response clears the list, while load-more asks for the current
 * page. The first page decides whether MultipleStatusView shows empty, content or error.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.adapter.MessageAdapter;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.base.status.MultipleStatusView;
import com.garvalio.asktaxclient.base.status.PublicVariate;
import com.garvalio.asktaxclient.bean.MessageBean;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {


    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.message_list_view)
    ListView messageListView;
    @BindView(R.id.message_multiple)
    MultipleStatusView messageMultiple;
    @BindView(R.id.message_srl)
    SmartRefreshLayout messageSrl;

    private MessageAdapter messageAdapter;
    /**
     * Next page to request. It advances only after a non-empty page is appended, so a load-more
     * that returns nothing asks for the same page next time.
     */
    private int page = 1;
    /**
     * Every item loaded since the last first-page response. The adapter always gets this whole
     * list, not just the newest page.
     */
    private List<MessageBean.ListsBean> allGetData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("消息");
        messageMultiple.showLoading();
        messageAdapter = new MessageAdapter(this);
        messageListView.setAdapter(messageAdapter);
        getMessageList();

    }

    @Override
    protected void initData() {
        messageSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting here makes the response below clear allGetData instead of appending to
                // it.
                page = 1;
                getMessageList();
                PublicVariate.onRefresh(messageSrl);
            }
        });
        messageSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMessageList();
                PublicVariate.onLoading(messageSrl);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.title_bar_close)
    public void onViewClicked() {
        finish();
    }

    private void getMessageList() {
        MyRequest.systemMessage(this, SpHelper.getString(this, "userAccessToken"),  page, new RequestCallBack() {
            @Override
            public void response(int code, String message) {
                Log.e("消息: ", message);
                PublicVariate.smartStop(messageSrl);
                if (code == 900) {
                    try {
                        MessageBean messageBean = JSON.parseObject(message, MessageBean.class);
                        // Example: after pages 1 and 2, page is 3. A refresh sets it to 1, this
                        // branch clears the old items, and a 10-item reply leaves 10 items with
                        // page 2.
                        if (page == 1) {
                            allGetData.clear();
                            // An empty first page shows the empty state and returns before the
                            // adapter is touched.
                            if (messageBean.getLists().size() == 0) {
                                messageMultiple.showEmpty();
                                return;
                            } else {
                                messageMultiple.showContent();
                            }
                        }
                        if (messageBean.getLists().size() != 0) {
                            allGetData.addAll(messageBean.getLists());
                            messageAdapter.setData(allGetData);
                            page++;
                        }
                    } catch (Exception e) {
                        // A parse failure on a later page keeps the items already shown and only
                        // logs the error.
                        if (page == 1) {
                            messageMultiple.showError();
                        }
                        e.printStackTrace();
                    }
                } else {
                    // Other codes switch to the error view only on the first page. Later pages
                    // just toast the message.
                    if (page == 1) {
                        messageMultiple.showError();
                    }
                    ToastUtil.showShortToastCenter(message);
                }
            }

            @Override
            public void error(int code, String message) {
                // Unlike the response path, transport errors show the error view whatever the
                // page.
                messageMultiple.showError();
                ToastUtil.showShortToastCenter(message);
                PublicVariate.smartStop(messageSrl);
            }

            @Override
            public void noNetwork(String message) {
                messageMultiple.showNoNetwork();
                ToastUtil.showShortToastCenter(message);
                PublicVariate.smartStop(messageSrl);
            }
        });
    }
}
