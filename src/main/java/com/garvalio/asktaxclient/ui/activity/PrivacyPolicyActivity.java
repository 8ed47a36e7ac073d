/*
 * Shows a privacy policy screen with a fixed title, fetches an HTML page through OkGo and renders
 * it into protocolContent with RichText. The layout id and the three init methods are overrides of
 * BaseActivity. A loading dialog is shown before the request and hidden in both onSuccess and
 * onError. The close button is wired here in initListener rather than through an OnClick binding.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.util.MyLog;
import com.zzhoujay.richtext.RichText;

public class PrivacyPolicyActivity extends BaseActivity {
    @BindView(R.id.protocol_company)
    TextView protocolCompany;
    @BindView(R.id.protocol_company_1)
    TextView protocolCompany1;
    @BindView(R.id.protocol_content)
    TextView protocolContent;

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.protocol_title)
    TextView protocolTitle;

    @Override
    protected int getLayoutId() {
        // Shares its layout with ProtocolActivity, so both classes bind the same five views.
        return R.layout.activity_protocol;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("安泰用户隐私条款");
    }

    @Override
    protected void initData() {
        showLoadDialog();
        // The page is requested with POST, and the reply arrives as a plain String body.
        OkGo.<String>post("https://www.taxhelper.example/home/common/xieyi.html")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MyLog.i("请求结果"+response.body());
                        hideLoading();
                        try {
                           // Only the text from the <body> tag onward is rendered. With no such
                           // tag, indexOf gives -1 and substring throws; the catch then leaves
                           // protocolContent unchanged.
                           RichText.from(response.body().substring(response.body().indexOf("<body>"))).into(protocolContent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The loading dialog is hidden here as well, so it does not stay on screen
                        // after a failed request.
                        super.onError(response);
                        MyLog.e("错误结果"+response.body());
                        hideLoading();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }
                });
    }

    @Override
    protected void initListener() {
        // Closing simply finishes the activity; nothing else is saved or undone.
        findViewById(R.id.title_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
