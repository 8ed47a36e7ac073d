/*
 * Collects a written reason and cancels either an improvement plan or a research item for the id
 * passed in the intent. The boolean extra resear picks the request: true calls the research
 * cancel, while false or a missing extra calls the plan cancel. Both requests show a loading
 * dialog and toast the server message. Only on code 900 do they set a result code that tells the
 * caller which kind was cancelled, and then close.
 */
package com.garvalio.asktaxclient.ui.activity;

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
import com.garvalio.asktaxclient.util.MyCode;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.ToastUtil;

public class CancelPlanActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.cancel_plan_et_content)
    EditText cancelPlanEtContent;
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_plan;
    }

    @Override
    protected void initView() {
        // The id is read in initView rather than initData; a missing extra becomes 0 and is sent
        // as "0".
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void initData() {
        titleBarTitle.setText("取消计划");
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.title_bar_close, R.id.cancel_plan_tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.cancel_plan_tv_affirm:
                // isEmpty does not trim, so a reason made only of spaces passes this check and is
                // sent as typed.
                if (cancelPlanEtContent.getText().toString().isEmpty()){
                    ToastUtil.showShortToastCenter("请简述取消计划的原因");
                    return;
                }
                // The extra is read again at click time rather than stored, so it reflects the
                // activity's current intent.
                if (getIntent().getBooleanExtra("resear",false)){
                    //取消调研
                    upDataHttpD();
                }else {
                    //取消计划
                    upDataHttp();
                }
                break;
        }
    }


    //取消计划
    private void upDataHttp() {
        showLoadDialog();
        // The reason text is read from the field when the request is built, so edits made while it
        // is loading are not sent.
        MyRequest.orderModifiedCancel(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), cancelPlanEtContent.getText().toString(), new RequestCallBack() {
            @Override
            public void response(int code, String msg) {
                // The message is logged and toasted for every reply; a code other than 900 leaves
                // the screen open for another try.
                Log.e("取消改进计划: ",msg);
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
                if (code==900){
                    // CODE_1010 marks a plan cancel to the caller; the research path uses
                    // CODE_1100 instead.
                    setResult(MyCode.CODE_1010);
                    finish();
                }
            }

            @Override
            public void error(int code, String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
            }

            @Override
            public void noNetwork(String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }
    //取消调研
    private void upDataHttpD() {
        showLoadDialog();
        // Same flow as upDataHttp except for the endpoint and the result code CODE_1100.
        MyRequest.orderResearCancel(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), cancelPlanEtContent.getText().toString(), new RequestCallBack() {
            @Override
            public void response(int code, String msg) {
                Log.e("取消调研计划: ",msg);
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
                if (code==900){
                    setResult(MyCode.CODE_1100);
                    finish();
                }
            }

            @Override
            public void error(int code, String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
            }

            @Override
            public void noNetwork(String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }
}
