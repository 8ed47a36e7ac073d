/*
 * Shows the details of one related company, fetched by an id passed in the intent. initView sets
 * the title, attaches four empty image-grid adapters, reads the id, shows the loading state and
 * calls orderData. orderData sends the id with the stored access token. On a success code it
 * parses the response into lookDataBean, fills every text view, builds the shareholder and partner
 * list adapters, and loads the four image lists into the existing grid adapters. Each grid's item
 * click opens a large-photo viewer over the matching lookDataBean list. A failure or a missing
 * network switches the status view and shows the message in a toast.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.adapter.CompanyDataAdapter;
import com.garvalio.asktaxclient.adapter.CompanyShareholderAdapter;
import com.garvalio.asktaxclient.adapter.ConfirmationAdapter;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.base.status.MultipleStatusView;
import com.garvalio.asktaxclient.bean.LookDataBean;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.MyImageUtil;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.StringUtil;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.garvalio.asktaxclient.widget.MyGridView;
import com.garvalio.asktaxclient.widget.MyListView;

/**
 * 关联方公司
 */

public class CompanyRelevanceActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.title_bar_right_title)
    TextView titleBarRightTitle;

    @BindView(R.id.company_data_tv_name)
    TextView companyDataTvName;
    @BindView(R.id.company_data_tv_full_name)
    TextView companyDataTvFullName;
    @BindView(R.id.company_data_tv_identify)
    TextView companyDataTvIdentify;
    @BindView(R.id.company_data_tv_site)
    TextView companyDataTvSite;

    @BindView(R.id.company_data_tv_synopsis)
    TextView companyDataTvSynopsis;
    @BindView(R.id.company_data_tv_revenue)
    TextView companyDataTvRevenue;
    @BindView(R.id.company_data_tv_legal_person)
    TextView companyDataTvLegalPerson;
    @BindView(R.id.company_data_tv_guild)
    TextView companyDataTvGuild;
    @BindView(R.id.company_data_tv_time)
    TextView companyDataTvTime;
    @BindView(R.id.company_data_tv_nature)
    TextView companyDataTvNature;
    @BindView(R.id.company_data_tv_scope)
    TextView companyDataTvScope;
    @BindView(R.id.company_data_tv_tax_rate)
    TextView companyDataTvTaxRate;
    @BindView(R.id.company_data_tv_trait)
    TextView companyDataTvTrait;
    @BindView(R.id.company_data_tv_approval)
    TextView companyDataTvApproval;
    @BindView(R.id.company_data_tv_setting)
    TextView companyDataTvSetting;
    @BindView(R.id.company_data_tv_contain)
    TextView companyDataTvContain;
    @BindView(R.id.company_data_my_list_shareholder)
    MyListView companyDataMyListShareholder;
    @BindView(R.id.company_data_my_list_relevance)
    MyListView companyDataMyListRelevance;
    @BindView(R.id.company_data_my_grid_view)
    MyGridView companyDataMyGridView;
    @BindView(R.id.company_data_list_balance_sheet)
    MyGridView companyDataListBalanceSheet;
    @BindView(R.id.company_data_list_distribution)
    MyGridView companyDataListDistribution;
    @BindView(R.id.company_data_list_flows)
    MyGridView companyDataListFlows;
    @BindView(R.id.company_data_tv_bank)
    TextView companyDataTvBank;
    @BindView(R.id.company_data_tv_bank_number)
    TextView companyDataTvBankNumber;
    @BindView(R.id.company_data_tv_income)
    TextView companyDataTvIncome;
    @BindView(R.id.company_data_tv_expend)
    TextView companyDataTvExpend;
    @BindView(R.id.company_data_tv_relation)
    TextView companyDataTvRelation;
    @BindView(R.id.company_data_tv_business)
    TextView companyDataTvBusiness;
    @BindView(R.id.company_data_multiple)
    MultipleStatusView companyDataMultiple;


    @BindView(R.id.company_data_tv_license)
    TextView companyDataTvLicense;
    private CompanyShareholderAdapter shareholderAdapter;
    private CompanyDataAdapter companyDataAdapter;
    private ConfirmationAdapter confirmationAdapter;
    private ConfirmationAdapter liabilities;//资产负债表
    private ConfirmationAdapter profit;//利润分配表
    private ConfirmationAdapter cashFlow;//资金流向
    /**
     * Order/company id from the intent extra; it is -1 when the extra is absent and is sent as
     * text in the request.
     */
    private int id;
    /**
     * Stays null until a successful response is parsed; the grid click handlers check it so that
     * taps made before that do nothing.
     */
    private LookDataBean lookDataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_data;
    }

    @Override
    protected void initView() {
        // The screen title is set in code, with the fixed text for related companies.
        titleBarTitle.setText("关联方公司");


        // The four grid adapters are created empty here and kept in fields, so orderData later
        // fills these same instances through setData instead of replacing them. The shareholder
        // and partner adapters, by contrast, are only built inside the response.
        confirmationAdapter = new ConfirmationAdapter();
        companyDataMyGridView.setAdapter(confirmationAdapter);
        liabilities = new ConfirmationAdapter();
        companyDataListBalanceSheet.setAdapter(liabilities);
        profit = new ConfirmationAdapter();
        companyDataListDistribution.setAdapter(profit);
        cashFlow = new ConfirmationAdapter();
        companyDataListFlows.setAdapter(cashFlow);

        // A missing "id" extra yields -1, and the request below is still sent with "-1".
        id = getIntent().getIntExtra("id", -1);
        // The loading state stays until the callback switches to content, error or no-network.
        companyDataMultiple.showLoading();
        orderData();
    }

    /**
     * Left empty, because the request is started from initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The tapped position indexes straight into the same list that was handed to the adapter,
        // so position 2 opens the third image of getStructure() in the viewer.
        companyDataMyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // If a list was null, its adapter was never filled, so the grid has no items to
                // tap.
                if (lookDataBean != null)
                    MyImageUtil.lookBigPhoto(CompanyRelevanceActivity.this, lookDataBean.getStructure(), position);
            }
        });
        companyDataListBalanceSheet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (lookDataBean != null)
                    MyImageUtil.lookBigPhoto(CompanyRelevanceActivity.this, lookDataBean.getLiabilities(), position);
            }
        });
        companyDataListDistribution.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (lookDataBean != null)
                    MyImageUtil.lookBigPhoto(CompanyRelevanceActivity.this, lookDataBean.getProfit(), position);
            }
        });
        companyDataListFlows.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (lookDataBean != null)
                    MyImageUtil.lookBigPhoto(CompanyRelevanceActivity.this, lookDataBean.getCashFlow(), position);
            }
        });
    }

    @OnClick({R.id.title_bar_close})
    public void onViewClicked(View view) {
        // Only the close button is handled; any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
        }
    }

    private void orderData() {
        // The access token is read from SpHelper under the key "userAccessToken", and the int id
        // is converted with String.valueOf, so the default -1 is sent as "-1".
        MyRequest.orderInfo(CompanyRelevanceActivity.this,
                SpHelper.getString(CompanyRelevanceActivity.this, "userAccessToken"),
                String.valueOf(id),
                new RequestCallBack() {
                    @Override
                    public void response(int code, String response) {
                        // The raw response is logged at error level for every code, before the
                        // code is checked.
                        Log.e("订单资料: ", response);
                        // Only code 900 counts as success here. Any other code in response() shows
                        // the error state and toasts the response text itself.
                        if (code == 900) {
                            try {
                                // The content view is shown before parsing. If parsing or any
                                // setText below throws, the screen stays on content with only the
                                // fields set up to that point.
                                companyDataMultiple.showContent();
                                // The whole response body is parsed as a LookDataBean, which the
                                // click listeners then read.
                                lookDataBean = JSON.parseObject(response, LookDataBean.class);
                                // Every text field goes through StringUtil.getStringMsg before it
                                // is displayed, each one the same way, in the order the getters
                                // are listed.
                                companyDataTvName.setText(StringUtil.getStringMsg(lookDataBean.getName()));
                                companyDataTvSite.setText(StringUtil.getStringMsg(lookDataBean.getAddress()));
                                companyDataTvLegalPerson.setText(StringUtil.getStringMsg(lookDataBean.getLeader()));
                                companyDataTvTime.setText(StringUtil.getStringMsg(lookDataBean.getRegTime()));
                                companyDataTvSynopsis.setText(StringUtil.getStringMsg(lookDataBean.getContent()));
                                companyDataTvScope.setText(StringUtil.getStringMsg(lookDataBean.getBusiness()));
                                companyDataTvFullName.setText(StringUtil.getStringMsg(lookDataBean.getTaxpayers()));
                                companyDataTvIdentify.setText(StringUtil.getStringMsg(lookDataBean.getTaxpayersNum()));
                                companyDataTvRevenue.setText(StringUtil.getStringMsg(lookDataBean.getTaxpayersPart()));
                                companyDataTvGuild.setText(StringUtil.getStringMsg(lookDataBean.getIndustry()));
                                companyDataTvNature.setText(StringUtil.getStringMsg(lookDataBean.getNature()));
                                companyDataTvTaxRate.setText(StringUtil.getStringMsg(lookDataBean.getRate()));
                                companyDataTvTrait.setText(StringUtil.getStringMsg(lookDataBean.getAdvantages()));
                                companyDataTvApproval.setText(StringUtil.getStringMsg(lookDataBean.getPreferential()));
                                companyDataTvSetting.setText(StringUtil.getStringMsg(lookDataBean.getJobs()));
                                companyDataTvContain.setText(StringUtil.getStringMsg(lookDataBean.getLabor()));
                                companyDataTvLicense.setText(StringUtil.getStringMsg(lookDataBean.getCode()));
                                companyDataTvBank.setText(StringUtil.getStringMsg(lookDataBean.getBank()));
                                companyDataTvBankNumber.setText(StringUtil.getStringMsg(lookDataBean.getBankNum()));
                                companyDataTvIncome.setText(StringUtil.getStringMsg(lookDataBean.getRevenue()));
                                companyDataTvExpend.setText(StringUtil.getStringMsg(lookDataBean.getSpend()));
                                companyDataTvRelation.setText(StringUtil.getStringMsg(lookDataBean.getDesc()));
                                companyDataTvBusiness.setText(StringUtil.getStringMsg(lookDataBean.getJobDesc()));

                                // New list adapters are built from this response's boss and
                                // partner lists, each with the flag true and this activity, and
                                // then attached to their lists.
                                shareholderAdapter = new CompanyShareholderAdapter(true, CompanyRelevanceActivity.this, lookDataBean.getBoss());
                                companyDataMyListShareholder.setAdapter(shareholderAdapter);
                                companyDataAdapter = new CompanyDataAdapter(true, CompanyRelevanceActivity.this, lookDataBean.getPartner());
                                companyDataMyListRelevance.setAdapter(companyDataAdapter);

                                // Each image list is loaded only when it is non-null. Otherwise
                                // its grid keeps the empty adapter from initView, and taps on it
                                // cannot happen.
                                if (lookDataBean.getStructure() != null) {
                                    confirmationAdapter.setData(CompanyRelevanceActivity.this, lookDataBean.getStructure(), false);
                                }
                                if (lookDataBean.getLiabilities() != null) {
                                    liabilities.setData(CompanyRelevanceActivity.this, lookDataBean.getLiabilities(), false);
                                }
                                if (lookDataBean.getProfit() != null) {
                                    profit.setData(CompanyRelevanceActivity.this, lookDataBean.getProfit(), false);
                                }
                                if (lookDataBean.getCashFlow() != null) {
                                    cashFlow.setData(CompanyRelevanceActivity.this, lookDataBean.getCashFlow(), false);
                                }
                            } catch (Exception e) {
                                // Exceptions are only printed; the status view is not switched to
                                // error and no toast is shown.
                                e.printStackTrace();
                            }
                        } else {
                            // For a non-success code the response string is used as the toast
                            // message.
                            companyDataMultiple.showError();
                            ToastUtil.showShortToastCenter(response);
                        }
                    }

                    // Transport or server errors reported by MyRequest show the error state and
                    // toast the given message.
                    @Override
                    public void error(int code, String msg) {
                        companyDataMultiple.showError();
                        ToastUtil.showShortToastCenter(msg);
                    }

                    @Override
                    public void noNetwork(String msg) {
                        // Without a network the dedicated no-network state is shown instead of the
                        // generic error, along with the message.
                        companyDataMultiple.showNoNetwork();
                        ToastUtil.showShortToastCenter(msg);
                    }
                });
    }
}
