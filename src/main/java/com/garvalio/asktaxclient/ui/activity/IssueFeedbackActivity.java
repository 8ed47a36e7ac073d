/*
 * Collects free-text feedback for one task and sends it to one of two server endpoints, chosen by
 * the "type" extra. initView reads the "id" and "type" extras. When the user confirms, the text is
 * checked and then sent by upDataFeedback for type "1" or by upDataFeedbackModified for type "2".
 * The other button opens FeedbackDetailActivity with the same id and type. After a send, the
 * server's message is shown, and status 900 clears the input.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.ToastUtil;

/**
 * 问题反馈
 */

public class IssueFeedbackActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.issue_feedback_et)
    EditText issueFeedbackEt;
    /**
     * The "type" extra must be present because onViewClicked calls type.equals on it;
     * getStringExtra replaces the "" default with whatever the intent holds.
     */
    private int id;
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_issue_feedback;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("问题反馈");
        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.title_bar_close, R.id.adapter_researcher_tv_affirm, R.id.adapter_researcher_tv_issue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.adapter_researcher_tv_affirm:
                // Only empty text is rejected; text of only spaces passes because it is not
                // trimmed.
                if (issueFeedbackEt.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请输入问题反馈内容...");
                    return;
                }
                // A type other than "1" or "2" passes the check but sends nothing and shows no
                // message.
                if (type.equals("1"))
                    upDataFeedback();
                else if (type.equals("2"))
                    upDataFeedbackModified();
                break;
            case R.id.adapter_researcher_tv_issue:
                // id and type are passed on unchanged, so the detail screen works on the same task
                // and feedback kind.
                startActivity(new Intent(this, FeedbackDetailActivity.class)
                        .putExtra("id", id)
                        .putExtra("type", type));
                break;
        }
    }

    //起草调整方案反馈
    private void upDataFeedbackModified() {
        // Sends the access token stored under "userAccessToken", the id as a string and the
        // current text to orderModifiedFeedback.
        showLoadDialog();
        MyRequest.orderModifiedFeedback(this, SpHelper.getString(this, "userAccessToken"),
                String.valueOf(id), issueFeedbackEt.getText().toString(), new RequestCallBack() {
                    @Override
                    public void response(int status_code, String data) {
                        Log.e("上传问题反馈: ", data);
                        hideLoading();
                        ToastUtil.showShortToastCenter(data);
                        // The input is cleared only on status 900. On any other status the text
                        // stays for a retry, and the screen stays open in both cases.
                        if (status_code == 900) {
                            issueFeedbackEt.getText().clear();
                        }
                    }

                    @Override
                    public void error(int status_code, String info) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(info);
                    }

                    @Override
                    public void noNetwork(String info) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(info);
                    }
                });
    }

    //调研员任务反馈
    private void upDataFeedback() {
        // Same flow as upDataFeedbackModified, but the text goes to orderResearcherFeedback.
        showLoadDialog();
        MyRequest.orderResearcherFeedback(this, SpHelper.getString(this, "userAccessToken"),
                String.valueOf(id), issueFeedbackEt.getText().toString(), new RequestCallBack() {
                    @Override
                    public void response(int status_code, String data) {
                        Log.e("上传问题反馈: ", data);
                        hideLoading();
                        ToastUtil.showShortToastCenter(data);
                        // A successful upload clears the text so the same feedback is not sent
                        // twice by pressing confirm again.
                        if (status_code == 900) {
                            issueFeedbackEt.getText().clear();
                        }
                    }

                    @Override
                    public void error(int status_code, String info) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(info);
                    }

                    @Override
                    public void noNetwork(String info) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(info);
                    }
                });
    }

}
