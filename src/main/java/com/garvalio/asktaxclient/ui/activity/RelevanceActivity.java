/*
 * Shows one related-company record for adding, viewing or editing, and sends changes to the
 * server. Intent extras choose the mode: isAdd picks add or edit, status picks whether the fields
 * accept input and the confirm bar shows, and id names the owning company. A confirm click
 * validates every field in order, copies the values into partnerBean and calls AddData or
 * EidtData. A delete click asks through a dialog before calling DeleteData. On a 900 response each
 * request sets its own result code, adds the bean for add and edit, and finishes.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.bean.PartnerBean;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.MyCode;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.StringUtil;
import com.garvalio.asktaxclient.util.TimeUtil;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.garvalio.asktaxclient.widget.DialogUtil;
import com.garvalio.asktaxclient.widget.PickerTool;
import com.siberiadante.customdialoglib.CustomDialog;

import java.util.Date;

public class RelevanceActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.relevance_et_name)
    EditText relevanceEtName;
    @BindView(R.id.relevance_et_nature)
    EditText relevanceEtNature;
    @BindView(R.id.relevance_et_capital)
    EditText relevanceEtCapital;
    @BindView(R.id.relevance_tv_time)
    TextView relevanceTvTime;
    @BindView(R.id.relevance_et_legal)
    EditText relevanceEtLegal;
    @BindView(R.id.relevance_et_supervisor)
    EditText relevanceEtSupervisor;
    @BindView(R.id.relevance_et_money)
    EditText relevanceEtMoney;
    @BindView(R.id.relevance_tv_cancel)
    TextView relevanceTvCancel;
    @BindView(R.id.relevance_rel_affirm)
    RelativeLayout relevanceRelAffirm;

    /**
     * Starts empty for adding. In edit mode it is replaced by the bean from the intent, whose id
     * the edit and delete requests then send.
     */
    private PartnerBean partnerBean = new PartnerBean();
    private boolean isAdd;//false:编辑  true:添加
    /**
     * Read from the intent and passed straight to the add and edit requests; this class never
     * branches on it.
     */
    private boolean isAddType;
    /**
     * Holds -1 when the intent has no id extra, and is then sent to the server as the string "-1".
     */
    private int id;//公司id
    private DialogUtil dialogUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relevance;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("关联公司");
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(this);
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        isAddType = getIntent().getBooleanExtra("isAddType", false);
        id = getIntent().getIntExtra("id", -1);
    }

    @Override
    protected void initData() {
        // The status extra is independent of isAdd. Without it the fields are locked, and the
        // confirm bar is left with its layout visibility.
        if (getIntent().getBooleanExtra("status", false)) {
            initEditFocuseable(true);//可编辑
            relevanceRelAffirm.setVisibility(View.VISIBLE);
        } else {
            initEditFocuseable(false);//不可编辑
        }

        if (isAdd) {//添加
            // In add mode there is no saved record yet, so the delete view is hidden.
            relevanceTvCancel.setVisibility(View.GONE);
        } else {//编辑
            // Edit mode requires a Serializable PartnerBean extra under this key. Each of its
            // getters goes through getStringMsg before being shown.
            partnerBean = (PartnerBean) getIntent().getSerializableExtra("PartnerBean");
            relevanceEtName.setText(StringUtil.getStringMsg(partnerBean.getName()));
            relevanceEtNature.setText(StringUtil.getStringMsg(partnerBean.getType()));
            relevanceEtCapital.setText(StringUtil.getStringMsg(partnerBean.getMoney()));
            relevanceTvTime.setText(StringUtil.getStringMsg(partnerBean.getRegTime()));
            relevanceEtLegal.setText(StringUtil.getStringMsg(partnerBean.getLeader()));
            relevanceEtSupervisor.setText(StringUtil.getStringMsg(partnerBean.getSupervisors()));
            relevanceEtMoney.setText(StringUtil.getStringMsg(partnerBean.getShareholders()));
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.title_bar_close, R.id.relevance_tv_time, R.id.relevance_tv_cancel, R.id.relevance_tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close://关闭
                finish();
                break;
            case R.id.relevance_tv_time://成立时间
                // The picked date is formatted by TimeUtil and written only to the time view.
                // partnerBean receives it later, on confirm.
                PickerTool.showYMD(this, null, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        relevanceTvTime.setText(TimeUtil.timeStamp2Date(date.getTime()));
                    }
                });
                break;
            case R.id.relevance_tv_cancel://删除
                // The listener is attached each time delete is tapped. Only the dialog's save
                // button leads to deletion; cancel just dismisses the dialog.
                dialogUtil.showDialogCancel("确定删除吗？");
                dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                    @Override
                    public void OnCustomDialogItemClick(CustomDialog customDialog, View v) {
                        switch (v.getId()) {
                            case R.id.dialog_message_save://删除
                                dialogUtil.getDialog().dismiss();
                                // The dialog is dismissed before DeleteData shows its own loading
                                // dialog.
                                DeleteData();
                                break;
                            case R.id.dialog_message_cancel://取消
                                dialogUtil.getDialog().dismiss();
                                break;
                        }
                    }
                });
                break;
            case R.id.relevance_tv_affirm://确认
                // Checks run top to bottom and stop at the first empty field, showing one toast
                // per tap. The time view counts as empty until a date is picked.
                if (StringUtil.isEmpty(relevanceEtName.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入企业名称");
                } else if (StringUtil.isEmpty(relevanceEtNature.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入纳税人性质");
                } else if (StringUtil.isEmpty(relevanceEtCapital.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入注册资本");
                } else if (StringUtil.isEmpty(relevanceTvTime.getText().toString())) {
                    ToastUtil.showShortToastCenter("请选择成立时间");
                } else if (StringUtil.isEmpty(relevanceEtLegal.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入法人");
                } else if (StringUtil.isEmpty(relevanceEtSupervisor.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入监事");
                } else if (StringUtil.isEmpty(relevanceEtMoney.getText().toString())) {
                    ToastUtil.showShortToastCenter("请输入股东及出资比例");
                } else {
                    // Values are copied only after every check passes, so a failed check leaves
                    // the bean unchanged. In edit mode this changes the bean from the intent,
                    // which keeps its id for EidtData.
                    partnerBean.setName(relevanceEtName.getText().toString());
                    partnerBean.setType(relevanceEtNature.getText().toString());
                    partnerBean.setMoney(relevanceEtCapital.getText().toString());
                    partnerBean.setRegTime(relevanceTvTime.getText().toString());
                    partnerBean.setLeader(relevanceEtLegal.getText().toString());
                    partnerBean.setSupervisors(relevanceEtSupervisor.getText().toString());
                    partnerBean.setShareholders(relevanceEtMoney.getText().toString());
                    if (isAdd) {//添加
                        AddData();
                    } else {//编辑
                        EidtData();
                    }
                }
                break;
        }
    }

    /**
     * 添加关联公司
     */
    private void AddData() {
        // Sends the token stored under userAccessToken, the company id and the seven bean fields.
        // isAddType is passed through unchanged.
        MyRequest.companyEditRelevanceAdd(isAddType, this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id),
                partnerBean.getName(), partnerBean.getType(), partnerBean.getMoney(), partnerBean.getRegTime(), partnerBean.getLeader(),
                partnerBean.getSupervisors(), partnerBean.getShareholders(), new RequestCallBack() {
                    @Override
                    public void response(int status, String msg) {
                        Log.e("添加: ", msg);
                        hideLoading();
                        ToastUtil.showShortToastCenter(msg);
                        // On 900 the bean with the entered values is returned under partnerBean
                        // with CODE_1010. Any other status only shows the message.
                        if (status == 900) {
                            Intent intent = new Intent();
                            intent.putExtra("partnerBean", partnerBean);
                            setResult(MyCode.CODE_1010, intent);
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

    /**
     * 编辑关联公司
     */
    private void EidtData() {
        // Works like AddData, but also sends the record's own id from partnerBean and calls a
        // different MyRequest method.
        MyRequest.companyDataEditShareholder(isAddType, this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id),
                String.valueOf(partnerBean.getId()), partnerBean.getName(), partnerBean.getType(), partnerBean.getMoney(),
                partnerBean.getRegTime(), partnerBean.getLeader(), partnerBean.getSupervisors(),
                partnerBean.getShareholders(), new RequestCallBack() {
                    @Override
                    public void response(int status, String msg) {
                        Log.e("添加: ", msg);
                        hideLoading();
                        ToastUtil.showShortToastCenter(msg);
                        if (status == 900) {
                            Intent intent = new Intent();
                            intent.putExtra("partnerBean", partnerBean);
                            // CODE_1000 marks an edit, while add returns CODE_1010 and delete
                            // CODE_1020, so the caller can tell the three outcomes apart by result
                            // code.
                            setResult(MyCode.CODE_1000, intent);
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

    /**
     * 删除关联公司
     */
    private void DeleteData() {
        showLoadDialog();
        // Sends the fixed value 4, the token and the record id. No bean fields and no company id
        // go with it.
        MyRequest.companyEditDelete(4, this, SpHelper.getString(this, "userAccessToken"), String.valueOf(partnerBean.getId()), new RequestCallBack() {
            @Override
            public void response(int status, String msg) {
                Log.e("删除: ", msg);
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
                if (status == 900) {
                    // The result carries no intent, so the caller gets only CODE_1020 and must
                    // work out which record was removed itself.
                    setResult(MyCode.CODE_1020);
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

    /**
     * 设置编辑框是否可编辑
     *
     * @param isFocusable 是否可编辑
     */
    private void initEditFocuseable(boolean isFocusable) {
        // Each field gets the same three flags. False blocks keyboard and touch focus, so no text
        // can be typed, and true restores both; the time view is included with the text fields.
        relevanceEtName.setFocusable(isFocusable);
        relevanceEtName.setFocusableInTouchMode(isFocusable);
        relevanceEtName.setClickable(isFocusable);

        relevanceEtNature.setFocusable(isFocusable);
        relevanceEtNature.setFocusableInTouchMode(isFocusable);
        relevanceEtNature.setClickable(isFocusable);

        relevanceEtCapital.setFocusable(isFocusable);
        relevanceEtCapital.setFocusableInTouchMode(isFocusable);
        relevanceEtCapital.setClickable(isFocusable);

        relevanceTvTime.setFocusable(isFocusable);
        relevanceTvTime.setFocusableInTouchMode(isFocusable);
        relevanceTvTime.setClickable(isFocusable);

        relevanceEtLegal.setFocusable(isFocusable);
        relevanceEtLegal.setFocusableInTouchMode(isFocusable);
        relevanceEtLegal.setClickable(isFocusable);

        relevanceEtSupervisor.setFocusable(isFocusable);
        relevanceEtSupervisor.setFocusableInTouchMode(isFocusable);
        relevanceEtSupervisor.setClickable(isFocusable);

        relevanceEtMoney.setFocusable(isFocusable);
        relevanceEtMoney.setFocusableInTouchMode(isFocusable);
        relevanceEtMoney.setClickable(isFocusable);
    }
}
