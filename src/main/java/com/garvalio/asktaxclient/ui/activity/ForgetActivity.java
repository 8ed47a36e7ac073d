/*
 * Lets a user reset a forgotten password by phone: views bound by ForgetActivity_ViewBinding feed
 * onViewClicked, which checks the input on the device before calling one of two MyRequest methods.
 * The code button requests a verification code and, when a response arrives, hands that same
 * button to a 60-second CountDownTool. The confirm button sends the phone, code and both passwords
 * in one request, and the screen closes only when the response code is 900. Each callback path
 * hides the loading dialog shown before its request and toasts the message it receives, and
 * onDestroy ends the countdown.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.tool.CountDownTool;
import com.garvalio.asktaxclient.util.StringUtil;
import com.garvalio.asktaxclient.util.ToastUtil;

public class ForgetActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.forget_et_phone)
    EditText forgetEtPhone;
    @BindView(R.id.forget_et_code)
    EditText forgetEtCode;
    @BindView(R.id.forget_tv_code_get)
    TextView forgetTvCodeGet;
    @BindView(R.id.forget_et_password)
    EditText forgetEtPassword;
    @BindView(R.id.forget_et_password_again)
    EditText forgetEtPasswordAgain;
    /**
     * Created along with the activity, but the code button is handed to it only inside
     * getAuthCode's response callback.
     */
    private CountDownTool mDownTimer = CountDownTool.newInstance();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("找回密码");
    }

    @Override
    protected void initListener() {

    }


    /**
     * One handler serves the three views bound in ForgetActivity_ViewBinding. When a check fails,
     * the case shows a toast and returns early, so no request is sent.
     */
    @OnClick({R.id.title_bar_close, R.id.forget_tv_code_get, R.id.forget_tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_tv_code_get:
                // Requires exactly 11 characters, so a 10-character entry gets the same toast as
                // an empty one. Only the length is checked here.
                if (StringUtil.isEmpty(forgetEtPhone.getText().toString()) || forgetEtPhone.getText().toString().length() != 11) {
                    ToastUtil.showShortToastCenter("请输入手机号");
                    return;
                }
                getAuthCode();
                break;
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.forget_tv_confirm:
                // The checks run in field order and stop at the first failure, so each click shows
                // one message. This path tests only for emptiness, not the 11-character length
                // used for the code request.
                if (forgetEtPhone.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请输入手机号");
                    return;
                } else if (forgetEtCode.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请输入验证码");
                    return;
                } else if (forgetEtPassword.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请输入新密码");
                    return;
                } else if (forgetEtPasswordAgain.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请再次输入新密码");
                    return;
                } else if (!forgetEtPassword.getText().toString().equals(forgetEtPasswordAgain.getText().toString())) {
                    ToastUtil.showShortToastCenter("两次新密码输入不一致");
                    return;
                }
                getPassWord();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the countdown started in getAuthCode when the screen is destroyed.
        if (mDownTimer != null) {
            mDownTimer.finish();
        }
    }

    /*
    * 忘记密码*/
    private void getPassWord() {
        showLoadDialog();
        // Both password fields are sent, although onViewClicked has already checked that they are
        // equal.
        MyRequest.userForgetPass(ForgetActivity.this,forgetEtPhone.getText().toString(),
                forgetEtCode.getText().toString(),forgetEtPassword.getText().toString(),
                forgetEtPasswordAgain.getText().toString(), new RequestCallBack() {
                    @Override
                    public void response(int errCode, String errMsg) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(errMsg);
                        // With any other errCode the screen stays open, and the message already
                        // shown lets the user correct the input.
                        if (errCode ==900){
                            finish();
                        }

                    }

                    @Override
                    public void error(int errCode, String errMsg) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(errMsg);
                    }

                    @Override
                    public void noNetwork(String msg) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(msg);
                    }
                });
    }
    /*
        * 获取验证码*/
    private void getAuthCode() {
        showLoadDialog();
        // Every request from this screen passes the fixed string "9" as the third argument.
        MyRequest.getCode(this, forgetEtPhone.getText().toString(), "9", new RequestCallBack() {
            @Override
            public void response(int errCode, String errMsg) {
                hideLoading();
                // The countdown starts only in response, so a request that ends in error or
                // noNetwork starts no countdown.
                mDownTimer.send(forgetTvCodeGet);
                mDownTimer.start(60);
                ToastUtil.showShortToastCenter(errMsg);
            }

            @Override
            public void error(int errCode, String errMsg) {
                hideLoading();
                ToastUtil.showShortToastCenter(errMsg);
            }

            @Override
            public void noNetwork(String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
            }
        });

    }

}
