/*
 * Shows one research plan, chosen by the "id" extra of the launching Intent. It fills the header
 * text views and an item list from the parsed PlanDetailBean, and lets the user confirm the plan
 * with a staff member, confirm single items, call contacts or open issue feedback. initData starts
 * two independent requests, one for the staff list and one for the plan detail. Their results are
 * kept in staffList and planDetailBean, which the click handlers read later. Confirming the plan
 * reloads the whole detail through ordeDetail, while confirming an item only updates that item's
 * status locally, and every request here treats code 900 as success.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.adapter.PlanDetailAdapter;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.base.status.MultipleStatusView;
import com.garvalio.asktaxclient.bean.PlanDetailBean;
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

import java.util.List;

//调研计划详情
public class PlanDetailActivity extends BaseActivity {

    @BindView(R.id.plan_detail_multiple)
    MultipleStatusView planDetailMultiple;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.plan_detail_tv_number)
    TextView planDetailTvNumber;
    @BindView(R.id.plan_detail_tv_goal)
    TextView planDetailTvGoal;
    @BindView(R.id.plan_detail_tv_subject)
    TextView planDetailTvSubject;
    @BindView(R.id.plan_detail_tv_business)
    TextView planDetailTvBusiness;
    @BindView(R.id.plan_detail_tv_index)
    TextView planDetailTvIndex;
    @BindView(R.id.plan_detail_tv_content)
    TextView planDetailTvContent;
    @BindView(R.id.plan_detail_tv_way)
    TextView planDetailTvWay;
    @BindView(R.id.plan_detail_tv_check)
    TextView planDetailTvCheck;
    @BindView(R.id.plan_detail_tv_check_3)
    TextView planDetailTvCheck3;
    @BindView(R.id.plan_detail_tv_check_4)
    TextView planDetailTvCheck4;
    @BindView(R.id.plan_detail_tv_check_5)
    TextView planDetailTvCheck5;
    @BindView(R.id.plan_detail_tv_time)
    TextView planDetailTvTime;
    @BindView(R.id.plan_detail_tv_counselor)
    TextView planDetailTvCounselor;
    @BindView(R.id.plan_detail_tv_finance)
    TextView planDetailTvFinance;
    @BindView(R.id.plan_detail_tv_docking)
    TextView planDetailTvDocking;
    @BindView(R.id.plan_detail_my_list_view)
    MyListView planDetailMyListView;
    @BindView(R.id.plan_detail_rel_affirm)
    RelativeLayout planDetailRelAffirm;
    @BindView(R.id.plan_detail_lin_cancel)
    LinearLayout planDetailLinCancel;
    @BindView(R.id.plan_detail_lin_check1)
    LinearLayout planDetailLinCheck1;
    @BindView(R.id.plan_detail_lin_check)
    LinearLayout planDetailLinCheck;
    @BindView(R.id.plan_detail_tv_cancel)
    TextView planDetailTvCancel;





    /**
     * One dialog is shared by both item prompts (first confirmation and re-confirmation), and a
     * new click listener is attached each time it is shown.
     */
    private DialogUtil dialogUtil;
    /**
     * Plan id from the Intent, sent to the detail request and passed on to the issue feedback
     * screen.
     */
    private int id;
    private PlanDetailAdapter planDetailAdapter;
    /**
     * Stays null until ordeDetail parses a successful response, and the click handlers and item
     * listener all read it.
     */
    private PlanDetailBean planDetailBean;
    /**
     * Stays null until initStaffManage parses the staff response, and the staff picker's selected
     * index points into this list.
     */
    private List<StaffManageBean> staffList;

    /**
     * Evaluation value that switches on the inventory rows when ordeDetail fills the view.
     */
    private String pandian="盘点核对";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_plan_detail;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("计划详情");
        // A missing extra gives 0, which is still sent as the plan id "0".
        id=getIntent().getIntExtra("id",0);
        // The loading state is replaced in the ordeDetail callbacks by content, error or
        // no-network.
        planDetailMultiple.showLoading();

        dialogUtil=new DialogUtil();
        dialogUtil.initDialog(PlanDetailActivity.this);
    }

    @Override
    protected void initData() {
        // The adapter is created here because initListener registers its item listener on
        // planDetailAdapter, so it must already exist.
        planDetailAdapter=new PlanDetailAdapter(PlanDetailActivity.this);
        planDetailMyListView.setAdapter(planDetailAdapter);

        // Both requests run independently, so there is no ordering between their responses.
        initStaffManage();
        ordeDetail();
    }

    @Override
    protected void initListener() {
        planDetailAdapter.setOnItemAffirmClickListenter(new PlanDetailAdapter.OnItemAffirmClickListenter() {
            @Override
            public void onItemAffirmClick(final int position, int status) {
                // A cancelled plan (info status 5) blocks every item action, whatever the item's
                // own status is.
                if (planDetailBean.getInfo().getStatus()==5){
                    ToastUtil.showShortToastCenter("计划已取消");
                }else {
                    // Item status 0 and 3 open a confirmation prompt, 1 and 2 only show a toast,
                    // and any other value does nothing.
                    switch (status) {
                        case 0:
                            dialogUtil.showDialogCancel("确认资料？");
                            // The listener captures this row's position, so pressing save confirms
                            // exactly the tapped item.
                            dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                                @Override
                                public void OnCustomDialogItemClick(CustomDialog dialog, View v) {
                                    switch (v.getId()) {
                                        case R.id.dialog_message_save:
                                            dialogUtil.getDialog().dismiss();
                                            dataOrderAffirm(position);
                                            break;
                                        case R.id.dialog_message_cancel:
                                            dialogUtil.getDialog().dismiss();
                                            break;
                                    }
                                }
                            });
                            break;
                        case 1:
                            ToastUtil.showShortToastCenter("计划已确认");
                            break;
                        case 2:
                            ToastUtil.showShortToastCenter("计划顾问已确认");
                            break;
                        case 3:
                            // Status 3 goes through the same confirmation flow as status 0, only
                            // with re-confirmation wording.
                            dialogUtil.showDialogCancel("重新确认资料？");
                            dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                                @Override
                                public void OnCustomDialogItemClick(CustomDialog dialog, View v) {
                                    switch (v.getId()) {
                                        case R.id.dialog_message_save:
                                            dialogUtil.getDialog().dismiss();
                                            dataOrderAffirm(position);
                                            break;
                                        case R.id.dialog_message_cancel:
                                            dialogUtil.getDialog().dismiss();
                                            break;
                                    }
                                }
                            });
                            break;
                    }
                }
            }
        });
    }

    @OnClick({R.id.title_bar_close, R.id.plan_detail_tv_issue,
            R.id.plan_detail_tv_affirm, R.id.plan_detail_iv_counselor,R.id.plan_detail_iv_finance,
            R.id.plan_detail_iv_docking})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.plan_detail_iv_counselor:  //顾问
                // An empty adviser phone gives a toast instead of starting a call.
                if (StringUtil.getString(planDetailBean.getInfo().getPhone()).isEmpty()) {
                    ToastUtil.showShortToastCenter("暂未获取到电话，请稍后再试！");
                } else {
                    StringUtil.callPhone(PlanDetailActivity.this, StringUtil.getString(planDetailBean.getInfo().getPhone()));
                }
                break;
            case R.id.plan_detail_tv_issue:  //问题反馈
                // The feedback screen receives the plan id together with the type "1".
                startActivity(new Intent(PlanDetailActivity.this, IssueFeedbackActivity.class)
                        .putExtra("id",id).putExtra("type","1"));
                break;


            case R.id.plan_detail_tv_affirm: //选择员工确认
                // staffList is still null if the staff request failed, has not answered yet, or
                // could not be parsed.
                if (staffList!=null){
                    PickerTool.showItemStaff(PlanDetailActivity.this, staffList, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 is the position chosen in the staff picker and goes
                            // straight to AffirmResearcher.
                            AffirmResearcher(options1);
                        }
                    });
                }else {
                    ToastUtil.showShortToastCenter("暂未获取到员工列表");
                }
                break;
            case R.id.plan_detail_iv_finance:  //财务
                if (StringUtil.getString(planDetailBean.getInfo().getFinancialPhone()).isEmpty()) {
                    ToastUtil.showShortToastCenter("获取电话失败，请稍后再试！");
                } else {
                    StringUtil.callPhone(PlanDetailActivity.this, StringUtil.getString(planDetailBean.getInfo().getFinancialPhone()));
                }
                break;


            case R.id.plan_detail_iv_docking:  //对接人
                if (StringUtil.getString(planDetailBean.getInfo().getClerkPhone()).isEmpty()) {
                    ToastUtil.showShortToastCenter("暂未获取到电话，请稍后再试！");
                } else {
                    // Besides an empty value, the clerk phone text "暂无" is also treated as having
                    // no number.
                    if (planDetailBean.getInfo().getClerkPhone().equals("暂无")){
                        ToastUtil.showShortToastCenter("暂未获取到电话，请稍后再试！");
                    }else {
                        StringUtil.callPhone(PlanDetailActivity.this, StringUtil.getString(planDetailBean.getInfo().getClerkPhone()));
                    }

                }
                break;
        }
    }

    private void initStaffManage() {
        // Requests the staff list with the access token saved under "userAccessToken" and the
        // fixed arguments 500 and 1.
        MyRequest.staffManage(PlanDetailActivity.this, SpHelper.getString(PlanDetailActivity.this, "userAccessToken"), 500,1, new RequestCallBack() {
            @Override
            public void response(int code, String result) {
                Log.e("员工管理: ", result);
                if (code == 900) {
                    try {
                        // If parsing throws, staffList keeps its previous value, which is null on
                        // the first load.
                        staffList = JSON.parseArray(result, StaffManageBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showShortToastCenter(result);
                }
            }

            @Override
            public void error(int code, String error) {
                ToastUtil.showShortToastCenter(error);
            }

            @Override
            public void noNetwork(String error) {
            }
        });
    }

    private void dataOrderAffirm(final int position) {
        // The load dialog opened here is closed by hideLoading in each of the three callbacks.
        showLoadDialog();
        MyRequest.orderResearcherDetailDataAffrm(PlanDetailActivity.this, SpHelper.getString(PlanDetailActivity.this, "userAccessToken"),
                String.valueOf(planDetailBean.getData().get(position).getId()), new RequestCallBack() {
                    @Override
                    public void response(int code, String result) {
                        hideLoading();
                        if (code == 900) {
                            // Only the local copy is set to status 1 and pushed back to the
                            // adapter, with no refetch. A later tap on the same row therefore hits
                            // case 1 and only shows a toast.
                            planDetailBean.getData().get(position).setStatus(1);
                            planDetailAdapter.setData(planDetailBean.getData());
                        } else {
                            ToastUtil.showShortToastCenter(result);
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

    private void ordeDetail() {
        MyRequest.orderResearcherDetail(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id),
                new RequestCallBack() {
                    @Override
                    public void response(int code, String result) {
                        // hideLoading comes first because AffirmResearcher leaves its load dialog
                        // open on success and relies on this reload to close it.
                        hideLoading();
                        Log.e("订单详情: ", result);
                        if (code == 900) {
                            try {
                                // Content is shown before parsing, and any exception during
                                // parsing or filling switches the view to the error state.
                                planDetailMultiple.showContent();
                                planDetailBean = JSON.parseObject(result, PlanDetailBean.class);
                                planDetailTvNumber.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getOrderSn()));
                                planDetailTvGoal.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getPurpose()));
                                planDetailTvSubject.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getEvaluator()));
                                planDetailTvBusiness.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getBusiness()));
                                planDetailTvIndex.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getIndicator()));
                                planDetailTvContent.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getContent()));
                                planDetailTvWay.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getEvaluation()));

                                // Inventory rows appear only when the evaluation equals pandian,
                                // and the sampling rows also need the inventory value "抽取样本". If
                                // the inventory differs, planDetailLinCheck's visibility is left
                                // as it was.
                                if (StringUtil.getString(planDetailBean.getInfo().getEvaluation()).equals(pandian)){
                                    planDetailLinCheck1.setVisibility(View.VISIBLE);
                                    planDetailTvCheck.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getInventory()));
                                    if (StringUtil.getStringMsg(planDetailBean.getInfo().getInventory()).equals("抽取样本")){
                                        planDetailLinCheck.setVisibility(View.VISIBLE);
                                        planDetailTvCheck3.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getTotalExtraction()));
                                        planDetailTvCheck4.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getExtractionRatio()));
                                        planDetailTvCheck5.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getTakeInventory()));
                                    }
                                }else {
                                    planDetailLinCheck1.setVisibility(View.GONE);
                                    planDetailLinCheck.setVisibility(View.GONE);
                                }
                                planDetailTvTime.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getTime()));
                                planDetailTvCounselor.setText(StringUtil.getStringMsgN(planDetailBean.getInfo().getAdviserName()));
                                planDetailTvFinance.setText(StringUtil.getStringMsgN(planDetailBean.getInfo().getFinancialName()));
                                planDetailTvDocking.setText(StringUtil.getStringMsgN(planDetailBean.getInfo().getClerkName()));

                                // The item list is replaced on every load, so a reload after plan
                                // confirmation also refreshes the rows.
                                planDetailAdapter.setData(planDetailBean.getData());
                                // Plan status 1 shows the affirm bar. Status 5 hides the bar and
                                // shows the cancellation remarks. Any other status hides both. For
                                // example, after a confirmation changes status 1 to anything else,
                                // the reload hides the bar.
                                if (planDetailBean.getInfo().getStatus() == 1) {
                                    planDetailRelAffirm.setVisibility(View.VISIBLE);
                                } else if (planDetailBean.getInfo().getStatus() == 5) {
                                    planDetailLinCancel.setVisibility(View.VISIBLE);
                                    planDetailRelAffirm.setVisibility(View.GONE);
                                    planDetailTvCancel.setText(StringUtil.getStringMsg(planDetailBean.getInfo().getCancellationRemarks()));
                                } else {
                                    planDetailRelAffirm.setVisibility(View.GONE);
                                    planDetailLinCancel.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                planDetailMultiple.showError();
                                e.printStackTrace();
                            }
                        } else {
                            planDetailMultiple.showError();
                            ToastUtil.showShortToastCenter(result);
                        }
                    }

                    @Override
                    public void error(int code, String error) {
                        // A request error shows the error state and the error text.
                        planDetailMultiple.showError();
                        hideLoading();
                        ToastUtil.showShortToastCenter(error);
                    }

                    @Override
                    public void noNetwork(String error) {
                        // A missing network gets its own no-network state instead of the generic
                        // error state.
                        planDetailMultiple.showNoNetwork();
                        hideLoading();
                        ToastUtil.showShortToastCenter(error);
                    }
                });
    }

    /**
     * The parameter is the picker index into the staff list, not a record id.
     */
    private void AffirmResearcher(int staffIndex) {
        // On success this dialog stays open until ordeDetail's response hides it.
        showLoadDialog();
        MyRequest.orderResearcherAffirm(PlanDetailActivity.this, SpHelper.getString(PlanDetailActivity.this, "userAccessToken"),
                String.valueOf(planDetailBean.getInfo().getId()),
                String.valueOf(staffList.get(staffIndex).getId()), new RequestCallBack() {
                    @Override
                    public void response(int code, String result) {
                        Log.e("调研计划确认: ", result);
                        if (code == 900) {
                            try {
                                // Passes MyCode.CODE_1100 as the result to the launching activity
                                // when this one finishes, then reloads so the status-based
                                // visibility matches the server.
                                setResult(MyCode.CODE_1100);
                                ordeDetail();
                            } catch (Exception e) {
                                // If anything in the success path throws, the dialog is closed
                                // here, because the reload that would close it never ran.
                                hideLoading();
                                e.printStackTrace();
                            }
                        } else {
                            // For a non-900 code the response text itself is shown as the message.
                            hideLoading();
                            ToastUtil.showShortToastCenter(result);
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
