/*
 * Shows the settings screen: the title, the app version, a text built from three string resources,
 * and menu rows that open other screens. The logout row asks for confirmation first. onViewClicked
 * routes each bound click by view id. Logout shows a cancel/confirm dialog held in dialogUtil and
 * hands the session end to MyApp only on confirm.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.base.MyApp;
import com.garvalio.asktaxclient.util.MyTextUtil;
import com.garvalio.asktaxclient.util.PackageUtils;
import com.garvalio.asktaxclient.widget.DialogUtil;
import com.siberiadante.customdialoglib.CustomDialog;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {


    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.setting_tv_versions)
    TextView settingTvVersions;
    @BindView(R.id.setting_line)
    TextView settingLine;

    /**
     * Created in initView and reused for every logout prompt; onViewClicked dereferences it, so it
     * must exist before any click arrives.
     */
    private DialogUtil dialogUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("设置");

        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(this);

        settingTvVersions.setText(PackageUtils.getVersionName(this));
    }

    @Override
    protected void initData() {
        // The returned text replaces the line's content; the same TextView is also passed in,
        // along with this activity, a color string and three string resources.
        settingLine.setText(MyTextUtil.matcherSearchOnclickLink(settingLine, this, "#3969FD",
                getString(R.string.setting_content),
                getString(R.string.setting_1),
                getString(R.string.setting_2)));
    }

    @Override
    protected void initListener() {

    }


    /**
     * Every id listed here is wired to this method, so each needs a case below or its click does
     * nothing.
     */
    @OnClick({R.id.title_bar_close, R.id.setting_lin_company_data, R.id.setting_lin_change_password, R.id.setting_lin_company_manage, R.id.setting_lin_about_us, R.id.setting_tv_out_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                //关闭
                finish();
                break;
            case R.id.setting_lin_company_data:
                //企业资料
                startActivity(new Intent(this, CompanyDataActivity.class));
                break;
            case R.id.setting_lin_change_password:
                //更改密码
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.setting_lin_company_manage:
                //业务员管理
                startActivity(new Intent(this, CompanyManageActivity.class));
                break;
            case R.id.setting_lin_about_us:
                //关于我们
                startActivity(new Intent(this, ContactUsActivity.class));
                break;
            case R.id.setting_tv_out_login:
                //退出登录

                dialogUtil.showDialogCancel("确定要退出登录吗？");
                // The item listener is attached after the dialog is shown, on every logout tap,
                // and it decides by the id of the dialog button pressed.
                dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                    @Override
                    public void OnCustomDialogItemClick(CustomDialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_message_cancel:
                                //取消
                                dialogUtil.getDialog().dismiss();
                                break;
                            // Confirm dismisses the dialog first and then passes this activity to
                            // finishLogin; any other id in the dialog falls through with no
                            // action.
                            case R.id.dialog_message_save:
                                //确定
                                dialogUtil.getDialog().dismiss();
                                MyApp.getInstance().finishLogin(SettingActivity.this);
                                break;
                        }
                    }
                });

                break;
        }
    }
}
