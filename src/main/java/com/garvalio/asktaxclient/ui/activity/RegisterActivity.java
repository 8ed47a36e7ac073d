/*
 * Collects registration details, checks them on the device and sends them to the server, and can
 * also request a verification code for the entered phone number. The BaseActivity hooks set up the
 * clickable protocol text and a watcher on the invitation-code field. Every click goes through
 * onViewClicked. It validates in a fixed order and only then calls getAuthCode or atOnceRegister.
 * Both network methods show a loading dialog before the request and hide it in each callback
 * branch. The countdown tool is started by a code response and finished in onDestroy.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.tool.CountDownTool;
import com.garvalio.asktaxclient.util.MyTextUtil;
import com.garvalio.asktaxclient.util.StringUtil;
import com.garvalio.asktaxclient.util.ToastUtil;

public class RegisterActivity extends BaseActivity {


    @BindView(R.id.register_et_name)
    EditText registerEtName;
    @BindView(R.id.register_et_phone)
    EditText registerEtPhone;
    @BindView(R.id.register_et_code)
    EditText registerEtCode;
    @BindView(R.id.register_tv_code_get)
    TextView registerTvCodeGet;
    @BindView(R.id.register_et_pass)
    EditText registerEtPass;
    @BindView(R.id.register_et_pass_again)
    EditText registerEtPassAgain;
    @BindView(R.id.register_et_register_code)
    EditText registerEtRegisterCode;
    @BindView(R.id.register_cb_consent)
    CheckBox registerCbConsent;
    @BindView(R.id.register_tv_protocol)
    TextView registerTvProtocol;

    /**
     * Static, so the last invitation-code text outlives this instance and is visible to any class
     * that reads it. The watcher in initListener rewrites it on every edit of the field, including
     * clearing it to an empty string.
     */
    public static String code;//邀请码
    /**
     * Created with the activity and never reassigned here. It runs the 60-second lock on the
     * get-code text after a code request.
     */
    private CountDownTool mDownTimer = CountDownTool.newInstance();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Turns the protocol text into clickable spans in the given colour. The full content string is
     * passed first, then the four register_ strings to be made clickable within it.
     */
    @Override
    protected void initView() {
        //设置可点击文字，支持多个
        registerTvProtocol.setText(MyTextUtil.matcherSearchOnclickLink(registerTvProtocol, this, "#3969FD", getString(R.string.register_content),
                getString(R.string.register_1), getString(R.string.register_4), getString(R.string.register_2), getString(R.string.register_3)));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Only afterTextChanged does any work, so the static code always holds the field's latest
        // full text.
        registerEtRegisterCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                code = s.toString();
            }
        });
    }

    /**
     * One handler serves four views; the binding class wires each click to it. Close and login
     * both simply finish this screen.
     */
    @OnClick({R.id.register_iv_close, R.id.register_tv_code_get, R.id.register_tv_login, R.id.register_tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_iv_close://关闭
                finish();
                break;
            case R.id.register_tv_code_get://获取验证码
                // The phone must be non-empty and exactly 11 characters long. For example, a
                // 10-character entry shows the prompt and no request is sent.
                if (StringUtil.isEmpty(registerEtPhone.getText().toString()) || registerEtPhone.getText().toString().length() != 11) {
                    ToastUtil.showShortToastCenter("请输入手机号码");
                } else {
                    getAuthCode();//获取验证码
                }
                break;
            case R.id.register_tv_login://登录
                finish();
                break;
            case R.id.register_tv_register://注册
                // Checks run in this order and stop at the first failure, so each tap shows at
                // most one toast. For example, an empty name hides every later problem. Consent is
                // checked last, after all fields have text.
                if (StringUtil.isEmpty(registerEtName.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入用户姓名");
                } else if (StringUtil.isEmpty(registerEtPhone.getText().toString()) || registerEtPhone.getText().toString().length() != 11) {
                    ToastUtil.showShortToastCenter("请输入手机号码");
                } else if (StringUtil.isEmpty(registerEtCode.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入验证码");
                } else if (StringUtil.isEmpty(registerEtPass.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入密码");
                } else if (StringUtil.isEmpty(registerEtPassAgain.getText().toString())) {
                    ToastUtil.showShortToastCenter("请再次输入密码");
                } else if (StringUtil.isEmpty(registerEtRegisterCode.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入邀请码");
                } else if (registerCbConsent.isChecked() == false) {
                    ToastUtil.showShortToastCenter("请勾选同意《用户使用条款和服务协议》");
                } else {
                    atOnceRegister();//立即注册
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the countdown when the screen is destroyed, so it is not left running for a view
        // that is gone.
        if (mDownTimer != null) {
            mDownTimer.finish();
        }
    }

    //获取验证码
    private void getAuthCode() {
        showLoadDialog();
        // Sends the phone text and the fixed value "4" to MyRequest.getCode.
        MyRequest.getCode(this, registerEtPhone.getText().toString(), "4", new RequestCallBack() {
            @Override
            public void response(int status, String msg) {
                hideLoading();
                // The view is handed to the tool before the 60-second count starts. Any response
                // status starts the countdown, while error and noNetwork leave the get-code view
                // as it was.
                mDownTimer.send(registerTvCodeGet);
                mDownTimer.start(60); //需要倒计时的时间
                ToastUtil.showShortToastCenter(msg);
            }

            @Override
            public void error(int status, String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
            }

            @Override
            public void noNetwork(String NoNetworkMsg) {
                hideLoading();
                ToastUtil.showShortToastCenter(NoNetworkMsg);
            }
        });

    }

    //立即注册
    private void atOnceRegister() {
        showLoadDialog();
        // Reads all six fields at call time. These are the same values onViewClicked has just
        // checked for emptiness.
        MyRequest.userRegister(this, registerEtName.getText().toString(), registerEtPhone.getText().toString(), registerEtCode.getText().toString(),
                registerEtPass.getText().toString(), registerEtPassAgain.getText().toString(), registerEtRegisterCode.getText().toString(), new RequestCallBack() {
                    @Override
                    public void response(int status, String msg) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(msg);
                        // Only status 900 closes the screen. Any other response shows the server
                        // message and keeps the form filled in for correction.
                        if (status == 900) {
                            finish();
                        }
                    }

                    @Override
                    public void error(int status, String msg) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(msg);
                    }

                    @Override
                    public void noNetwork(String NoNetworkMsg) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(NoNetworkMsg);
                    }
                });
    }
}
