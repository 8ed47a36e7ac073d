/*
 * A form that creates or edits one staff member with a name, a phone number, and a position chosen
 * from a list loaded from the server. initView reads the "id" extra: -1 (absent) means add mode,
 * and any other value means edit mode with fields prefilled from the extras. initData starts the
 * position request that fills positionBeans, and the position picker refuses to open until that
 * list is loaded and non-empty. Commit checks that all three fields are filled, then calls the add
 * or edit request. On result 900 it finishes with CODE_1010 for an add, or CODE_1020 plus the new
 * values for an edit.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.bean.PositionBean;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.MyCode;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.garvalio.asktaxclient.widget.PickerTool;

import java.util.List;

/**
 * 员工添加
 */
public class StaffAddActivity extends BaseActivity {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.staff_add_tv_name)
    EditText staffAddTvName;
    @BindView(R.id.staff_add_tv_phone)
    EditText staffAddTvPhone;
    @BindView(R.id.staff_add_tv_position)
    TextView staffAddTvPosition;

    /**
     * -1 marks add mode; any other value is the staff id sent with the edit request.
     */
    private int id = -1;
    /**
     * Position id sent to the server. It starts empty in add mode and comes from the extra in edit
     * mode, and is replaced whenever a position is picked.
     */
    private String positionId = "";
    /**
     * Null until the position request succeeds and parses. The picker treats null ("not loaded
     * yet") and an empty list ("none exist") as different cases.
     */
    private List<PositionBean> positionBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_add;
    }

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id", -1);
        if (id != -1) {
            titleBarTitle.setText("编辑");
            staffAddTvName.setText(getIntent().getStringExtra("name"));
            staffAddTvPhone.setText(getIntent().getStringExtra("phone"));
            // Kept apart from the shown name, so an edit that leaves the position unchanged still
            // sends its id.
            positionId = getIntent().getStringExtra("positionId");
            staffAddTvPosition.setText(getIntent().getStringExtra("positionName"));
        } else {
            titleBarTitle.setText("添加员工");
        }
    }

    @Override
    protected void initData() {
        initPosition();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.title_bar_close, R.id.staff_add_tv_commit, R.id.staff_add_tv_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.staff_add_tv_position:
                // error and noNetwork in initPosition do nothing, so a failed load leaves this
                // null and the toast appears on every tap.
                if (positionBeans == null) {
                    ToastUtil.showShortToastCenter("暂未获取到职位信息，请稍后再试");
                    return;
                }
                if (positionBeans.size() == 0) {
                    ToastUtil.showShortToastCenter("暂无职位信息，请添加后再试");
                    return;
                }
                // options1 is the index into positionBeans; the other two indexes are not used.
                PickerTool.showItemStaffPosition(this, positionBeans, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Setting the label and positionId together keeps the text checked at
                        // commit in step with the id that is sent.
                        staffAddTvPosition.setText(positionBeans.get(options1).getName());
                        positionId = positionBeans.get(options1).getId();
                    }
                });
                break;
            case R.id.staff_add_tv_commit:
                // Checks run in field order and stop at the first empty field. Text is not
                // trimmed, so a value of only spaces passes.
                if (staffAddTvName.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请输入员工姓名");
                    return;
                }
                if (staffAddTvPhone.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请输入员工手机号");
                    return;
                }
                if (staffAddTvPosition.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请选择职位");
                    return;
                }
                // The loading dialog is hidden by each callback of whichever request is chosen
                // below.
                showLoadDialog();
                if (id == -1) {
                    upStaffData();
                } else {
                    EidtStaffData();
                }
                break;
            default:
                break;
        }
    }

    //获取职位
    private void initPosition() {
        MyRequest.staffManagePosition(this, SpHelper.getString(this, "userAccessToken"), new RequestCallBack() {
            @Override
            public void response(int result, String msg) {
                // Only result 900 sets positionBeans; other results leave it as it was, with no
                // message.
                if (result == 900) {
                    try {
                        positionBeans = JSON.parseArray(msg, PositionBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(int result, String msg) {

            }

            @Override
            public void noNetwork(String msg) {

            }
        });
    }

    //添加员工
    private void upStaffData() {
        // Sends the name and phone text as typed, together with positionId.
        MyRequest.staffManageAdd(this, SpHelper.getString(this, "userAccessToken"), staffAddTvName.getText().toString(), staffAddTvPhone.getText().toString(), positionId, new RequestCallBack() {
            @Override
            public void response(int result, String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
                if (result == 900) {
                    // CODE_1010 carries no data; StaffActivity reloads its list from page 1 when
                    // it receives it.
                    setResult(MyCode.CODE_1010);
                    finish();
                }
            }

            @Override
            public void error(int result, String msg) {
                ToastUtil.showShortToastCenter(msg);
                hideLoading();
            }

            @Override
            public void noNetwork(String msg) {
                ToastUtil.showShortToastCenter(msg);
                hideLoading();
            }
        });
    }

    //修改员工
    private void EidtStaffData() {
        // The staff id from the start extra is sent as a string ahead of the edited fields.
        MyRequest.staffManageEdit(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), staffAddTvName.getText().toString(), staffAddTvPhone.getText().toString(), positionId, new RequestCallBack() {
            @Override
            public void response(int result, String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
                if (result == 900) {
                    // These extra keys are the ones StaffActivity.onActivityResult reads to patch
                    // the edited row, so the names must match on both sides.
                    Intent intent = new Intent();
                    intent.putExtra("name", staffAddTvName.getText().toString());
                    intent.putExtra("phone", staffAddTvPhone.getText().toString());
                    intent.putExtra("positionName", staffAddTvPosition.getText().toString());
                    intent.putExtra("positionId", positionId);
                    setResult(MyCode.CODE_1020, intent);
                    finish();
                }
            }

            @Override
            public void error(int result, String msg) {
                ToastUtil.showShortToastCenter(msg);
                hideLoading();
            }

            @Override
            public void noNetwork(String msg) {
                ToastUtil.showShortToastCenter(msg);
                hideLoading();
            }
        });
    }
}
