/*
 * Login screen with two modes, an SMS verification code login and a phone plus password login,
 * shown as two layouts that the "cut" taps swap. initView prefills the phone and password that
 * SpHelper has stored. Every tap goes through onViewClicked, which checks the inputs and then
 * calls getAuthCode, atOnceLoginCode or atOnceLogin. Each of those shows the loading dialog, sends
 * a MyRequest call and hides the dialog in every callback. On code 900 the two login calls store
 * userAccessToken, start MainActivity with "Updating" set to true and finish this screen.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.network.VersionUpdatingUtil;
import com.garvalio.asktaxclient.tool.CountDownTool;
import com.garvalio.asktaxclient.util.EditTextHelper;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.StringUtil;
import com.garvalio.asktaxclient.util.ToastUtil;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.login_et_code_phone)
    EditText loginEtCodePhone;
    @BindView(R.id.login_et_code_code)
    EditText loginEtCodeCode;
    @BindView(R.id.login_tv_code_get_code)
    TextView loginTvCodeGetCode;
    @BindView(R.id.login_lin_code)
    LinearLayout loginLinCode;
    @BindView(R.id.login_et_pass_phone)
    EditText loginEtPassPhone;
    @BindView(R.id.login_et_pass_password)
    EditText loginEtPassPassword;
    @BindView(R.id.login_lin_pass)
    LinearLayout loginLinPass;
    /**
     * Created once per screen and reused for every code request; getAuthCode binds it to the
     * get-code TextView, and onDestroy finishes it.
     */
    private CountDownTool mDownTimer = CountDownTool.newInstance();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        VersionUpdatingUtil.post(this);
        // The stored phone goes into both mode's phone fields, so switching modes keeps the same
        // number; the cursor is moved to the end of the prefilled text.
        if (!SpHelper.getString(this, "phone").equals("")) {
            loginEtPassPhone.setText(SpHelper.getString(this, "phone"));
            loginEtCodePhone.setText(SpHelper.getString(this, "phone"));
            EditTextHelper.setCursorEnd(loginEtPassPhone);
            EditTextHelper.setCursorEnd(loginEtCodePhone);
        }
        // atOnceLogin stores an empty password after a successful login, so after such a login
        // this branch is skipped and the password field starts blank.
        if (!SpHelper.getString(this, "password").equals("")) {
            loginEtPassPassword.setText(SpHelper.getString(this, "password"));
            EditTextHelper.setCursorEnd(loginEtPassPassword);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.login_iv_close, R.id.login_tv_code_login, R.id.login_tv_code_get_code, R.id.login_tv_code_cut, R.id.login_et_pass_login,
            R.id.login_et_pass_cut, R.id.login_et_pass_forget, R.id.login_tv_pass_register})
    public void onViewClicked(View view) {
        // Each validation failure shows a toast and returns before any request, so an empty field
        // never reaches MyRequest.
        switch (view.getId()) {
            case R.id.login_iv_close:
                finish();
                break;
            case R.id.login_tv_code_login:
                if (StringUtil.isEmpty(loginEtCodePhone.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入手机号");
                    return;
                }
                if (StringUtil.isEmpty(loginEtCodeCode.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入验证码");
                    return;
                }
                atOnceLoginCode();
                break;
            case R.id.login_tv_code_get_code:
                // Requesting a code needs exactly 11 characters, e.g. a 10-digit entry is rejected
                // here, while the code login case only checks that the phone is non-empty.
                if (StringUtil.isEmpty(loginEtCodePhone.getText().toString()) || loginEtCodePhone.getText().toString().length() != 11) {
                    ToastUtil.showShortToastCenter("请输入手机号");
                    return;
                }
                getAuthCode();
                break;
            case R.id.login_tv_code_cut:
                // The two layouts are kept mutually exclusive: one is always GONE while the other
                // is VISIBLE.
                loginLinCode.setVisibility(View.GONE);
                loginLinPass.setVisibility(View.VISIBLE);
                break;
            case R.id.login_et_pass_login:
                if (StringUtil.isEmpty(loginEtPassPhone.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入手机号");
                    return;
                }
                if (StringUtil.isEmpty(loginEtPassPassword.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入密码");
                    return;
                }
                atOnceLogin();
                break;
            case R.id.login_et_pass_cut:
                loginLinCode.setVisibility(View.VISIBLE);
                loginLinPass.setVisibility(View.GONE);
                break;
            case R.id.login_et_pass_forget:
                startActivity(new Intent(LoginActivity.this, ForgetActivity.class));
                break;
            case R.id.login_tv_pass_register:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is ended when the screen is destroyed, since a countdown started in
        // getAuthCode may still be running.
        if (mDownTimer != null) {
            mDownTimer.finish();
        }
    }

    private void getAuthCode() {
        showLoadDialog();
        // The phone is read at call time, so edits made while the dialog shows do not matter; "8"
        // is passed unchanged.
        MyRequest.getCode(this, loginEtCodePhone.getText().toString(), "8",
                new RequestCallBack() {
                    @Override
                    public void response(int code, String response) {
                        hideLoading();
                        // The countdown is bound and started for 60 in response only, whatever the
                        // code; error and noNetwork only show the message.
                        mDownTimer.send(loginTvCodeGetCode);
                        mDownTimer.start(60);
                        ToastUtil.showShortToastCenter(response);
                    }

                    @Override
                    public void error(int code, String response) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(response);
                    }

                    @Override
                    public void noNetwork(String data) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(data);
                    }
                });
    }

    private void atOnceLoginCode() {
        showLoadDialog();
        // The push device token is read from SpHelper when the request is built and is sent with
        // the phone and code.
        MyRequest.userLoginCode(this, loginEtCodePhone.getText().toString(),
                loginEtCodeCode.getText().toString(), SpHelper.getString(this, "push_device_token"),
                new RequestCallBack() {
                    @Override
                    public void response(int code, String response) {
                        hideLoading();
                        // Only code 900 counts as success; any other code toasts the raw response
                        // text and leaves the user on this screen.
                        if (code == 900) {
                            try {
                                JSONObject jo = new JSONObject(response);
                                // getString throws if userAccessToken is absent; the catch below
                                // then skips the toast, the navigation and finish, so the screen
                                // stays open with the dialog already hidden.
                                SpHelper.setString(LoginActivity.this, "userAccessToken", jo.getString("userAccessToken"));
                                ToastUtil.showShortToastCenter("登录成功");
                                startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtra("Updating", true));
                                // Finishing removes the login screen, so going back from
                                // MainActivity does not return here.
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            ToastUtil.showShortToastCenter(response);
                        }

                    }

                    @Override
                    public void error(int code, String response) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(response);
                    }

                    @Override
                    public void noNetwork(String data) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(data);
                    }
                });
    }

    private void atOnceLogin() {
        showLoadDialog();
        MyRequest.userLogin(this, loginEtPassPhone.getText().toString(),
                loginEtPassPassword.getText().toString(),
                SpHelper.getString(this, "push_device_token"), new RequestCallBack() {
                    @Override
                    public void response(int code, String response) {
                        hideLoading();
                        if (code == 900) {
                            try {
                                JSONObject jo = new JSONObject(response);
                                SpHelper.setString(LoginActivity.this, "userAccessToken", jo.getString("userAccessToken"));
                                // Unlike the code login, a password login also saves the phone for
                                // the next prefill and writes an empty password.
                                SpHelper.setString(LoginActivity.this, "phone", loginEtPassPhone.getText().toString());
                                SpHelper.setString(LoginActivity.this, "password", "");
                                ToastUtil.showShortToastCenter("登录成功");
                                startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtra("Updating", true));
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            ToastUtil.showShortToastCenter(response);
                        }

                    }

                    @Override
                    public void error(int code, String response) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(response);
                    }

                    @Override
                    public void noNetwork(String data) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(data);
                    }
                });
    }

}
