/*
 * Lists the feedback records for one item. initView reads the id and type extras, puts the status
 * view into its loading state and attaches an empty adapter. initData then requests the records
 * and switches the status view to content, empty, error or no-network depending on the outcome. No
 * loading dialog is used here; the status view shows the progress.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.adapter.FeedbackDetailAdapter;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.base.status.MultipleStatusView;
import com.garvalio.asktaxclient.bean.FeedbackBean;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.ToastUtil;

/**
 * 反馈记录
 */
public class FeedbackDetailActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.feedback_detail_list_view)
    ListView feedbackDetailListView;
    @BindView(R.id.feedback_detail_multiple)
    MultipleStatusView feedbackDetailMultiple;

    private FeedbackDetailAdapter feedbackDetailAdapter;
    /**
     * Id taken from the intent; it is 0 when the extra is absent.
     */
    private int id;
    /**
     * Passed to the request as given; it is null when the extra is absent.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_detail;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("反馈记录");
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("type");
        feedbackDetailMultiple.showLoading();
        feedbackDetailAdapter = new FeedbackDetailAdapter();
        feedbackDetailListView.setAdapter(feedbackDetailAdapter);
    }

    @Override
    protected void initData() {
        MyRequest.orderFeedbackList(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), type, new RequestCallBack() {
            @Override
            public void response(int code, String message) {
                Log.e("反馈记录: ", message);
                if (code == 900) {
                    try {
                        // On success, an empty body means there are no records, so the empty state
                        // is shown and nothing is parsed.
                        if (message.isEmpty()) {
                            feedbackDetailMultiple.showEmpty();
                        } else {
                            feedbackDetailMultiple.showContent();
                            // The body must be a JSON array of FeedbackBean. If parsing throws,
                            // the catch switches to the error state even though showContent has
                            // already run.
                            feedbackDetailAdapter.setData(JSON.parseArray(message, FeedbackBean.class));
                        }
                    } catch (Exception e) {
                        feedbackDetailMultiple.showError();
                        e.printStackTrace();
                    }
                } else {
                    // Any code other than 900 shows the error state and the message as a toast.
                    feedbackDetailMultiple.showError();
                    ToastUtil.showShortToastCenter(message);
                }
            }

            @Override
            public void error(int code, String message) {
                feedbackDetailMultiple.showError();
                ToastUtil.showShortToastCenter(message);
            }

            @Override
            public void noNetwork(String message) {
                // A missing network gets its own state, separate from a server error.
                feedbackDetailMultiple.showNoNetwork();
                ToastUtil.showShortToastCenter(message);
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
}
