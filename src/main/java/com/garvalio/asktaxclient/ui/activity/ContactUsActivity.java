/*
 * Shows the about-us page. initView sets the title, then initData requests the content with the
 * stored access token while a loading dialog is shown. The callback renders the content field of
 * the reply as rich text into the text view. Every callback path hides the dialog, and failures
 * show the server message as a toast.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.zzhoujay.richtext.RichText;

import org.json.JSONObject;

/**
 * 关于我们
 */
public class ContactUsActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.protocol_content)
    TextView protocolContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("关于我们");
    }

    @Override
    protected void initData() {
        showLoadDialog();
        MyRequest.contactUs(this, SpHelper.getString(this, "userAccessToken"), new RequestCallBack() {
            @Override
            public void response(int code, String message) {
                Log.e("关于我们: ", message);
                hideLoading();
                // Only code 900 counts as success, and the body must then be a JSON object that
                // carries a content string.
                if (code == 900) {
                    try {
                        // If the body is malformed or has no content key, the catch only prints
                        // the trace, so the page stays blank and no toast appears.
                        RichText.from(new JSONObject(message).getString("content")).into(protocolContent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // For any other code, the message itself is shown as a toast.
                    ToastUtil.showShortToastCenter(message);
                }
            }

            @Override
            public void error(int code, String message) {
                hideLoading();
                ToastUtil.showShortToastCenter(message);
            }

            @Override
            public void noNetwork(String message) {
                hideLoading();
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
