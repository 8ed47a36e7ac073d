/*
 * Shows a proposal report for one record: the id from the launching intent is sent with a stored
 * access token, the JSON reply is parsed into one RiskSuggestBean, and initUpData copies its
 * fields into text views, rich-text views, images and list adapters. A MultipleStatusView shows
 * loading first and then switches to content, empty, error or no-network depending on which
 * callback fires and with what code. The click handlers share the parsed bean and do nothing until
 * it exists. Tapped images open a full-screen viewer through lookBitImage. initView must run
 * before initData, because the request sends the id that initView reads.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.adapter.RiskSuggestCompanyAdapter;
import com.garvalio.asktaxclient.adapter.RiskSuggestFinanceAdapter;
import com.garvalio.asktaxclient.adapter.RiskSuggestImageAdapter;
import com.garvalio.asktaxclient.adapter.RiskSuggestManageAdapter;
import com.garvalio.asktaxclient.adapter.RiskSuggestRiskAdapter;
import com.garvalio.asktaxclient.adapter.RiskSuggestShareholderAdapter;
import com.garvalio.asktaxclient.adapter.TaskSuggestGridAdapter;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.base.status.MultipleStatusView;
import com.garvalio.asktaxclient.bean.ImageBean;
import com.garvalio.asktaxclient.bean.RiskSuggestBean;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.MyGlide;
import com.garvalio.asktaxclient.util.MyImageUtil;
import com.garvalio.asktaxclient.util.MyTextUtil;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.StringUtil;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.garvalio.asktaxclient.widget.MyGridView;
import com.garvalio.asktaxclient.widget.MyListView;
import com.garvalio.asktaxclient.widget.NestedExpandaleListView;
import com.garvalio.asktaxclient.widget.ResizableImageView;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

public class RiskSuggestActivity extends BaseActivity {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.risk_suggest_tv_book_name)
    TextView riskSuggestTvBookName;
    @BindView(R.id.risk_suggest_iv_logo_1)
    ImageView riskSuggestIvLogo1;
    @BindView(R.id.risk_suggest_tv_company_name_title_1)
    TextView riskSuggestTvCompanyNameTitle1;
    @BindView(R.id.risk_suggest_iv_logo_2)
    ImageView riskSuggestIvLogo2;
    @BindView(R.id.risk_suggest_tv_company_name_title_2)
    TextView riskSuggestTvCompanyNameTitle2;
    @BindView(R.id.risk_suggest_tv_company_detail)
    TextView riskSuggestTvCompanyDetail;
    @BindView(R.id.risk_suggest_tv_company_content)
    TextView riskSuggestTvCompanyContent;
    @BindView(R.id.risk_suggest_tv_subject_company_content)
    TextView riskSuggestTvSubjectCompanyContent;
    @BindView(R.id.risk_suggest_my_grid_view)
    MyGridView riskSuggestMyGridView;
    @BindView(R.id.risk_suggest_tv_subject_company_system)
    TextView riskSuggestTvSubjectCompanySystem;
    @BindView(R.id.risk_suggest_tv_subject_company_business)
    TextView riskSuggestTvSubjectCompanyBusiness;
    @BindView(R.id.risk_suggest_ex_list_shareholder)
    NestedExpandaleListView riskSuggestExListShareholder;
    @BindView(R.id.risk_suggest_ex_list_company)
    NestedExpandaleListView riskSuggestExListCompany;
    @BindView(R.id.risk_suggest_tv_subject_company_incidence_relation)
    TextView riskSuggestTvSubjectCompanyIncidenceRelation;
    @BindView(R.id.risk_suggest_tv_subject_company_incidence_business)
    TextView riskSuggestTvSubjectCompanyIncidenceBusiness;
    @BindView(R.id.risk_suggest_tv_subject_company_main_income)
    TextView riskSuggestTvSubjectCompanyMainIncome;
    @BindView(R.id.risk_suggest_tv_subject_company_main_expend)
    TextView riskSuggestTvSubjectCompanyMainExpend;
    @BindView(R.id.risk_suggest_list_other_data)
    MyListView riskSuggestListOtherData;
    @BindView(R.id.risk_suggest_tv_subject_company_main_trait)
    TextView riskSuggestTvSubjectCompanyMainTrait;
    @BindView(R.id.risk_suggest_tv_subject_company_approval)
    TextView riskSuggestTvSubjectCompanyApproval;
    @BindView(R.id.risk_suggest_list_subject_asset)
    MyListView riskSuggestListSubjectAsset;
    @BindView(R.id.risk_suggest_list_subject_allot)
    MyListView riskSuggestListSubjectAllot;
    @BindView(R.id.risk_suggest_tv_taxpayer_categories)
    TextView riskSuggestTvTaxpayerCategories;
    @BindView(R.id.risk_suggest_tv_taxpayer_bank)
    TextView riskSuggestTvTaxpayerBank;
    @BindView(R.id.risk_suggest_tv_taxpayer_bank_number)
    TextView riskSuggestTvTaxpayerBankNumber;
    @BindView(R.id.risk_suggest_tv_taxpayer_bank_username)
    TextView riskSuggestTvTaxpayerBankUsername;
    @BindView(R.id.risk_suggest_tv_taxpayer_bank_user_number)
    TextView riskSuggestTvTaxpayerBankUserNumber;
    @BindView(R.id.risk_suggest_tv_taxpayer_bank_user_fda)
    TextView riskSuggestTvTaxpayerBankUserFda;
    @BindView(R.id.risk_suggest_tv_taxpayer_post)
    TextView riskSuggestTvTaxpayerPost;
    @BindView(R.id.risk_suggest_tv_taxpayer_division)
    TextView riskSuggestTvTaxpayerDivision;
    @BindView(R.id.risk_suggest_ex_list_finance)
    NestedExpandaleListView riskSuggestExListFinance;
    @BindView(R.id.risk_suggest_tv_pingjing)
    TextView riskSuggestTvPingjing;
    @BindView(R.id.risk_suggest_tv_main_work)
    TextView riskSuggestTvMainWork;
    @BindView(R.id.risk_suggest_my_list_risk)
    MyListView riskSuggestMyListRisk;
    @BindView(R.id.risk_suggest_tv_management_letter)
    TextView riskSuggestTvManagementLetter;
    @BindView(R.id.risk_suggest_tv_confidentiality_agreement)
    TextView riskSuggestTvConfidentialityAgreement;
    @BindView(R.id.risk_suggest_tv_wmdzr)
    TextView riskSuggestTvWmdzr;
    @BindView(R.id.risk_suggest_my_list_manage)
    MyListView riskSuggestMyListManage;
    @BindView(R.id.risk_suggest_resizable_iv)
    ResizableImageView riskSuggestResizableIv;
    @BindView(R.id.risk_suggest_tv_copy)
    TextView riskSuggestTvCopy;
    /**
     * Status container for the whole page; it stays in the loading state set by initView until one
     * of the request callbacks replaces it.
     */
    @BindView(R.id.risk_suggest_multiple)
    MultipleStatusView riskSuggestMultiple;
    /**
     * Created empty in initData, before the request, so each list already has its adapter;
     * initUpData later fills adapter 1 with liabilities, 2 with profit and 3 with other data, the
     * same lists the matching click listeners read.
     */
    private RiskSuggestImageAdapter riskSuggestImageAdapter1;
    private RiskSuggestImageAdapter riskSuggestImageAdapter2;
    private RiskSuggestImageAdapter riskSuggestImageAdapter3;
    /**
     * One URL list reused for every gallery; lookBitImage clears and refills it on each tap, so it
     * only holds the images of the latest click.
     */
    private List<String> bigImg = new ArrayList<>();
    /**
     * Record id taken from the intent extra "id"; it is 0 when the extra is absent, and that 0 is
     * still sent in the request.
     */
    private int id;
    /**
     * Null until a reply with msgId 900 parses; each handler that reads it either checks for null
     * first or is attached only after parsing.
     */
    private RiskSuggestBean riskSuggestBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_risk_suggest;
    }

    @Override
    protected void initView() {
        // Read here rather than in initData because lookRiskSuggest, started from initData, sends
        // this value.
        id = getIntent().getIntExtra("id", 0);
        titleBarTitle.setText("风险建议书");
        riskSuggestMultiple.showLoading();
    }

    @Override
    protected void initData() {
        // Adapters are attached before the request starts, because initUpData only calls setData
        // on them and does not attach them.
        riskSuggestImageAdapter1 = new RiskSuggestImageAdapter();
        riskSuggestListSubjectAsset.setAdapter(riskSuggestImageAdapter1);
        riskSuggestImageAdapter2 = new RiskSuggestImageAdapter();
        riskSuggestListSubjectAllot.setAdapter(riskSuggestImageAdapter2);
        riskSuggestImageAdapter3 = new RiskSuggestImageAdapter();
        riskSuggestListOtherData.setAdapter(riskSuggestImageAdapter3);
        // Starts the single network load; nothing else on the page fills its views.
        lookRiskSuggest();
    }

    @Override
    protected void initListener() {
        // Each list listener walks bean, company info and image list with null checks, since a tap
        // can arrive before the reply. The tapped position becomes the viewer's start index, e.g.
        // tapping the third asset row opens the liabilities gallery at index 2.
        riskSuggestListSubjectAsset.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (null != riskSuggestBean) {
                    if (null != riskSuggestBean.getUserCompanyInfo()) {
                        if (null != riskSuggestBean.getUserCompanyInfo().getLiabilities()) {
                            lookBitImage(riskSuggestBean.getUserCompanyInfo().getLiabilities(), i);
                        }
                    }
                }
            }
        });
        riskSuggestListSubjectAllot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (null != riskSuggestBean) {
                    if (null != riskSuggestBean.getUserCompanyInfo()) {
                        if (null != riskSuggestBean.getUserCompanyInfo().getProfit()) {
                            lookBitImage(riskSuggestBean.getUserCompanyInfo().getProfit(), i);
                        }
                    }
                }
            }
        });
        riskSuggestListOtherData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (null != riskSuggestBean) {
                    if (null != riskSuggestBean.getUserCompanyInfo()) {
                        if (null != riskSuggestBean.getUserCompanyInfo().getOtherData()) {
                            lookBitImage(riskSuggestBean.getUserCompanyInfo().getOtherData(), i);
                        }
                    }
                }
            }
        });
    }

    /**
     * One handler for the close button and the copy button, told apart by view id.
     */
    @OnClick({R.id.risk_suggest_tv_copy, R.id.title_bar_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.risk_suggest_tv_copy:
                // While the bean is still null (loading or failed), a copy tap does nothing and
                // shows no message.
                if (null != riskSuggestBean) {
                    // An empty proposal string shows a toast and returns before anything is
                    // copied.
                    if (StringUtil.getString(riskSuggestBean.getProposal()).isEmpty()) {
                        ToastUtil.showShortToastCenter("链接错误");
                        return;
                    }
                    MyTextUtil.textCopy(RiskSuggestActivity.this, StringUtil.getString(riskSuggestBean.getProposal()));
                }
                break;
        }
    }

    private void lookRiskSuggest() {
        // The token is read from local storage under the key "userAccessToken" and the id is sent
        // as a string; the callback runs after this method returns.
        MyRequest.lookRiskSuggest(RiskSuggestActivity.this, SpHelper.getString(RiskSuggestActivity.this, "userAccessToken"),
                String.valueOf(id), new RequestCallBack() {
                    @Override
                    public void response(int msgId, String msg) {
                        // Logs the whole reply at error level, whatever its code.
                        Log.e("风险建议书: ", msg);
                        // Only msgId 900 leads to parsing; 1 shows the empty view and every other
                        // code shows the error view, each with the server message as a toast.
                        if (msgId == 900) {
                            try {
                                // Parse, fill, then show content: showContent runs only after
                                // every view is filled. Any exception from parsing or from
                                // initUpData skips showContent and shows the error view.
                                riskSuggestBean = JSON.parseObject(msg, RiskSuggestBean.class);
                                initUpData();
                                riskSuggestMultiple.showContent();
                            } catch (Exception e) {
                                riskSuggestMultiple.showError();
                                e.printStackTrace();
                            }
                        } else if (msgId == 1) {
                            riskSuggestMultiple.showEmpty();
                            ToastUtil.showShortToastCenter(msg);
                        } else {
                            riskSuggestMultiple.showError();
                            ToastUtil.showShortToastCenter(msg);
                        }
                    }

                    @Override
                    public void error(int msgId, String msg) {
                        riskSuggestMultiple.showError();
                        ToastUtil.showShortToastCenter(msg);
                    }

                    @Override
                    public void noNetwork(String msg) {
                        riskSuggestMultiple.showNoNetwork();
                        ToastUtil.showShortToastCenter(msg);
                    }
                });
    }

    /**
     * Runs only inside the try block of the response callback. It reads getFinancialCompanyInfo()
     * and getUserCompanyInfo() without null checks, so an exception thrown here lands in that
     * catch and the error view is shown.
     */
    private void initUpData() {
        riskSuggestTvBookName.setText(StringUtil.getStringMsg(riskSuggestBean.getBookName()));
        riskSuggestTvCompanyNameTitle1.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyName()));
        // The app logo and the financial company image go through loadImageNull, and an empty URL
        // is passed on to it unchanged.
        MyGlide.loadImageNull(RiskSuggestActivity.this, riskSuggestBean.getAppLogo(), riskSuggestIvLogo1);
        MyGlide.loadImageNull(RiskSuggestActivity.this, riskSuggestBean.getFinancialCompanyInfo().getImg(), riskSuggestIvLogo2);
        riskSuggestTvCompanyNameTitle2.setText(StringUtil.getStringMsg(riskSuggestBean.getFinancialCompanyInfo().getCompanyName()));
        riskSuggestTvCompanyDetail.setText(StringUtil.getStringMsg(riskSuggestBean.getZhikehu()));
        // Rendered with RichText instead of setText so markup in the content is formatted; the
        // confidentiality section further down is handled the same way.
        RichText.from(StringUtil.getStringMsg(riskSuggestBean.getFinancialCompanyInfo().getContent())).into(riskSuggestTvCompanyContent);
        riskSuggestTvSubjectCompanyContent.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getContent()));
        // A new grid adapter is built for each successful load. Its click listener is attached
        // here, not in initListener, because it needs the structure list. The lambda reads the
        // bean again when the tap happens.
        TaskSuggestGridAdapter taskSuggestGridAdapter = new TaskSuggestGridAdapter();
        taskSuggestGridAdapter.setData(this, riskSuggestBean.getUserCompanyInfo().getStructure());
        riskSuggestMyGridView.setAdapter(taskSuggestGridAdapter);
        riskSuggestMyGridView.setOnItemClickListener((adapterView, view, i, l) -> lookBitImage(riskSuggestBean.getUserCompanyInfo().getStructure(), i));
        riskSuggestTvSubjectCompanySystem.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getDoc()));
        riskSuggestTvSubjectCompanyBusiness.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getBusiness()));
        // The shareholder and joined-company sections use expandable lists, with adapters built
        // directly from the bean's lists.
        RiskSuggestShareholderAdapter riskSuggestShareholderAdapter = new RiskSuggestShareholderAdapter(this, riskSuggestBean.getBossList());
        riskSuggestExListShareholder.setAdapter(riskSuggestShareholderAdapter);
        RiskSuggestCompanyAdapter riskSuggestCompanyAdapter = new RiskSuggestCompanyAdapter(this, riskSuggestBean.getJoinCompanyList());
        riskSuggestExListCompany.setAdapter(riskSuggestCompanyAdapter);
        riskSuggestTvSubjectCompanyIncidenceRelation.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getDesc()));
        riskSuggestTvSubjectCompanyIncidenceBusiness.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getJobDesc()));
        riskSuggestTvSubjectCompanyMainIncome.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getRevenue()));
        riskSuggestTvSubjectCompanyMainExpend.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getSpend()));
        // Fills the adapters made in initData; their click listeners read these same three lists,
        // so list row positions match gallery indices.
        riskSuggestImageAdapter3.setData(riskSuggestBean.getUserCompanyInfo().getOtherData());
        riskSuggestTvSubjectCompanyMainTrait.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getAdvantages()));
        riskSuggestTvSubjectCompanyApproval.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getPreferential()));
        riskSuggestImageAdapter1.setData(riskSuggestBean.getUserCompanyInfo().getLiabilities());
        riskSuggestImageAdapter2.setData(riskSuggestBean.getUserCompanyInfo().getProfit());
        riskSuggestTvTaxpayerCategories.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getRate()));
        riskSuggestTvTaxpayerBank.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getBank()));
        riskSuggestTvTaxpayerBankNumber.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getBankNum()));
        riskSuggestTvTaxpayerBankUsername.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getTaxpayers()));
        riskSuggestTvTaxpayerBankUserNumber.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getTaxpayersNum()));
        riskSuggestTvTaxpayerBankUserFda.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getTaxpayersPart()));
        riskSuggestTvTaxpayerPost.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getJobs()));
        riskSuggestTvTaxpayerDivision.setText(StringUtil.getStringMsg(riskSuggestBean.getUserCompanyInfo().getLabor()));
        // The finance section is another expandable list, built from getFinancialList.
        RiskSuggestFinanceAdapter riskSuggestFinanceAdapter = new RiskSuggestFinanceAdapter(riskSuggestBean.getFinancialList());
        riskSuggestExListFinance.setAdapter(riskSuggestFinanceAdapter);
        riskSuggestTvPingjing.setText(StringUtil.getStringMsg(riskSuggestBean.getPingjing()));
        riskSuggestTvMainWork.setText(StringUtil.getStringMsg(riskSuggestBean.getWork()));
        // The risk list and the management list below are both built from getTrackList, each with
        // its own adapter.
        RiskSuggestRiskAdapter riskSuggestRiskAdapter = new RiskSuggestRiskAdapter(riskSuggestBean.getTrackList());
        riskSuggestMyListRisk.setAdapter(riskSuggestRiskAdapter);
        riskSuggestTvManagementLetter.setText(StringUtil.getStringMsg(riskSuggestBean.getSuggestion()));
        RiskSuggestManageAdapter riskSuggestManageAdapter = new RiskSuggestManageAdapter(this, riskSuggestBean.getTrackList());
        riskSuggestMyListManage.setAdapter(riskSuggestManageAdapter);
        RichText.from(StringUtil.getStringMsg(riskSuggestBean.getCxgjjh())).into(riskSuggestTvConfidentialityAgreement);
        riskSuggestTvWmdzr.setText(StringUtil.getStringMsg(riskSuggestBean.getWmdzr()));
        // Footer image shown at the end of the report in a ResizableImageView.
        MyGlide.loadImageNull(RiskSuggestActivity.this, riskSuggestBean.getConfig_footer_img(), riskSuggestResizableIv);
    }

    /**
     * Turns the tapped ImageBean list into URLs in the same order and opens the viewer at index.
     * Example: with three images, tapping position 1 fills bigImg with three URLs and opens the
     * viewer on the second one.
     */
    private void lookBitImage(List<ImageBean> img, int index) {
        // Without clearing, URLs from an earlier gallery would stay in front and shift every
        // index.
        bigImg.clear();
        for (int i = 0; i < img.size(); i++) {
            bigImg.add(img.get(i).getUrl());
        }
        MyImageUtil.lookBigPhoto(RiskSuggestActivity.this, bigImg, index);
    }
}
