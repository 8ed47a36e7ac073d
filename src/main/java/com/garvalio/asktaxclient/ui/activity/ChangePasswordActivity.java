/*
 * Lets a logged-in user change the password. commitPassNew checks the three fields in order,
 * stopping at the first empty one or at a mismatch between the two new entries. It then sends the
 * old password and both new entries with the stored access token. On code 900 control passes to
 * MyApp's finishPassLogin with this activity; every reply, success or not, is toasted.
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
import com.garvalio.asktaxclient.base.MyApp;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.ToastUtil;

public class ChangePasswordActivity extends BaseActivity {


    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.change_password_tv_original)
    EditText changePasswordTvOriginal;
    @BindView(R.id.change_password_tv_new)
    EditText changePasswordTvNew;
    @BindView(R.id.change_password_tv_new_again)
    EditText changePasswordTvNewAgain;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("修改密码");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.title_bar_close, R.id.change_password_tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.change_password_tv_commit:
                commitPassNew();
                break;
        }
    }

    /**
     * 上传修改的密码
     */
    private void commitPassNew() {
        // The checks run in field order, so only the first problem is reported; an empty original
        // field, for example, hides a mismatch below it.
        if (changePasswordTvOriginal.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请输入原密码");
            return;
        }
        if (changePasswordTvNew.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请输入新密码");
            return;
        }
        if (changePasswordTvNewAgain.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请再次输入新密码");
            return;
        }
        // The comparison is exact and case sensitive with no trimming, so a trailing space counts
        // as a difference.
        if (!changePasswordTvNew.getText().toString().equals(changePasswordTvNewAgain.getText().toString())) {
            ToastUtil.showShortToastCenter("两次新密码输入不一致");
            return;
        }
        showLoadDialog();
        // Both new entries are sent even though they are already known to be equal here.
        MyRequest.passwordEdit(this, SpHelper.getString(this, "userAccessToken"), changePasswordTvOriginal.getText().toString(), changePasswordTvNew.getText().toString(), changePasswordTvNewAgain.getText().toString(), new RequestCallBack() {
            @Override
            public void response(int code, String msg) {
                Log.e("修改密码: ", msg);
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
                // Any other code leaves the fields filled so the user can correct them.
                if (code == 900) {
                    MyApp.getInstance().finishPassLogin(ChangePasswordActivity.this);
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
