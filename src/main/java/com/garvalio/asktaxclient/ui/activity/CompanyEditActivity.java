/*
 * Edits a company profile in one of two modes, chosen by the "id" intent extra. With no id (-1) it
 * loads the user's company data into a CompanyDataBean; otherwise it loads order info for that id
 * into a LookDataBean, and nearly every handler branches on id to pick which bean to read and
 * write. The loaded bean fills the text fields and backs six lists: four image grids (structure,
 * liabilities, profit, cash flow) plus shareholder and partner lists. Picked images are uploaded
 * and their returned URLs appended, and shareholder or partner edits come back as serialized beans
 * through onActivityResult. Saving sends the text fields and three image lists, then the structure
 * list, then returns CODE_1100 and broadcasts to MainActivity.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.adapter.CompanyDataAdapter;
import com.garvalio.asktaxclient.adapter.CompanyShareholderAdapter;
import com.garvalio.asktaxclient.adapter.ConfirmationAdapter;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.base.status.MultipleStatusView;
import com.garvalio.asktaxclient.bean.BossBean;
import com.garvalio.asktaxclient.bean.CompanyDataBean;
import com.garvalio.asktaxclient.bean.LookDataBean;
import com.garvalio.asktaxclient.bean.PartnerBean;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.EditTextHelper;
import com.garvalio.asktaxclient.util.MyCode;
import com.garvalio.asktaxclient.util.MyImageUtil;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.StringUtil;
import com.garvalio.asktaxclient.util.TimeUtil;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.garvalio.asktaxclient.widget.DialogUtil;
import com.garvalio.asktaxclient.widget.MyGridView;
import com.garvalio.asktaxclient.widget.MyListView;
import com.garvalio.asktaxclient.widget.PickerTool;
import com.siberiadante.customdialoglib.CustomDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CompanyEditActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.company_data_multiple)
    MultipleStatusView companyDataMultiple;
    /**
     * Each EditText holds one company field; the load callbacks fill them from the bean, and
     * saveBaseData reads all of them back as plain strings in a fixed argument order.
     */
    @BindView(R.id.company_data_tv_name)
    EditText companyDataTvName;
    @BindView(R.id.company_data_tv_site)
    EditText companyDataTvSite;
    @BindView(R.id.company_data_tv_license)
    EditText companyDataTvLicense;
    @BindView(R.id.company_data_tv_legal_person)
    EditText companyDataTvLegalPerson;
    /**
     * The registration time is a TextView, not an EditText, because it is set only through the
     * date picker opened in onViewClicked.
     */
    @BindView(R.id.company_data_tv_time)
    TextView companyDataTvTime;
    @BindView(R.id.company_data_tv_synopsis)
    EditText companyDataTvSynopsis;
    @BindView(R.id.company_data_tv_scope)
    EditText companyDataTvScope;
    @BindView(R.id.company_data_tv_full_name)
    EditText companyDataTvFullName;
    @BindView(R.id.company_data_tv_identify)
    EditText companyDataTvIdentify;
    @BindView(R.id.company_data_tv_revenue)
    EditText companyDataTvRevenue;
    @BindView(R.id.company_data_tv_guild)
    EditText companyDataTvGuild;
    @BindView(R.id.company_data_tv_nature)
    EditText companyDataTvNature;
    @BindView(R.id.company_data_tv_tax_rate)
    EditText companyDataTvTaxRate;
    @BindView(R.id.company_data_tv_trait)
    EditText companyDataTvTrait;
    @BindView(R.id.company_data_tv_approval)
    EditText companyDataTvApproval;
    @BindView(R.id.company_data_tv_setting)
    EditText companyDataTvSetting;
    @BindView(R.id.company_data_tv_contain)
    EditText companyDataTvContain;
    @BindView(R.id.company_data_tv_bank)
    EditText companyDataTvBank;
    @BindView(R.id.company_data_tv_bank_number)
    EditText companyDataTvBankNumber;
    @BindView(R.id.company_data_tv_income)
    EditText companyDataTvIncome;
    @BindView(R.id.company_data_tv_expend)
    EditText companyDataTvExpend;
    /**
     * The four grids show image lists: structure here, then balance sheet (liabilities),
     * distribution (profit) and flows (cash flow), each driven by its own ConfirmationAdapter
     * field below.
     */
    @BindView(R.id.company_data_my_grid_view)
    MyGridView companyDataMyGridView;
    @BindView(R.id.company_data_list_balance_sheet)
    MyGridView companyDataListBalanceSheet;
    @BindView(R.id.company_data_list_distribution)
    MyGridView companyDataListDistribution;
    @BindView(R.id.company_data_list_flows)
    MyGridView companyDataListFlows;
    /**
     * Shareholder rows come from the bean's boss list and relevance rows from its partner list;
     * their adapters are created only when a load succeeds.
     */
    @BindView(R.id.company_data_my_list_shareholder)
    MyListView companyDataMyListShareholder;
    @BindView(R.id.company_data_my_list_relevance)
    MyListView companyDataMyListRelevance;
    @BindView(R.id.company_data_tv_relation)
    EditText companyDataTvRelation;
    @BindView(R.id.company_data_tv_business)
    EditText companyDataTvBusiness;
    /**
     * -1 means no "id" extra was passed, which selects the company-data mode; any other value
     * selects order mode and is sent to the server as a string.
     */
    private int id = -1;
    /**
     * Reused for every child screen launched here; it is overwritten before each
     * startActivityForResult, so it holds no state between launches.
     */
    private Intent intent;
    /**
     * Set only in company mode (id == -1) by initHttpData and null until that response parses,
     * which is why the grid click handlers return early on null.
     */
    private CompanyDataBean companyDataBean;
    /**
     * Set only in order mode (id != -1) by orderData; it plays the same role as companyDataBean,
     * but its image lists and boss and partner lists sit directly on it rather than under
     * getCompany().
     */
    private LookDataBean lookDataBean;
    /**
     * One dialog is shared by all four delete prompts; each prompt installs its own click
     * listener, so the buttons act on the position of the most recent delete tap.
     */
    private DialogUtil dialogUtil;
    /**
     * Drives the structure grid; confirmationAdapter1, 2 and 3 drive liabilities, profit and cash
     * flow, and deleteImages refers to them as types 1 to 4 in that order.
     */
    private ConfirmationAdapter confirmationAdapter;
    private ConfirmationAdapter confirmationAdapter1;
    private ConfirmationAdapter confirmationAdapter2;
    private ConfirmationAdapter confirmationAdapter3;
    /**
     * Null until a load callback succeeds; onActivityResult calls notifyDataSetChanged on it and
     * on companyDataAdapter without a null check.
     */
    private CompanyShareholderAdapter shareholderAdapter;
    private CompanyDataAdapter companyDataAdapter;
    /**
     * Row index of the shareholder or partner being edited, recorded by EditListenter; one field
     * serves both lists, so it reflects whichever row was tapped last.
     */
    private int editPosition;
    /**
     * Becomes true only when a shareholder or partner result replaces, adds or removes a row; text
     * and image edits do not set it.
     */
    private boolean isModification;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_edit;
    }

    /**
     * The grid adapters are attached before any data arrives, and setData fills them later in the
     * load callbacks.
     */
    @Override
    protected void initView() {
        confirmationAdapter = new ConfirmationAdapter();
        companyDataMyGridView.setAdapter(confirmationAdapter);
        confirmationAdapter1 = new ConfirmationAdapter();
        companyDataListBalanceSheet.setAdapter(confirmationAdapter1);
        confirmationAdapter2 = new ConfirmationAdapter();
        companyDataListDistribution.setAdapter(confirmationAdapter2);
        confirmationAdapter3 = new ConfirmationAdapter();
        companyDataListFlows.setAdapter(confirmationAdapter3);
        // initData and every click and result handler branch on id, so it must be read before they
        // run.
        id = getIntent().getIntExtra("id", -1);
        // The loading view stays until a load callback switches it to content, error or
        // no-network.
        companyDataMultiple.showLoading();
        titleBarTitle.setText("编辑");
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(this);
        // Attaches a clear watcher to 17 of the EditTexts; approval, setting, contain, relation
        // and business are left without one.
        addKeyToEmpty();
    }

    private void addKeyToEmpty() {
        EditTextHelper.setClearWatcher(companyDataTvName);
        EditTextHelper.setClearWatcher(companyDataTvSite);
        EditTextHelper.setClearWatcher(companyDataTvLicense);
        EditTextHelper.setClearWatcher(companyDataTvLegalPerson);
        EditTextHelper.setClearWatcher(companyDataTvSynopsis);
        EditTextHelper.setClearWatcher(companyDataTvScope);
        EditTextHelper.setClearWatcher(companyDataTvFullName);
        EditTextHelper.setClearWatcher(companyDataTvIdentify);
        EditTextHelper.setClearWatcher(companyDataTvRevenue);
        EditTextHelper.setClearWatcher(companyDataTvGuild);
        EditTextHelper.setClearWatcher(companyDataTvNature);
        EditTextHelper.setClearWatcher(companyDataTvTaxRate);
        EditTextHelper.setClearWatcher(companyDataTvTrait);
        EditTextHelper.setClearWatcher(companyDataTvBank);
        EditTextHelper.setClearWatcher(companyDataTvBankNumber);
        EditTextHelper.setClearWatcher(companyDataTvIncome);
        EditTextHelper.setClearWatcher(companyDataTvExpend);
    }

    /**
     * Picks the load request by mode: the user's company data when no id was given, otherwise
     * order info for that id.
     */
    @Override
    protected void initData() {
        if (id == -1) {
            initHttpData();
        } else {
            orderData();
        }
    }

    /**
     * Registers a view-or-add click handler for each of the four image grids and a
     * confirm-then-delete handler on each grid adapter, all following the same pattern.
     */
    @Override
    protected void initListener() {
        companyDataMyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                // Reads from whichever bean matches the mode; a tap before that bean has loaded
                // does nothing.
                if (id == -1){
                    if (companyDataBean == null) {
                        return;
                    }
                    // A position equal to the list size, one past the last image, opens the
                    // single-photo picker; with 3 structure images, taps at 0 to 2 open the viewer
                    // at that index and a tap at 3 picks a photo returned under CODE_1110.
                    if (position != companyDataBean.getCompany().getStructure().size()){
                        MyImageUtil.lookBigPhoto(CompanyEditActivity.this, companyDataBean.getCompany().getStructure(), position);
                    }else {
                        MyImageUtil.selectPhotoAlone(CompanyEditActivity.this, MyCode.CODE_1110, "组织架构");
                    }
                }else {
                    if (lookDataBean == null) {
                        return;
                    }
                    if (position != lookDataBean.getStructure().size()){
                        MyImageUtil.lookBigPhoto(CompanyEditActivity.this, lookDataBean.getStructure(), position);
                    }else {
                        MyImageUtil.selectPhotoAlone(CompanyEditActivity.this, MyCode.CODE_1110, "组织架构");
                    }
                }
            }
        });
        // Delete on a structure image asks for confirmation first; only the save button in the
        // dialog removes the image, via deleteImages type 1.
        confirmationAdapter.setOnItemDeleteClickListenter(new ConfirmationAdapter.OnItemDeleteClickListenter() {
            @Override
            public void onItemDeleteClick(final int position) {
                // The dialog is shown before its listener is set, and the listener captures this
                // call's position, so a later delete tap replaces it with its own position.
                dialogUtil.showDialogCancel("确定删除吗？");
                dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                    @Override
                    public void OnCustomDialogItemClick(CustomDialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_message_cancel:
                                dialogUtil.getDialog().dismiss();
                                break;
                            case R.id.dialog_message_save:
                                dialogUtil.getDialog().dismiss();
                                deleteImages(position, 1);
                                break;
                        }
                    }
                });
            }
        });
        // Same view-or-add logic for the liabilities grid; an add tap here returns under
        // CODE_1120, which onActivityResult routes to the liabilities list.
        companyDataListBalanceSheet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                if (id == -1){
                    if (companyDataBean == null) {
                        return;
                    }
                    if (position != companyDataBean.getCompany().getLiabilities().size()){
                        MyImageUtil.lookBigPhoto(CompanyEditActivity.this, companyDataBean.getCompany().getLiabilities(), position);
                    }else {
                        MyImageUtil.selectPhotoAlone(CompanyEditActivity.this, MyCode.CODE_1120, "资产负债");
                    }
                }else {
                    if (lookDataBean == null) {
                        return;
                    }
                    if (position != lookDataBean.getLiabilities().size()){
                        MyImageUtil.lookBigPhoto(CompanyEditActivity.this, lookDataBean.getLiabilities(), position);
                    }else {
                        MyImageUtil.selectPhotoAlone(CompanyEditActivity.this, MyCode.CODE_1120, "资产负债");
                    }
                }
            }
        });
        // Confirmed deletes in the liabilities grid use type 2.
        confirmationAdapter1.setOnItemDeleteClickListenter(new ConfirmationAdapter.OnItemDeleteClickListenter() {
            @Override
            public void onItemDeleteClick(final int position) {
                dialogUtil.showDialogCancel("确定删除吗？");
                dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                    @Override
                    public void OnCustomDialogItemClick(CustomDialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_message_cancel:
                                dialogUtil.getDialog().dismiss();
                                break;
                            case R.id.dialog_message_save:
                                dialogUtil.getDialog().dismiss();
                                deleteImages(position, 2);
                                break;
                        }
                    }
                });
            }
        });
        // Profit grid: taps past the last image pick a photo under CODE_1130.
        companyDataListDistribution.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                if (id == -1){
                    if (companyDataBean == null) {
                        return;
                    }
                    if (position != companyDataBean.getCompany().getProfit().size()){
                        MyImageUtil.lookBigPhoto(CompanyEditActivity.this, companyDataBean.getCompany().getProfit(), position);
                    }else {
                        MyImageUtil.selectPhotoAlone(CompanyEditActivity.this, MyCode.CODE_1130, "利润分配");
                    }
                }else {
                    if (lookDataBean == null) {
                        return;
                    }
                    if (position != lookDataBean.getProfit().size()){
                        MyImageUtil.lookBigPhoto(CompanyEditActivity.this, lookDataBean.getProfit(), position);
                    }else {
                        MyImageUtil.selectPhotoAlone(CompanyEditActivity.this, MyCode.CODE_1130, "利润分配");
                    }
                }
            }
        });
        // Confirmed deletes in the profit grid use type 3.
        confirmationAdapter2.setOnItemDeleteClickListenter(new ConfirmationAdapter.OnItemDeleteClickListenter() {
            @Override
            public void onItemDeleteClick(final int position) {
                dialogUtil.showDialogCancel("确定删除吗？");
                dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                    @Override
                    public void OnCustomDialogItemClick(CustomDialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_message_cancel:
                                dialogUtil.getDialog().dismiss();
                                break;
                            case R.id.dialog_message_save:
                                dialogUtil.getDialog().dismiss();
                                deleteImages(position, 3);
                                break;
                        }
                    }
                });
            }
        });
        // Cash-flow grid: taps past the last image pick a photo under CODE_1140.
        companyDataListFlows.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                if (id == -1){
                    if (companyDataBean == null) {
                        return;
                    }
                    if (position != companyDataBean.getCompany().getCashFlow().size()){
                        MyImageUtil.lookBigPhoto(CompanyEditActivity.this, companyDataBean.getCompany().getCashFlow(), position);
                    }else {
                        MyImageUtil.selectPhotoAlone(CompanyEditActivity.this, MyCode.CODE_1140, "现金流量");
                    }
                }else {
                    if (lookDataBean == null) {
                        return;
                    }
                    if (position != lookDataBean.getCashFlow().size()){
                        MyImageUtil.lookBigPhoto(CompanyEditActivity.this, lookDataBean.getCashFlow(), position);
                    }else {
                        MyImageUtil.selectPhotoAlone(CompanyEditActivity.this, MyCode.CODE_1140, "现金流量");
                    }
                }
            }
        });
        // Confirmed deletes in the cash-flow grid use type 4.
        confirmationAdapter3.setOnItemDeleteClickListenter(new ConfirmationAdapter.OnItemDeleteClickListenter() {
            @Override
            public void onItemDeleteClick(final int position) {
                dialogUtil.showDialogCancel("确定删除吗？");
                dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                    @Override
                    public void OnCustomDialogItemClick(CustomDialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_message_cancel:
                                dialogUtil.getDialog().dismiss();
                                break;
                            case R.id.dialog_message_save:
                                dialogUtil.getDialog().dismiss();
                                deleteImages(position, 4);
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Handles the close, save, date, add-shareholder and add-relevance buttons bound by
     * ButterKnife.
     */
    @OnClick({R.id.title_bar_close, R.id.company_data_tv_save, R.id.company_data_tv_time, R.id.company_data_tv_add_shareholder, R.id.company_data_tv_add_relevance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                // Closing goes through onBackPressed, so it returns CODE_1100 when a shareholder
                // or partner row changed.
                onBackPressed();
                break;
            case R.id.company_data_tv_save:
                // Save requires at least one liabilities, profit and cash-flow image in the active
                // bean and stops with a toast at the first empty list; the structure list is not
                // checked here and is sent later by EditOrganization.
                if (id == -1) {
                    if (companyDataBean.getCompany().getLiabilities().size() == 0) {
                        ToastUtil.showShortToastCenter("请至少添加一张资产负债图片");
                        return;
                    }
                    if (companyDataBean.getCompany().getProfit().size() == 0) {
                        ToastUtil.showShortToastCenter("请至少添加一张利润分配图片");
                        return;
                    }
                    if (companyDataBean.getCompany().getCashFlow().size() == 0) {
                        ToastUtil.showShortToastCenter("请至少添加一张现金流量图片");
                        return;
                    }
                    // The bean's own lists are passed, so the URLs sent are exactly those added by
                    // uploads and left after deletes.
                    saveBaseData(companyDataBean.getCompany().getLiabilities(), companyDataBean.getCompany().getProfit(), companyDataBean.getCompany().getCashFlow());
                } else {
                    if (lookDataBean.getLiabilities().size() == 0) {
                        ToastUtil.showShortToastCenter("请至少添加一张资产负债图片");
                        return;
                    }
                    if (lookDataBean.getProfit().size() == 0) {
                        ToastUtil.showShortToastCenter("请至少添加一张利润分配图片");
                        return;
                    }
                    if (lookDataBean.getCashFlow().size() == 0) {
                        ToastUtil.showShortToastCenter("请至少添加一张现金流量图片");
                        return;
                    }
                    saveBaseData(lookDataBean.getLiabilities(), lookDataBean.getProfit(), lookDataBean.getCashFlow());
                }
                break;
            case R.id.company_data_tv_time:
                // The picker opens with no preset date; the chosen Date is passed to
                // TimeUtil.timeStamp2Date as epoch milliseconds and the text shown is what
                // saveBaseData later sends.
                PickerTool.showDataY(this, null, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        companyDataTvTime.setText(TimeUtil.timeStamp2Date(date.getTime()));
                    }
                });
                break;
            case R.id.company_data_tv_add_shareholder:
                // Opens the shareholder editor in add mode: "isAdd" is true and no "boss" extra is
                // passed, so the expected result is CODE_1010, which appends a row without using
                // editPosition.
                intent = new Intent(this, ShareholderEditActivity.class);
                intent.putExtra("status", true);
                intent.putExtra("isAdd", true);
                intent.putExtra("id", id);
                // "isAddType" simply mirrors the mode: true for company mode (id == -1), false for
                // order mode.
                if (id == -1) {
                    intent.putExtra("isAddType", true);
                } else {
                    intent.putExtra("isAddType", false);
                }
                // The result comes back under CODE_1040 and is handled in onActivityResult.
                startActivityForResult(intent, MyCode.CODE_1040);
                break;
            case R.id.company_data_tv_add_relevance:
                // This opens the same add flow for partner rows, with results under code 1050.
                intent = new Intent(this, RelevanceActivity.class);
                intent.putExtra("status", true);
                intent.putExtra("isAdd", true);
                intent.putExtra("id", id);
                if (id == -1) {
                    intent.putExtra("isAddType", true);
                } else {
                    intent.putExtra("isAddType", false);
                }
                startActivityForResult(intent, MyCode.CODE_1050);
                break;
        }
    }

    /**
     * Image requests (CODE_1110 to 1140) upload the picked file into the matching list; CODE_1040
     * and CODE_1050 apply shareholder and partner results to the active bean's boss or partner
     * list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case MyCode.CODE_1110:
                if (resultCode == RESULT_OK && data != null) {
                    // Only the first path in "result" is uploaded, since the picker was opened for
                    // a single photo.
                    List<String> strings = data.getStringArrayListExtra("result");
                    if (id == -1) {
                        // The structure list and its adapter are passed through, so the upload
                        // callback appends the returned URL to that list and refreshes that grid.
                        upDataImage(strings.get(0), companyDataBean.getCompany().getStructure(), confirmationAdapter);
                    }else {
                        upDataImage(strings.get(0), lookDataBean.getStructure(), confirmationAdapter);
                    }
                }
                break;
            case MyCode.CODE_1120:
                if (resultCode == RESULT_OK && data != null) {
                    List<String> strings = data.getStringArrayListExtra("result");
                    if (id == -1) {
                        upDataImage(strings.get(0), companyDataBean.getCompany().getLiabilities(), confirmationAdapter1);
                    }else {
                        upDataImage(strings.get(0), lookDataBean.getLiabilities(), confirmationAdapter1);
                    }
                }
                break;
            case MyCode.CODE_1130:
                if (resultCode == RESULT_OK && data != null) {
                    List<String> strings = data.getStringArrayListExtra("result");
                    if (id == -1) {
                        upDataImage(strings.get(0), companyDataBean.getCompany().getProfit(), confirmationAdapter2);
                    }else {
                        upDataImage(strings.get(0), lookDataBean.getProfit(), confirmationAdapter2);
                    }
                }
                break;
            case MyCode.CODE_1140:
                if (resultCode == RESULT_OK && data != null) {
                    List<String> strings = data.getStringArrayListExtra("result");
                    if (id == -1) {
                        upDataImage(strings.get(0), companyDataBean.getCompany().getCashFlow(), confirmationAdapter3);
                    }else {
                        upDataImage(strings.get(0), lookDataBean.getCashFlow(), confirmationAdapter3);
                    }
                }
                break;
            case MyCode.CODE_1040:
                switch (resultCode) {
                    // Result code 1000 replaces the row at editPosition, 1010 appends a new row and
                    // 1020 removes the row at editPosition. Any other code changes nothing, but the
                    // list is still refreshed.
                    case MyCode.CODE_1000:
                        isModification = true;
                        // The edited shareholder replaces the row at editPosition, which
                        // EditListenter set when the edit screen was opened.
                        BossBean bossBean = (BossBean) data.getSerializableExtra("bossBean");
                        if (id == -1) {
                            companyDataBean.getBoss().set(editPosition, bossBean);
                        }else {
                            lookDataBean.getBoss().set(editPosition, bossBean);
                        }
                        break;
                    case MyCode.CODE_1010:
                        isModification = true;
                        BossBean bossBean1 = (BossBean) data.getSerializableExtra("bossBean");
                        if (id == -1) {
                            companyDataBean.getBoss().add(bossBean1);
                        }else {
                            lookDataBean.getBoss().add(bossBean1);
                        }
                        break;
                    case MyCode.CODE_1020:
                        isModification = true;
                        if (id == -1) {
                            // editPosition is an int, so this calls List.remove(int index) and
                            // removes by position, not by value.
                            companyDataBean.getBoss().remove(editPosition);
                        }else {
                            lookDataBean.getBoss().remove(editPosition);
                        }
                        break;
                }
                shareholderAdapter.notifyDataSetChanged();
                break;
            // Partner results follow the same rules as shareholder results, reading the
            // "partnerBean" extra and updating the partner list.
            case MyCode.CODE_1050:
                switch (resultCode) {
                    case MyCode.CODE_1000:
                        isModification = true;
                        PartnerBean partnerBean = (PartnerBean) data.getSerializableExtra("partnerBean");
                        if (id == -1) {
                            companyDataBean.getPartner().set(editPosition, partnerBean);
                        }else {
                            lookDataBean.getPartner().set(editPosition, partnerBean);
                        }
                        break;
                    case MyCode.CODE_1010:
                        isModification = true;
                        PartnerBean partnerBean1 = (PartnerBean) data.getSerializableExtra("partnerBean");
                        if (id == -1) {
                            companyDataBean.getPartner().add(partnerBean1);
                        }else {
                            lookDataBean.getPartner().add(partnerBean1);
                        }
                        break;
                    case MyCode.CODE_1020:
                        isModification = true;
                        if (id == -1) {
                            companyDataBean.getPartner().remove(editPosition);
                        }else {
                            lookDataBean.getPartner().remove(editPosition);
                        }
                        break;
                }
                // The partner list is refreshed whatever the result code.
                companyDataAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * CODE_1100 is returned only when a shareholder or partner row changed; otherwise the screen
     * finishes without setting a result.
     */
    @Override
    public void onBackPressed() {
        if (isModification) {
            setResult(MyCode.CODE_1100);
        }
        finish();
    }

    /**
     * Company mode load: requests the user's company data with the stored access token, and on
     * success binds every field and list from the parsed CompanyDataBean.
     */
    private void initHttpData() {
        MyRequest.companyData(this, SpHelper.getString(this, "userAccessToken"), new RequestCallBack() {
            @Override
            public void response(int state, String msg) {
                Log.e("公司资料: ", msg);
                // Only state 900 parses and binds; any other state shows the error view and toasts
                // msg.
                if (state == 900) {
                    companyDataMultiple.showContent();
                    try {
                        // Fastjson maps the whole response into the bean; a missing company or
                        // partnerDesc object makes a getter return null, and the resulting
                        // exception is caught below and shows the error view.
                        companyDataBean = JSON.parseObject(msg, CompanyDataBean.class);
                        // StringUtil.getString wraps every value before setText, so the fields get
                        // whatever it returns for missing values.
                        companyDataTvName.setText(StringUtil.getString(companyDataBean.getCompany().getName()));
                        companyDataTvSite.setText(StringUtil.getString(companyDataBean.getCompany().getAddress()));
                        companyDataTvLegalPerson.setText(StringUtil.getString(companyDataBean.getCompany().getLeader()));
                        companyDataTvTime.setText(StringUtil.getString(companyDataBean.getCompany().getRegTime()));
                        companyDataTvSynopsis.setText(StringUtil.getString(companyDataBean.getCompany().getContent()));
                        companyDataTvScope.setText(StringUtil.getString(companyDataBean.getCompany().getBusiness()));
                        companyDataTvFullName.setText(StringUtil.getString(companyDataBean.getCompany().getTaxpayers()));
                        companyDataTvIdentify.setText(StringUtil.getString(companyDataBean.getCompany().getTaxpayersNum()));
                        companyDataTvRevenue.setText(StringUtil.getString(companyDataBean.getCompany().getTaxpayersPart()));
                        companyDataTvGuild.setText(StringUtil.getString(companyDataBean.getCompany().getIndustry()));
                        companyDataTvNature.setText(StringUtil.getString(companyDataBean.getCompany().getNature()));
                        companyDataTvTaxRate.setText(StringUtil.getString(companyDataBean.getCompany().getRate()));
                        companyDataTvTrait.setText(StringUtil.getString(companyDataBean.getCompany().getAdvantages()));
                        companyDataTvApproval.setText(StringUtil.getString(companyDataBean.getCompany().getPreferential()));
                        companyDataTvSetting.setText(StringUtil.getString(companyDataBean.getCompany().getJobs()));
                        companyDataTvContain.setText(StringUtil.getString(companyDataBean.getCompany().getLabor()));
                        companyDataTvLicense.setText(StringUtil.getString(companyDataBean.getCompany().getCode()));
                        companyDataTvBank.setText(StringUtil.getString(companyDataBean.getCompany().getBank()));
                        companyDataTvBankNumber.setText(StringUtil.getString(companyDataBean.getCompany().getBankNum()));
                        companyDataTvIncome.setText(StringUtil.getString(companyDataBean.getCompany().getRevenue()));
                        companyDataTvExpend.setText(StringUtil.getString(companyDataBean.getCompany().getSpend()));
                        // The relation and business texts come from partnerDesc rather than the
                        // company object.
                        companyDataTvRelation.setText(StringUtil.getString(companyDataBean.getPartnerDesc().getDesc()));
                        companyDataTvBusiness.setText(StringUtil.getString(companyDataBean.getPartnerDesc().getJobDesc()));
                        // The adapters are built on the bean's own boss and partner lists, which
                        // onActivityResult later changes directly before notifying them.
                        shareholderAdapter = new CompanyShareholderAdapter(CompanyEditActivity.this, companyDataBean.getBoss(), true);
                        companyDataMyListShareholder.setAdapter(shareholderAdapter);
                        companyDataAdapter = new CompanyDataAdapter(CompanyEditActivity.this, companyDataBean.getPartner(), true);
                        companyDataMyListRelevance.setAdapter(companyDataAdapter);
                        // Each grid gets its bean list; the structure, liabilities, profit and
                        // cash-flow lists here are the same ones the click, delete and upload
                        // handlers change.
                        confirmationAdapter.setData(CompanyEditActivity.this, companyDataBean.getCompany().getStructure(), true);
                        confirmationAdapter1.setData(CompanyEditActivity.this, companyDataBean.getCompany().getLiabilities(), true);
                        confirmationAdapter2.setData(CompanyEditActivity.this, companyDataBean.getCompany().getProfit(), true);
                        confirmationAdapter3.setData(CompanyEditActivity.this, companyDataBean.getCompany().getCashFlow(), true);
                        // Row edit listeners can be attached only now, since the adapters did not
                        // exist before.
                        EditListenter();
                    } catch (Exception e) {
                        companyDataMultiple.showError();
                        e.printStackTrace();
                    }
                } else {
                    companyDataMultiple.showError();
                    ToastUtil.showShortToastCenter(msg);
                }
            }

            // Request errors and missing network leave the screen on an error or no-network view,
            // and the edit handlers stay unattached.
            @Override
            public void error(int state, String msg) {
                companyDataMultiple.showError();
                ToastUtil.showShortToastCenter(msg);
            }

            @Override
            public void noNetwork(String msg) {
                companyDataMultiple.showNoNetwork();
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * Order mode load: requests order info for id and binds the same fields from LookDataBean,
     * whose fields sit at the top level rather than under a company object.
     */
    private void orderData(){
        MyRequest.orderInfo(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), new RequestCallBack() {
            @Override
            public void response(int state, String msg) {
                Log.e("订单资料编辑: ", msg);
                if (state == 900) {
                    try {
                        // If parsing or binding throws here, the catch switches to the error view,
                        // as the company load does.
                        companyDataMultiple.showContent();
                        lookDataBean = JSON.parseObject(msg, LookDataBean.class);
                        companyDataTvName.setText(StringUtil.getString(lookDataBean.getName()));
                        companyDataTvSite.setText(StringUtil.getString(lookDataBean.getAddress()));
                        companyDataTvLegalPerson.setText(StringUtil.getString(lookDataBean.getLeader()));
                        companyDataTvTime.setText(StringUtil.getString(lookDataBean.getRegTime()));
                        companyDataTvSynopsis.setText(StringUtil.getString(lookDataBean.getContent()));
                        companyDataTvScope.setText(StringUtil.getString(lookDataBean.getBusiness()));
                        companyDataTvFullName.setText(StringUtil.getString(lookDataBean.getTaxpayers()));
                        companyDataTvIdentify.setText(StringUtil.getString(lookDataBean.getTaxpayersNum()));
                        companyDataTvRevenue.setText(StringUtil.getString(lookDataBean.getTaxpayersPart()));
                        companyDataTvGuild.setText(StringUtil.getString(lookDataBean.getIndustry()));
                        companyDataTvNature.setText(StringUtil.getString(lookDataBean.getNature()));
                        companyDataTvTaxRate.setText(StringUtil.getString(lookDataBean.getRate()));
                        companyDataTvTrait.setText(StringUtil.getString(lookDataBean.getAdvantages()));
                        companyDataTvApproval.setText(StringUtil.getString(lookDataBean.getPreferential()));
                        companyDataTvSetting.setText(StringUtil.getString(lookDataBean.getJobs()));
                        companyDataTvContain.setText(StringUtil.getString(lookDataBean.getLabor()));
                        companyDataTvLicense.setText(StringUtil.getString(lookDataBean.getCode()));
                        companyDataTvBank.setText(StringUtil.getString(lookDataBean.getBank()));
                        companyDataTvBankNumber.setText(StringUtil.getString(lookDataBean.getBankNum()));
                        companyDataTvIncome.setText(StringUtil.getString(lookDataBean.getRevenue()));
                        companyDataTvExpend.setText(StringUtil.getString(lookDataBean.getSpend()));
                        // As in company mode, the relation and business texts come from a
                        // partnerDesc object, here on LookDataBean.
                        companyDataTvRelation.setText(StringUtil.getString(lookDataBean.getPartnerDesc().getDesc()));
                        companyDataTvBusiness.setText(StringUtil.getString(lookDataBean.getPartnerDesc().getJobDesc()));
                        // Both list adapters wrap the order bean's lists, so later result handling
                        // must edit lookDataBean in this mode.
                        shareholderAdapter = new CompanyShareholderAdapter(CompanyEditActivity.this, lookDataBean.getBoss(), true);
                        companyDataMyListShareholder.setAdapter(shareholderAdapter);
                        companyDataAdapter = new CompanyDataAdapter(CompanyEditActivity.this, lookDataBean.getPartner(), true);
                        companyDataMyListRelevance.setAdapter(companyDataAdapter);
                        confirmationAdapter.setData(CompanyEditActivity.this, lookDataBean.getStructure(), true);
                        confirmationAdapter1.setData(CompanyEditActivity.this, lookDataBean.getLiabilities(), true);
                        confirmationAdapter2.setData(CompanyEditActivity.this, lookDataBean.getProfit(), true);
                        confirmationAdapter3.setData(CompanyEditActivity.this, lookDataBean.getCashFlow(), true);
                        EditListenter();
                    }catch (Exception e){
                        companyDataMultiple.showError();
                        e.printStackTrace();
                    }
                }else {
                    companyDataMultiple.showError();
                    ToastUtil.showShortToastCenter(msg);
                }
            }

            @Override
            public void error(int state, String msg) {
                companyDataMultiple.showError();
                ToastUtil.showShortToastCenter(msg);
            }

            @Override
            public void noNetwork(String msg) {
                companyDataMultiple.showNoNetwork();
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    /**
     * The edit listeners can only be attached once the adapters exist, so both load callbacks call
     * this after building them. Each listener records the row position in editPosition before
     * starting the edit screen.
     */
    private void EditListenter() {
        shareholderAdapter.setOnItemEditClickListenter(new CompanyShareholderAdapter.OnItemEditClickListenter() {
            @Override
            public void onItemEditClick(int position) {
                // The row index is stored before launching so that CODE_1000 and CODE_1020 results
                // can replace or remove that same row.
                editPosition = position;
                intent = new Intent(CompanyEditActivity.this, ShareholderEditActivity.class);
                intent.putExtra("status", true);
                intent.putExtra("id", id);
                if (id == -1) {
                    intent.putExtra("isAddType", true);
                    // The current shareholder at this position is passed as "boss" so the editor
                    // starts from the existing values.
                    intent.putExtra("boss", companyDataBean.getBoss().get(position));
                }else {
                    intent.putExtra("isAddType", false);
                    intent.putExtra("boss", lookDataBean.getBoss().get(position));
                }
                // Shares request code CODE_1040 with the add button; onActivityResult tells edit
                // from add by the result code, not the request.
                startActivityForResult(intent, MyCode.CODE_1040);

            }
        });
        companyDataAdapter.setOnItemEditClickListenter(new CompanyDataAdapter.OnItemEditClickListenter() {
            @Override
            public void onItemEditClick(int position) {
                // Overwrites the same editPosition used by shareholder edits; the partner result
                // handler reads it as a partner index.
                editPosition = position;
                intent = new Intent(CompanyEditActivity.this, RelevanceActivity.class);
                intent.putExtra("status", true);
                intent.putExtra("id", id);
                if (id == -1) {
                    intent.putExtra("isAddType", true);
                    // The partner is sent under "PartnerBean", while onActivityResult reads the
                    // returned partner from "partnerBean".
                    intent.putExtra("PartnerBean", companyDataBean.getPartner().get(position));
                }else {
                    intent.putExtra("isAddType", false);
                    intent.putExtra("PartnerBean", lookDataBean.getPartner().get(position));
                }
                startActivityForResult(intent, MyCode.CODE_1050);

            }
        });
    }

    /**
     * Uploads one local image and, on success, appends the server's response text as a URL to the
     * given list and refreshes the given adapter; every outcome hides the loading dialog shown
     * here.
     */
    public void upDataImage(String path, final List<String> list, final BaseAdapter baseAdapter) {
        showLoadDialog();
        MyRequest.upImage(CompanyEditActivity.this, SpHelper.getString(CompanyEditActivity.this, "userAccessToken"), path, new RequestCallBack() {
            @Override
            public void response(int state, String msg) {

                try {
                    // Only state 900 appends; other states, thrown exceptions, request errors and
                    // missing network hide the loading dialog and leave the list unchanged.
                    if (state == 900) {
                        // The whole msg string is taken as the image URL, so the upload response
                        // is expected to carry only the URL.
                        addImage(list, msg, baseAdapter);
                    } else {
                        hideLoading();
                        ToastUtil.showShortToastCenter(msg);
                    }
                } catch (Exception e) {
                    hideLoading();
                    e.printStackTrace();
                }
            }

            @Override
            public void error(int state, String msg) {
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

    /**
     * Appends after hiding the dialog; notifyDataSetChanged makes the grid show the new image and
     * move the add cell one place along.
     */
    private void addImage(List<String> list, String url, BaseAdapter baseAdapter) {
        hideLoading();
        list.add(url);
        baseAdapter.notifyDataSetChanged();
    }

    /**
     * Type picks the list: 1 structure, 2 liabilities, 3 profit, 4 cash flow. Removing position 1
     * from [a, b, c] leaves [a, c], and the list is then passed to setData again so the grid
     * rebinds.
     */
    private void deleteImages(int position, int type) {
        switch (type) {
            case 1:
                if (id == -1) {
                    companyDataBean.getCompany().getStructure().remove(position);
                    confirmationAdapter.setData(this, companyDataBean.getCompany().getStructure(), true);
                }else {
                    lookDataBean.getStructure().remove(position);
                    confirmationAdapter.setData(this, lookDataBean.getStructure(), true);
                }
                break;
            case 2:
                if (id == -1) {
                    companyDataBean.getCompany().getLiabilities().remove(position);
                    confirmationAdapter1.setData(this, companyDataBean.getCompany().getLiabilities(), true);
                }else {
                    lookDataBean.getLiabilities().remove(position);
                    confirmationAdapter1.setData(this, lookDataBean.getLiabilities(), true);
                }
                break;
            case 3:
                if (id == -1) {
                    companyDataBean.getCompany().getProfit().remove(position);
                    confirmationAdapter2.setData(this, companyDataBean.getCompany().getProfit(), true);
                }else {
                    lookDataBean.getProfit().remove(position);
                    confirmationAdapter2.setData(this, lookDataBean.getProfit(), true);
                }
                break;
            case 4:
                if (id == -1) {
                    companyDataBean.getCompany().getCashFlow().remove(position);
                    confirmationAdapter3.setData(this, companyDataBean.getCompany().getCashFlow(), true);
                }else {
                    lookDataBean.getCashFlow().remove(position);
                    confirmationAdapter3.setData(this, lookDataBean.getCashFlow(), true);
                }
                break;
        }
    }

    /**
     * First of two chained requests: sends the mode id, every text field and the three financial
     * image lists, and only on success goes on to EditOrganization.
     */
    private void saveBaseData(List<String> liabilities, List<String> profit, List<String> cashFlow) {
        // In company mode id is -1, so the string "-1" is sent as the id.
        MyRequest.companyEditBaseData(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), companyDataTvName.getText().toString(), companyDataTvSite.getText().toString(),
                companyDataTvLicense.getText().toString(), companyDataTvLegalPerson.getText().toString(), companyDataTvTime.getText().toString(), companyDataTvSynopsis.getText().toString(),
                companyDataTvScope.getText().toString(), companyDataTvFullName.getText().toString(), companyDataTvIdentify.getText().toString(), companyDataTvRevenue.getText().toString(),
                companyDataTvGuild.getText().toString(), companyDataTvNature.getText().toString(), companyDataTvTaxRate.getText().toString(), companyDataTvTrait.getText().toString(),
                companyDataTvApproval.getText().toString(), companyDataTvSetting.getText().toString(), companyDataTvContain.getText().toString(), companyDataTvBank.getText().toString(),
                companyDataTvBankNumber.getText().toString(), companyDataTvIncome.getText().toString(), companyDataTvExpend.getText().toString(), companyDataTvRelation.getText().toString(),
                companyDataTvBusiness.getText().toString(), liabilities, profit, cashFlow, new RequestCallBack() {
                    @Override
                    public void response(int state, String msg) {
                        if (state == 900) {
                            // After a successful save the legal-person text is copied back into
                            // the active bean; the other fields are not written back.
                            if (id == -1){
                                companyDataBean.getCompany().setLeader(companyDataTvLegalPerson.getText().toString());
                            }else {
                                lookDataBean.setLeader(companyDataTvLegalPerson.getText().toString());
                            }
                            EditOrganization();
                        } else {
                            // A non-900 state stops the chain here, so the structure list is not
                            // sent and the screen stays open.
                            hideLoading();
                            ToastUtil.showShortToastCenter(msg);
                        }
                    }

                    @Override
                    public void error(int state, String msg) {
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

    /**
     * Second request of the save: sends the structure image URLs for the same id, and on success
     * ends the screen.
     */
    private void EditOrganization() {
        // The structure URLs are copied into a new ArrayList, so the request gets its own list
        // rather than the bean's.
        List<String> list = new ArrayList<>();
        if (id == -1){
            list.addAll(companyDataBean.getCompany().getStructure());
        }else {
            list.addAll(lookDataBean.getStructure());
        }
        MyRequest.companyEditOrganization(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), list, new RequestCallBack() {
            @Override
            public void response(int state, String msg) {
                // The server message is shown for both success and failure.
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
                if (state == 900) {
                    // A successful save always returns CODE_1100, even when isModification is
                    // false, and broadcasts MainActivity.action before finishing.
                    setResult(MyCode.CODE_1100);
                    sendBroadcast(new Intent(MainActivity.action));
                    finish();
                }
            }

            @Override
            public void error(int state, String msg) {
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
