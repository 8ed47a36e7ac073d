/*
 * Displays one company profile read-only, in one of two modes set by the integer "id" intent
 * extra. With no extra it loads the signed-in user's own company through MyRequest.companyData
 * into companyDataBean. With any other value it loads that record through MyRequest.orderInfo into
 * lookDataBean. Both loaders fill the same text views, two list adapters and four image grids, and
 * move MultipleStatusView between loading, content, empty, error and no-network states. Every
 * click listener reads the shared id field to choose which bean to index, and a successful edit
 * reruns the loader for the current mode.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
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
import com.garvalio.asktaxclient.bean.CompanyDataBean;
import com.garvalio.asktaxclient.bean.LookDataBean;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.MyCode;
import com.garvalio.asktaxclient.util.MyImageUtil;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.StringUtil;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.garvalio.asktaxclient.widget.MyGridView;
import com.garvalio.asktaxclient.widget.MyListView;

public class CompanyDataActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.title_bar_right_title)
    TextView titleBarRightTitle;
    @BindView(R.id.company_data_tv_name)
    TextView companyDataTvName;
    @BindView(R.id.company_data_tv_site)
    TextView companyDataTvSite;
    @BindView(R.id.company_data_tv_legal_person)
    TextView companyDataTvLegalPerson;
    @BindView(R.id.company_data_tv_time)
    TextView companyDataTvTime;
    @BindView(R.id.company_data_tv_synopsis)
    TextView companyDataTvSynopsis;
    @BindView(R.id.company_data_tv_scope)
    TextView companyDataTvScope;
    @BindView(R.id.company_data_tv_full_name)
    TextView companyDataTvFullName;
    @BindView(R.id.company_data_tv_identify)
    TextView companyDataTvIdentify;
    @BindView(R.id.company_data_tv_revenue)
    TextView companyDataTvRevenue;
    @BindView(R.id.company_data_tv_guild)
    TextView companyDataTvGuild;
    @BindView(R.id.company_data_tv_nature)
    TextView companyDataTvNature;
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
    @BindView(R.id.company_data_tv_license)
    TextView companyDataTvLicense;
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
    @BindView(R.id.company_data_my_grid_view)
    MyGridView companyDataMyGridView;
    @BindView(R.id.company_data_list_balance_sheet)
    MyGridView companyDataListBalanceSheet;
    @BindView(R.id.company_data_list_distribution)
    MyGridView companyDataListDistribution;
    @BindView(R.id.company_data_list_flows)
    MyGridView companyDataListFlows;
    @BindView(R.id.company_data_my_list_relevance)
    MyListView companyDataMyListRelevance;
    @BindView(R.id.company_data_my_list_shareholder)
    MyListView companyDataMyListShareholder;
    /**
     * Switches the page between loading, content, empty, error and no-network views; each outcome
     * of a load ends by selecting one of these.
     */
    @BindView(R.id.company_data_multiple)
    MultipleStatusView companyDataMultiple;

    /**
     * Rebuilt on every successful load from the current bean's boss list, so it is null until the
     * first response arrives.
     */
    private CompanyShareholderAdapter shareholderAdapter;
    private ConfirmationAdapter confirmationAdapter;//公司结构
    private ConfirmationAdapter liabilities;//资产负债表
    private ConfirmationAdapter profit;//利润分配表
    private ConfirmationAdapter cashFlow;//现金流量表

    /**
     * Filled only in own-company mode (id == -1). If parsing throws, the assignment never happens
     * and the previous value, null on first load, stays.
     */
    private CompanyDataBean companyDataBean;
    private CompanyDataAdapter companyDataAdapter;
    /**
     * Mode flag read by all listeners and by onActivityResult. -1 means own-company mode; any
     * other value is the record id sent to orderInfo and forwarded to the editor.
     */
    private int id = -1;
    /**
     * Filled only in order mode; mirrors companyDataBean but holds the same fields at its top
     * level instead of under getCompany().
     */
    private LookDataBean lookDataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_data;
    }

    /**
     * Nothing to prepare here; loading starts in initView because it depends on the intent extra
     * and on the adapters created there.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // All four image adapters are created and attached before any request is sent, because
        // both response handlers call setData on them and would otherwise dereference null.
        confirmationAdapter = new ConfirmationAdapter();
        companyDataMyGridView.setAdapter(confirmationAdapter);

        liabilities = new ConfirmationAdapter();
        companyDataListBalanceSheet.setAdapter(liabilities);

        profit = new ConfirmationAdapter();
        companyDataListDistribution.setAdapter(profit);

        cashFlow = new ConfirmationAdapter();
        companyDataListFlows.setAdapter(cashFlow);

        // getIntExtra returns the default -1 when the extra is absent. For example, an intent
        // without "id" selects own-company mode, while id 42 selects order mode and later sends
        // "42" to orderInfo.
        id = getIntent().getIntExtra("id", -1);
        // The loading view is shown before either request starts; the callbacks replace it with
        // the outcome.
        companyDataMultiple.showLoading();
        if (id == -1) {
            titleBarTitle.setText("公司资料");
            initHttpData();
        } else {
            titleBarTitle.setText("查看资料");
            orderData();
        }

    }

    @Override
    protected void initListener() {
        // The four grid listeners share one pattern: pick the bean by mode, ignore the tap if that
        // bean hasn't loaded, then pass the whole image list plus the tapped position to
        // MyImageUtil.lookBigPhoto.
        companyDataMyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The qualified CompanyDataActivity.this.id is required because the callback's own
                // parameter named id, the row id, shadows the field.
                if (CompanyDataActivity.this.id == -1) {
                    if (companyDataBean != null) {
                        MyImageUtil.lookBigPhoto(CompanyDataActivity.this, companyDataBean.getCompany().getStructure(), position);
                    }
                } else {
                    if (lookDataBean != null) {
                        MyImageUtil.lookBigPhoto(CompanyDataActivity.this, lookDataBean.getStructure(), position);
                    }
                }
            }
        });
        companyDataListBalanceSheet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (CompanyDataActivity.this.id == -1) {
                    if (companyDataBean != null) {
                        MyImageUtil.lookBigPhoto(CompanyDataActivity.this, companyDataBean.getCompany().getLiabilities(), position);
                    }
                } else {
                    if (lookDataBean != null) {
                        MyImageUtil.lookBigPhoto(CompanyDataActivity.this, lookDataBean.getLiabilities(), position);
                    }
                }
            }
        });
        companyDataListDistribution.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (CompanyDataActivity.this.id == -1) {
                    if (companyDataBean != null) {
                        MyImageUtil.lookBigPhoto(CompanyDataActivity.this, companyDataBean.getCompany().getProfit(), position);
                    }
                } else {
                    if (lookDataBean != null) {
                        MyImageUtil.lookBigPhoto(CompanyDataActivity.this, lookDataBean.getProfit(), position);
                    }
                }
            }
        });
        companyDataListFlows.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (CompanyDataActivity.this.id == -1) {
                    if (companyDataBean != null) {
                        MyImageUtil.lookBigPhoto(CompanyDataActivity.this, companyDataBean.getCompany().getCashFlow(), position);
                    }
                } else {
                    if (lookDataBean != null) {
                        MyImageUtil.lookBigPhoto(CompanyDataActivity.this, lookDataBean.getCashFlow(), position);
                    }
                }
            }
        });

        companyDataMyListShareholder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // There is no bean null check here, but the list has no adapter, and so no rows,
                // until a response has set the bean for this mode.
                if (CompanyDataActivity.this.id == -1) {
                    // The boss entry is passed through the Intent as Serializable, so its element
                    // type has to implement Serializable.
                    startActivity(new Intent(CompanyDataActivity.this, ShareholderEditActivity.class).putExtra("boss", CompanyDataActivity.this.companyDataBean.getBoss().get(position)));
                } else {
                    startActivity(new Intent(CompanyDataActivity.this, ShareholderEditActivity.class).putExtra("boss", CompanyDataActivity.this.lookDataBean.getBoss().get(position)));
                }
            }
        });

        companyDataMyListRelevance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (CompanyDataActivity.this.id == -1) {
                    // Opens the detail screen with the tapped partner entry's own id, not this
                    // activity's id field.
                    startActivity(new Intent(CompanyDataActivity.this, CompanyRelevanceActivity.class).putExtra("id", CompanyDataActivity.this.companyDataBean.getPartner().get(position).getId()));
                } else {
                    startActivity(new Intent(CompanyDataActivity.this, CompanyRelevanceActivity.class).putExtra("id", CompanyDataActivity.this.lookDataBean.getPartner().get(position).getId()));
                }
            }
        });
    }

    /**
     * Close finishes the activity. The right title opens the editor, but the code makes it visible
     * only after a load succeeds.
     */
    @OnClick({R.id.title_bar_close, R.id.title_bar_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.title_bar_right_title:
                // id is forwarded unchanged, so the editor receives -1 in own-company mode; its
                // result comes back to onActivityResult under CODE_1050.
                startActivityForResult(new Intent(this, CompanyEditActivity.class).putExtra("id", id), MyCode.CODE_1050);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code CODE_1100 from the editor triggers a reload; any other result leaves
        // the shown data as it is.
        if (requestCode == MyCode.CODE_1050 && resultCode == MyCode.CODE_1100) {
            // Reloads in the mode the screen opened with, refilling every text view and replacing
            // both list adapters.
            if (id == -1) {
                initHttpData();
            } else {
                orderData();
            }
        }
    }

    /**
     * Fetches the signed-in user's company using the token stored under "userAccessToken"; the
     * body arrives as a JSON string and is parsed with fastjson.
     */
    private void initHttpData() {
        MyRequest.companyData(this, SpHelper.getString(this, "userAccessToken"), new RequestCallBack() {
            @Override
            public void response(int code, String s) {
                Log.e("公司资料: ", s);
                // Only code 900 reaches the parsing branch; any other code passed to response()
                // shows the error view and toasts the body text.
                if (code == 900) {
                    try {
                        // Any exception from parsing, or from the getter chains below, lands in
                        // the catch and switches the page to the error view.
                        companyDataBean = JSON.parseObject(s, CompanyDataBean.class);
                        // A response without a company object counts as empty, not as an error.
                        // Returning here skips making the edit action visible and leaves the
                        // adapters untouched.
                        if (companyDataBean.getCompany() == null) {
                            companyDataMultiple.showEmpty();
                            ToastUtil.showShortToastCenter("暂无公司资料，请到PC端进行填写！");
                            return;
                        }
                        // Content is shown and the edit action enabled before the fields are
                        // filled; if a getter below throws, the catch still switches to the error
                        // view.
                        companyDataMultiple.showContent();
                        titleBarRightTitle.setText("编辑");
                        titleBarRightTitle.setVisibility(View.VISIBLE);
                        // Each text value goes through StringUtil.getStringMsg before display, and
                        // the views are filled in the same order as in orderData, from matching
                        // getters.
                        companyDataTvName.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getName()));
                        companyDataTvSite.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getAddress()));
                        companyDataTvLegalPerson.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getLeader()));
                        companyDataTvTime.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getRegTime()));
                        companyDataTvSynopsis.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getContent()));
                        companyDataTvScope.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getBusiness()));
                        companyDataTvFullName.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getTaxpayers()));
                        companyDataTvIdentify.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getTaxpayersNum()));
                        companyDataTvRevenue.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getTaxpayersPart()));
                        companyDataTvGuild.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getIndustry()));
                        companyDataTvNature.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getNature()));
                        companyDataTvTaxRate.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getRate()));
                        companyDataTvTrait.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getAdvantages()));
                        companyDataTvApproval.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getPreferential()));
                        companyDataTvSetting.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getJobs()));
                        companyDataTvContain.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getLabor()));
                        companyDataTvLicense.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getCode()));
                        companyDataTvBank.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getBank()));
                        companyDataTvBankNumber.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getBankNum()));
                        companyDataTvIncome.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getRevenue()));
                        companyDataTvExpend.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getSpend()));
                        companyDataTvRelation.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getDesc()));
                        companyDataTvBusiness.setText(StringUtil.getStringMsg(companyDataBean.getCompany().getJobDesc()));
                        // The shareholder and partner adapters are rebuilt on each load rather
                        // than updated, and their lists come from the bean root, not from
                        // getCompany().
                        shareholderAdapter = new CompanyShareholderAdapter(CompanyDataActivity.this, companyDataBean.getBoss());
                        companyDataMyListShareholder.setAdapter(shareholderAdapter);
                        companyDataAdapter = new CompanyDataAdapter(CompanyDataActivity.this, companyDataBean.getPartner());
                        companyDataMyListRelevance.setAdapter(companyDataAdapter);
                        // Refills the four grid adapters in place; these are the same lists the
                        // grid click listeners later read back from companyDataBean.
                        confirmationAdapter.setData(CompanyDataActivity.this, companyDataBean.getCompany().getStructure(), false);
                        liabilities.setData(CompanyDataActivity.this, companyDataBean.getCompany().getLiabilities(), false);
                        profit.setData(CompanyDataActivity.this, companyDataBean.getCompany().getProfit(), false);
                        cashFlow.setData(CompanyDataActivity.this, companyDataBean.getCompany().getCashFlow(), false);
                    } catch (Exception e) {
                        companyDataMultiple.showError();
                        e.printStackTrace();
                    }
                } else {
                    companyDataMultiple.showError();
                    ToastUtil.showShortToastCenter(s);
                }
            }

            // Request-level failure: shows the error view and toasts the message from the request
            // layer.
            @Override
            public void error(int code, String s) {
                companyDataMultiple.showError();
                ToastUtil.showShortToastCenter(s);
            }

            // No connectivity gets its own state view, separate from the error view.
            @Override
            public void noNetwork(String s) {
                companyDataMultiple.showNoNetwork();
                ToastUtil.showShortToastCenter(s);
            }
        });
    }

    /**
     * Fetches the record identified by id, sent as a decimal string along with the stored access
     * token; the parsed result goes to lookDataBean.
     */
    private void orderData() {
        MyRequest.orderInfo(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), new RequestCallBack() {
            @Override
            public void response(int code, String s) {
                Log.e("订单资料: ", s);
                // Uses the same success code and error handling as initHttpData, but there is no
                // empty state: any body that parses is displayed.
                if (code == 900) {
                    try {
                        // Content is shown before parsing here; a parse failure in this path
                        // switches to the error view, as the company load does.
                        companyDataMultiple.showContent();
                        lookDataBean = JSON.parseObject(s, LookDataBean.class);
                        titleBarRightTitle.setText("编辑");
                        titleBarRightTitle.setVisibility(View.VISIBLE);
                        // Fields are read from the top level of lookDataBean, in the same order
                        // used in initHttpData.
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
                        // Rebuilt on each load as in initHttpData; these lists back the
                        // shareholder and partner click listeners in order mode.
                        shareholderAdapter = new CompanyShareholderAdapter(CompanyDataActivity.this, lookDataBean.getBoss());
                        companyDataMyListShareholder.setAdapter(shareholderAdapter);
                        companyDataAdapter = new CompanyDataAdapter(CompanyDataActivity.this, lookDataBean.getPartner());
                        companyDataMyListRelevance.setAdapter(companyDataAdapter);

                        // Each image list is passed on only when present; a null list leaves that
                        // adapter untouched.
                        if (lookDataBean.getStructure() != null) {
                            confirmationAdapter.setData(CompanyDataActivity.this, lookDataBean.getStructure(), false);
                        }
                        if (lookDataBean.getLiabilities() != null) {
                            liabilities.setData(CompanyDataActivity.this, lookDataBean.getLiabilities(), false);
                        }
                        if (lookDataBean.getProfit() != null) {
                            profit.setData(CompanyDataActivity.this, lookDataBean.getProfit(), false);
                        }
                        if (lookDataBean.getCashFlow() != null) {
                            cashFlow.setData(CompanyDataActivity.this, lookDataBean.getCashFlow(), false);
                        }
                    } catch (Exception e) {
                        companyDataMultiple.showError();
                        e.printStackTrace();
                    }
                } else {
                    // Any code other than 900 goes straight to the error view, with the body
                    // toasted as the message.
                    companyDataMultiple.showError();
                    ToastUtil.showShortToastCenter(s);
                }
            }

            @Override
            public void error(int code, String s) {
                companyDataMultiple.showError();
                ToastUtil.showShortToastCenter(s);
            }

            @Override
            public void noNetwork(String s) {
                companyDataMultiple.showNoNetwork();
                ToastUtil.showShortToastCenter(s);
            }
        });
    }
}
