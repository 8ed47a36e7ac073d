/*
 * Shows one improvement plan, chosen by the "id" intent extra, and lets the user act on it
 * according to its status. initView reads the id and shows the loading state. initData then starts
 * two independent requests: the plan detail, which fills improveDetailBean and the screen, and the
 * staff list, which fills staffList for the assignment picker. Button taps open the cancel,
 * feedback or item screens, finish or assign the plan, or dial a phone number; several of these
 * trigger getHttpData again to redraw the screen. isSave records that the plan changed, so that
 * onBackPressed can report CODE_1010 to the screen that opened this one.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.adapter.ImproveDetailAdapter;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.base.status.MultipleStatusView;
import com.garvalio.asktaxclient.bean.ImproveDetailBean;
import com.garvalio.asktaxclient.bean.StaffManageBean;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.MyCode;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.StringUtil;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.garvalio.asktaxclient.widget.DialogUtil;
import com.garvalio.asktaxclient.widget.MyListView;
import com.garvalio.asktaxclient.widget.PickerTool;
import com.siberiadante.customdialoglib.CustomDialog;

import java.io.Serializable;
import java.util.List;

/**
 * @描述 改进详情
 */
public class ImproveDetailActivity extends BaseActivity {


    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.improve_detail_tv_number)
    TextView improveDetailTvNumber;
    @BindView(R.id.improve_detail_tv_goal)
    TextView improveDetailTvGoal;
    @BindView(R.id.improve_detail_tv_time_begin)
    TextView improveDetailTvTimeBegin;
    @BindView(R.id.improve_detail_tv_time_finish)
    TextView improveDetailTvTimeFinish;
    @BindView(R.id.improve_detail_tv_principal)
    TextView improveDetailTvPrincipal;
    @BindView(R.id.improve_detail_tv_counselor)
    TextView improveDetailTvCounselor;
    @BindView(R.id.improve_detail_tv_content)
    TextView improveDetailTvContent;
    @BindView(R.id.improve_detail_tv_cancel)
    TextView improveDetailTvCancel;
    @BindView(R.id.improve_detail_tv_issue)
    TextView improveDetailTvIssue;
    @BindView(R.id.improve_detail_tv_affirm)
    TextView improveDetailTvAffirm;
    @BindView(R.id.plan_detail_multiple)
    MultipleStatusView planDetailMultiple;
    @BindView(R.id.improve_detail_tv_finish_time_begin)
    TextView improveDetailTvFinishTimeBegin;
    @BindView(R.id.improve_detail_tv_time_audit)
    TextView improveDetailTvTimeAudit;
    @BindView(R.id.plan_detail_lin_affirm_time)
    LinearLayout planDetailLinAffirmTime;
    @BindView(R.id.improve_detail_tv_cause)
    TextView improveDetailTvCause;
    @BindView(R.id.plan_detail_lin_cancel)
    LinearLayout planDetailLinCancel;
    @BindView(R.id.plan_detail_my_list_view)
    MyListView planDetailMyListView;
    @BindView(R.id.plan_detail_rel_affirm)
    RelativeLayout planDetailRelAffirm;
    @BindView(R.id.improve_detail_undone_tv_cause)
    TextView improveDetailUndoneTvCause;
    @BindView(R.id.plan_detail_undone_lin_cancel)
    LinearLayout planDetailUndoneLinCancel;
    @BindView(R.id.plan_detail_lin_improve)
    LinearLayout planDetailLinImprove;
    /**
     * id is the plan id sent with every request and to every child screen, and it is 0 when the
     * extra is missing; index holds the position of the last tapped item.
     */
    private int id, index;
    /**
     * Set once this screen or a child screen has changed the plan; onBackPressed reads it to
     * decide whether to return CODE_1010.
     */
    private boolean isSave = false;
    private DialogUtil dialogUtil;
    /**
     * Null until the first successful detail response. Click handlers check it so taps made before
     * loading finishes only show a toast.
     */
    private ImproveDetailBean improveDetailBean;
    /**
     * Null until the staff request succeeds or if parsing fails. The assign picker cannot open
     * while it is null.
     */
    private List<StaffManageBean> staffList;
    /**
     * Created only when the detail has at least one matter item; onActivityResult uses it to
     * refresh the list after an item screen returns.
     */
    private ImproveDetailAdapter improveDetailAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_improve_detail;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("持续改进计划");
        // A missing extra gives 0, which is still sent to the server as "0".
        id = getIntent().getIntExtra("id", 0);
        // The status view stays in its loading state until getHttpData's callback switches it to
        // content, error or no-network.
        planDetailMultiple.showLoading();
        dialogUtil = new DialogUtil();
        // The dialog needs this activity as its context, so it is built here. It is reused later
        // for the review message shown in statuses 3 and 4.
        dialogUtil.initDialog(ImproveDetailActivity.this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The two requests are independent, and either may finish first. The affirm button handles
        // staffList still being null.
        getHttpData();
        initStaffManage();
    }

    //员工管理
    private void initStaffManage() {
        // Fetches the staff list with fixed arguments 500 and 1 and the stored access token. Only
        // status 900 is parsed; any other status, error or no-network only shows a toast.
        MyRequest.staffManage(ImproveDetailActivity.this, SpHelper.getString(ImproveDetailActivity.this, "userAccessToken"), 500, 1, new RequestCallBack() {
            @Override
            public void response(int status, String data) {
                Log.e("员工管理: ", data);
                switch (status) {
                    case 900:
                        try {
                            // If parsing throws, the exception is only printed and staffList keeps
                            // its previous value, which is null on first load.
                            staffList = JSON.parseArray(data, StaffManageBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        ToastUtil.showShortToastCenter(data);
                        break;
                }
            }

            @Override
            public void error(int status, String data) {
                //请求错误
                ToastUtil.showShortToastCenter(data);
            }

            @Override
            public void noNetwork(String data) {
                //没网
                ToastUtil.showShortToastCenter(data);
            }
        });
    }

    /**
     * 改进详情
     */
    private void getHttpData() {
        // Loads the plan detail and redraws the screen. It runs on first load and again after
        // cancelling, finishing or assigning, so each run overwrites improveDetailBean and the
        // texts.
        MyRequest.orderModifiedDetail(ImproveDetailActivity.this, SpHelper.getString(ImproveDetailActivity.this, "userAccessToken"), String.valueOf(id), new RequestCallBack() {
            @Override
            public void response(int status, String data) {
                Log.e("改进计划详情: ", data);
                // This also closes the loading dialog that planFinish or upDataHttp opened before
                // asking for this refresh. planFinish relies on it, because it does not hide the
                // dialog itself on success.
                hideLoading();
                switch (status) {
                    case 900:
                        planDetailMultiple.showContent();
                        // Replaces the bean that the click handlers read, so their status checks
                        // always use the latest response.
                        improveDetailBean = JSON.parseObject(data, ImproveDetailBean.class);
                        improveDetailTvNumber.setText(StringUtil.getStringMsg(improveDetailBean.getOrderSn()));
                        improveDetailTvGoal.setText(StringUtil.getStringMsg(improveDetailBean.getPurpose()));
                        improveDetailTvTimeBegin.setText(StringUtil.getStringMsg(improveDetailBean.getStartTime()));
                        improveDetailTvTimeFinish.setText(StringUtil.getStringMsg(improveDetailBean.getEndTime()));
                        improveDetailTvPrincipal.setText(StringUtil.getStringMsg(improveDetailBean.getClerkName()));
                        improveDetailTvCounselor.setText(StringUtil.getStringMsg(improveDetailBean.getAdviserName()));
                        improveDetailTvContent.setText(StringUtil.getStringMsg(improveDetailBean.getContent()));

                        // Each case changes only the views it names. Other views keep whatever
                        // state the layout or an earlier run left them in, which matters when a
                        // reload moves the plan from one status to another. A status outside 1 to
                        // 7 changes no buttons.
                        switch (improveDetailBean.getStatus()) {
                            case 1:
                                //待指定
                                planDetailRelAffirm.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                //待负责人处理
                                planDetailRelAffirm.setVisibility(View.VISIBLE);
                                // In status 2 only the cancel button stays in the action bar,
                                // restyled as a filled button.
                                improveDetailTvAffirm.setVisibility(View.GONE);
                                improveDetailTvIssue.setVisibility(View.GONE);
                                improveDetailTvCancel.setBackgroundResource(R.drawable.item_button_back);
                                improveDetailTvCancel.setTextColor(Color.parseColor("#FFFFFF"));
                                break;
                            case 3:
                                //执行中
                                planDetailRelAffirm.setVisibility(View.VISIBLE);
                                // Status 3 shows the affirm button relabelled as finish. Tapping
                                // it then calls planFinish, as handled in onViewClicked.
                                improveDetailTvAffirm.setVisibility(View.VISIBLE);
                                improveDetailTvIssue.setVisibility(View.GONE);
                                improveDetailTvCancel.setBackgroundResource(R.drawable.item_border_blue);
                                improveDetailTvCancel.setTextColor(Color.parseColor("#3969FD"));
                                improveDetailTvAffirm.setText("完成计划");
                                break;
                            case 4:
                                //进度审批
                                planDetailRelAffirm.setVisibility(View.GONE);
                                improveDetailTvCancel.setVisibility(View.VISIBLE);
                                improveDetailTvIssue.setVisibility(View.GONE);
                                improveDetailTvCancel.setBackgroundResource(R.drawable.item_border_blue);
                                improveDetailTvCancel.setTextColor(Color.parseColor("#3969FD"));
                                improveDetailTvAffirm.setText("完成计划");
                                break;
                            case 5:
                                //已完成
                                planDetailLinAffirmTime.setVisibility(View.VISIBLE);
                                planDetailLinCancel.setVisibility(View.GONE);
                                planDetailRelAffirm.setVisibility(View.GONE);
                                improveDetailTvIssue.setVisibility(View.GONE);
                                improveDetailTvFinishTimeBegin.setText(StringUtil.getStringMsg(improveDetailBean.getOverTime()));
                                improveDetailTvTimeAudit.setText(StringUtil.getStringMsg(improveDetailBean.getAuditTime()));
                                break;
                            case 6:
                                //已取消
                                planDetailLinAffirmTime.setVisibility(View.GONE);
                                planDetailLinCancel.setVisibility(View.VISIBLE);
                                planDetailRelAffirm.setVisibility(View.GONE);
                                // Statuses 6 and 7 both show getCancellationRemarks, but in
                                // different sections: the cancel section for 6, the undone-cancel
                                // section for 7.
                                improveDetailTvCause.setText(StringUtil.getStringMsg(improveDetailBean.getCancellationRemarks()));
                                break;
                            case 7:
                                //未完成已取消
                                planDetailLinAffirmTime.setVisibility(View.GONE);
                                planDetailLinCancel.setVisibility(View.GONE);
                                planDetailUndoneLinCancel.setVisibility(View.VISIBLE);
                                planDetailRelAffirm.setVisibility(View.GONE);
                                improveDetailUndoneTvCause.setText(StringUtil.getStringMsg(improveDetailBean.getCancellationRemarks()));
                                break;
                        }

                        // The item section is hidden when the matter list is null or empty. In
                        // those cases no adapter is created and no item tap listener is set.
                        if (improveDetailBean.getMatter() != null) {
                            if (improveDetailBean.getMatter().size() != 0) {
                                improveDetailAdapter = new ImproveDetailAdapter(improveDetailBean.getMatter());
                                planDetailMyListView.setAdapter(improveDetailAdapter);

                                planDetailMyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        // The whole matter list is sent with the tapped position.
                                        // For example, tapping the third row sends index 2. The
                                        // item screen returns the edited list under request code
                                        // CODE_1150.
                                        index = i;
                                        startActivityForResult(new Intent(ImproveDetailActivity.this, ImproveIndexActivity.class)
                                                .putExtra("matter", (Serializable) improveDetailBean.getMatter())
                                                .putExtra("index", index).putExtra("id", id), MyCode.CODE_1150);
                                    }
                                });
                            } else {
                                planDetailLinImprove.setVisibility(View.GONE);
                            }
                        } else {
                            planDetailLinImprove.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        planDetailMultiple.showError();
                        ToastUtil.showShortToastCenter(data);
                        break;
                }
            }

            @Override
            public void error(int status, String data) {
                // A request error and no network each set their own status view state, then close
                // the loading dialog and show the message.
                planDetailMultiple.showError();
                //请求错误
                hideLoading();
                ToastUtil.showShortToastCenter(data);
            }

            @Override
            public void noNetwork(String data) {
                planDetailMultiple.showNoNetwork();
                //没网
                hideLoading();
                ToastUtil.showShortToastCenter(data);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling through CancelPlanActivity returns CODE_1010 for request CODE_1010. The
        // screen then shows loading, marks the plan changed and reloads it from the server.
        if (requestCode == MyCode.CODE_1010 && resultCode == MyCode.CODE_1010) {
            planDetailMultiple.showLoading();
            isSave = true;
            getHttpData();
        }
        // An item screen returning CODE_1100 sends back the full matter list. It is copied into
        // the bean's own list and the adapter is told to redraw, without a new request.
        if (requestCode == MyCode.CODE_1150 && resultCode == MyCode.CODE_1100) {
            improveDetailBean.getMatter().clear();
            // The extra is cast to a raw List, so its element type is not checked here.
            improveDetailBean.getMatter().addAll((List) data.getSerializableExtra("matter"));
            improveDetailAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.title_bar_close, R.id.improve_detail_tv_cancel, R.id.improve_detail_tv_issue, R.id.improve_detail_tv_affirm, R.id.improve_detail_iv_counselor, R.id.improve_detail_iv_principal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.title_bar_close:
                onBackPressed();
                break;
            //取消计划
            case R.id.improve_detail_tv_cancel:
                // Opened for a result so that a successful cancel can refresh this screen through
                // the CODE_1010 branch of onActivityResult.
                startActivityForResult(new Intent(ImproveDetailActivity.this, CancelPlanActivity.class)
                        .putExtra("id", id), MyCode.CODE_1010);
                break;
            //问题反馈
            case R.id.improve_detail_tv_issue:
                // Feedback is sent with type "2" and opened without asking for a result, so
                // nothing here reloads after it.
                startActivity(new Intent(ImproveDetailActivity.this, IssueFeedbackActivity.class).putExtra("id", id).putExtra("type", "2"));
                break;
            //确认完成
            case R.id.improve_detail_tv_affirm:
                // The affirm button does different things by status. Status 3 finishes the plan,
                // status 4 only shows the review message, and any other status opens the staff
                // picker to assign the plan. Before the detail loads, the tap does nothing.
                if (improveDetailBean != null) {
                    if (improveDetailBean.getStatus() == 3) {
                        // isSave is set before the request is sent, so returning to the caller
                        // reports a change whether or not the finish succeeds.
                        isSave = true;
                        planFinish();
                    } else if (improveDetailBean.getStatus() == 4) {
                        //计划完成后顾问会进行审查
                        dialogUtil.showDialog("计划完成后顾问会进行审查", "确定");
                        // The listener is attached after the dialog is shown, and it only
                        // dismisses the dialog when its save button is tapped.
                        dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                            @Override
                            public void OnCustomDialogItemClick(CustomDialog customDialog, View view) {
                                if (view.getId() == R.id.dialog_message_save) {
                                    dialogUtil.getDialog().dismiss();
                                }
                            }
                        });
                    } else {
                        if (staffList != null) {
                            PickerTool.showItemStaff(ImproveDetailActivity.this, staffList, new OptionsPickerView.OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View view) {
                                    // options1 is the position picked in staffList. For example,
                                    // picking position 2 whose getId() returns 17 sends "17" as
                                    // the assignee.
                                    upDataHttp(String.valueOf(staffList.get(options1).getId()));
                                }
                            });
                        } else {
                            ToastUtil.showShortToastCenter("暂未获取到员工列表");
                        }
                    }
                }
                break;
            //联系顾问
            case R.id.improve_detail_iv_counselor:
                if (improveDetailBean != null) {
                    // The number is dialled only when StringUtil.getStrMsg returns false for the
                    // counselor phone. Otherwise, and before the detail loads, the same "not
                    // available yet" toast is shown.
                    if (!StringUtil.getStrMsg(improveDetailBean.getPhone())) {
                        StringUtil.callPhone(ImproveDetailActivity.this, improveDetailBean.getPhone());
                    } else {
                        ToastUtil.showShortToastCenter("暂未获取到信息，请稍后再试");
                    }
                } else {
                    ToastUtil.showShortToastCenter("暂未获取到信息，请稍后再试");
                }
                break;
            //联系负责人
            case R.id.improve_detail_iv_principal:
                if (improveDetailBean != null) {
                    // The same check as for the counselor, applied to the principal's
                    // getClerkPhone.
                    if (!StringUtil.getStrMsg(improveDetailBean.getClerkPhone())) {
                        StringUtil.callPhone(ImproveDetailActivity.this, improveDetailBean.getClerkPhone());
                    } else {
                        ToastUtil.showShortToastCenter("暂未获取到信息，请稍后再试");
                    }
                } else {
                    ToastUtil.showShortToastCenter("暂未获取到信息，请稍后再试");
                }
                break;
        }
    }

    /**
     * 计划完成
     */
    private void planFinish() {
        // The loading dialog opened here is closed by the error or no-network callbacks. On
        // success, getHttpData's response closes it.
        showLoadDialog();
        MyRequest.orderModifiedFinish(ImproveDetailActivity.this, SpHelper.getString(ImproveDetailActivity.this, "userAccessToken"), String.valueOf(id), new RequestCallBack() {
            @Override
            public void response(int status, String data) {
                if (status == 900) {
                    // On status 900 the detail is reloaded so the screen reflects the new status.
                    // The review message is shown at the same time, with its save button set to
                    // dismiss it.
                    getHttpData();
                    // Both boolean flags are passed as false to DialogUtil.showDialogCancel.
                    dialogUtil.showDialogCancel("计划完成后顾问会进行审查", false, false);
                    dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                        @Override
                        public void OnCustomDialogItemClick(CustomDialog customDialog, View view) {
                            if (view.getId() == R.id.dialog_message_save) {
                                dialogUtil.getDialog().dismiss();
                            }
                        }
                    });
                } else {
                    // Any status other than 900 leaves the screen unchanged and shows the server's
                    // text.
                    hideLoading();
                    ToastUtil.showShortToastCenter(data);
                }
            }

            @Override
            public void error(int status, String data) {
                //请求错误
                hideLoading();
                ToastUtil.showShortToastCenter(data);
            }

            @Override
            public void noNetwork(String data) {
                //没网
                hideLoading();
                ToastUtil.showShortToastCenter(data);
            }
        });
    }

    /**
     * 确认改进计划
     */
    private void upDataHttp(String user_id) {
        showLoadDialog();
        // Assigns the plan to the chosen staff member by sending the plan id and the user_id.
        MyRequest.orderModifiedaAffirm(ImproveDetailActivity.this, SpHelper.getString(ImproveDetailActivity.this, "userAccessToken"), String.valueOf(id), user_id, new RequestCallBack() {
            @Override
            public void response(int status, String data) {
                Log.e("确认改进计划: ", data);
                hideLoading();
                // The server text is shown for every status, including success. Only status 900
                // marks the plan changed and reloads the detail.
                ToastUtil.showShortToastCenter(data);
                if (status == 900) {
                    isSave = true;
                    getHttpData();
                }
            }

            @Override
            public void error(int status, String data) {
                //请求错误
                hideLoading();
                ToastUtil.showShortToastCenter(data);
            }

            @Override
            public void noNetwork(String data) {
                //没网
                hideLoading();
                ToastUtil.showShortToastCenter(data);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (isSave) {
            // The result must be set before super.onBackPressed finishes the activity, or the
            // caller would not receive CODE_1010. When nothing changed, no result code is set
            // here.
            setResult(MyCode.CODE_1010);
        }
        super.onBackPressed();
    }

}
