/*
 * Lets the user confirm a plan for the order whose id arrives in the "id" intent extra. The user
 * picks a responsible staff member and a start and finish date first. initData fetches the staff
 * list into staffList, and the principal picker opens only after that list has arrived. Confirm
 * checks the three selections in order and then sends the id and staffID. A response code of 900
 * sets the result to MyCode.CODE_1100 and closes the screen, while every response text is shown as
 * a toast.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.bean.StaffManageBean;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.MyCode;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.TimeUtil;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.garvalio.asktaxclient.widget.PickerTool;

import java.util.Date;
import java.util.List;

public class AffirmPlanActivity extends BaseActivity {


    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.affirm_plan_tv_principal)
    TextView affirmPlanTvPrincipal;
    @BindView(R.id.affirm_plan_tv_time_begin)
    TextView affirmPlanTvTimeBegin;
    @BindView(R.id.affirm_plan_tv_time_finish)
    TextView affirmPlanTvTimeFinish;
    /**
     * Empty means no principal has been chosen, and the confirm check tests exactly that. It is
     * filled from the picked bean's id, turned into a String.
     */
    private String staffID = "";
    /**
     * Falls back to 0 when the intent carries no "id" extra; it is sent to the server as a string.
     */
    private int id;
    /**
     * Stays null until the staff request answers with code 900 and parses. After a failure or a
     * parse error it stays null, and the principal click shows a toast instead of a picker.
     */
    private List<StaffManageBean> staffList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_affirm_plan;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("\u786e\u8ba4\u8ba1\u5212");
        id = getIntent().getIntExtra("id", 0);

    }

    @Override
    protected void initData() {
        //列表内容
        initStaffManage();

    }

    @Override
    protected void initListener() {

    }

    /**
     * Handles every clickable view bound to this method; the view id picks the action.
     */
    @OnClick({R.id.title_bar_close, R.id.affirm_plan_lin_time_begin, R.id.affirm_plan_lin_time_finish, R.id.affirm_plan_lin_principal, R.id.affirm_plan_tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.affirm_plan_lin_time_begin:
                // The chosen Date's milliseconds are formatted by TimeUtil.timeStamp3Date into the
                // begin label. Picking again overwrites the label, and confirm later checks only
                // that the label is not empty.
                PickerTool.showData(this, null, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        affirmPlanTvTimeBegin.setText(TimeUtil.timeStamp3Date(date.getTime()));
                    }
                });
                break;
            case R.id.affirm_plan_lin_time_finish:
                PickerTool.showData(this, null, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        affirmPlanTvTimeFinish.setText(TimeUtil.timeStamp3Date(date.getTime()));
                    }
                });
                break;
            case R.id.affirm_plan_lin_principal:
                //选择列表
                if (staffList != null) {
                    // options1 indexes straight into staffList, so the label and staffID are both
                    // set from the same bean and always match each other.
                    PickerTool.showItemStaff(AffirmPlanActivity.this, staffList, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            affirmPlanTvPrincipal.setText(staffList.get(options1).getName());
                            staffID = String.valueOf(staffList.get(options1).getId());
                        }
                    });
                } else {
                    ToastUtil.showShortToastCenter("\u6682\u672a\u83b7\u53d6\u5230\u5458\u5de5\u5217\u8868");
                }
                break;

            case R.id.affirm_plan_tv_affirm:
                // The checks run in order (principal, begin, finish), and the first one that fails
                // shows its own toast and returns before any request is sent.
                if (staffID.isEmpty()) {
                    ToastUtil.showShortToastCenter("\u8bf7\u9009\u62e9\u8d1f\u8d23\u4eba");
                    return;
                }
                if (affirmPlanTvTimeBegin.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4");
                    return;
                }
                if (affirmPlanTvTimeFinish.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("\u8bf7\u9009\u62e9\u7ed3\u675f\u65f6\u95f4");
                    return;
                }

                upDataHttp();
                break;
        }
    }

    /**
     * 负责人列表
     */
    private void initStaffManage() {
        // Sends the saved access token with the fixed arguments 500 and 1.
        MyRequest.staffManage(this, SpHelper.getString(this, "userAccessToken"), 500, 1, new RequestCallBack() {
            @Override
            public void response(int code, String response) {
                Log.e("\u5458\u5de5\u7ba1\u7406: ", response);
                hideLoading();
                switch (code) {
                    // Only code 900 is parsed as the list; any other code shows the response text
                    // as a toast.
                    case 900:
                        // If parsing throws, the exception is only printed and staffList keeps its
                        // earlier value.
                        try {
                            staffList = JSON.parseArray(response, StaffManageBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        ToastUtil.showShortToastCenter(response);
                        break;
                }
            }

            // With no network this callback does nothing, so the user gets no message and
            // staffList stays null.
            @Override
            public void noNetwork(String info) {
            }

            @Override
            public void error(int code, String response) {
                ToastUtil.showShortToastCenter(response);
            }
        });
    }

    /**
     * Shows the loading dialog, and all three callbacks hide it. The server text is toasted on
     * every response, but only code 900 sets CODE_1100 as the result and finishes, which lets the
     * calling activity see that the plan was confirmed.
     */
    private void upDataHttp() {
        showLoadDialog();
        MyRequest.orderResearcherAffirm(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), staffID, new RequestCallBack() {
            @Override
            public void response(int code, String result) {
                hideLoading();
                ToastUtil.showShortToastCenter(result);
                if (code == 900) {
                    setResult(MyCode.CODE_1100);
                    finish();
                }
            }

            @Override
            public void error(int code, String error) {
                hideLoading();
                ToastUtil.showShortToastCenter(error);
            }

            @Override
            public void noNetwork(String error) {
                hideLoading();
                ToastUtil.showShortToastCenter(error);
            }
        });
    }


}
