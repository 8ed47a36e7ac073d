/*
 * Shows the research plans of one item, filtered by status tab. initView reads the id and adds six
 * tabs whose positions also serve as the status code. initData creates the adapter and runs the
 * first fetch. initListener then hooks up tab changes and the adapter's row actions; it must run
 * after initData, because it uses the adapter created there. Each fetch shows a loading dialog
 * and, on a non-empty success, replaces baenList and the adapter data. The detail, confirm and
 * cancel screens are opened for a result, and a matching result triggers a refetch.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.adapter.ResearcherAdapter;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.base.status.MultipleStatusView;
import com.garvalio.asktaxclient.bean.ResearcherBaen;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.MyCode;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.StringUtil;
import com.garvalio.asktaxclient.util.ToastUtil;

import java.util.List;

/**
 * Lists the research plans of the order passed in the intent, filtered by a status tab, with
 * actions to look, confirm, cancel, call or raise feedback.
 */
public class ResearcherActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.researcher_tab_layout)
    TabLayout researcherTabLayout;
    @BindView(R.id.researcher_list_view)
    ListView researcherListView;
    @BindView(R.id.researcher_multiple)
    MultipleStatusView researcherMultiple;

    private ResearcherAdapter researcherAdapter;
    /**
     * The last parsed list. Row callbacks index into it by adapter position, so it must be the
     * same list the adapter shows. It is null until the first non-empty success.
     */
    private List<ResearcherBaen> baenList;
    /**
     * This is the index of the selected tab and is also the filter value sent, so the tab order in
     * initView must match these codes.
     */
    private int type = 0;//0-全部 1-待确认 2-已确认 3-风险评估 4-已完成 5-已取消
    /**
     * Id taken from the intent; it is 0 when the extra is absent.
     */
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_researcher;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("调研计划");
        id = getIntent().getIntExtra("id", 0);
        researcherTabLayout.addTab(researcherTabLayout.newTab().setText("全部"));
        researcherTabLayout.addTab(researcherTabLayout.newTab().setText("待确认"));
        researcherTabLayout.addTab(researcherTabLayout.newTab().setText("已确认"));
        researcherTabLayout.addTab(researcherTabLayout.newTab().setText("风险评估"));
        researcherTabLayout.addTab(researcherTabLayout.newTab().setText("已完成"));
        researcherTabLayout.addTab(researcherTabLayout.newTab().setText("已取消"));
    }

    @Override
    protected void initData() {
        researcherAdapter = new ResearcherAdapter(this);
        researcherListView.setAdapter(researcherAdapter);
        getResearcherData();
    }

    @Override
    protected void initListener() {
        researcherTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, selecting the 已完成 tab at position 4 sets type to 4, which is sent
                // as "4". This fires only when the selection changes, so tapping the current tab
                // does not refetch.
                type = tab.getPosition();
                getResearcherData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        researcherAdapter.setOnItemMoreClickListenter(new ResearcherAdapter.OnItemMoreClickListenter() {
            @Override
            public void onItemLookDetailClick(int position) {//查看详情
                // Opened for a result with CODE_1000, so a CODE_1100 reply refreshes the list.
                startActivityForResult(new Intent(ResearcherActivity.this, PlanDetailActivity.class).putExtra("id", baenList.get(position).getId()), MyCode.CODE_1000);
            }

            @Override
            public void onItemAffirmClick(int position) {//确认
                startActivityForResult(new Intent(ResearcherActivity.this, AffirmPlanActivity.class).putExtra("id", baenList.get(position).getId()), MyCode.CODE_1000);
            }

            @Override
            public void onItemIssueClick(int i) {//发起反馈单
                // This screen is not opened for a result, so returning from it never triggers a
                // refetch. The type is passed as the string "1".
                startActivity(new Intent(ResearcherActivity.this, IssueFeedbackActivity.class).putExtra("id", baenList.get(i).getId()).putExtra("type", "1"));
            }

            @Override
            public void onItemCancelClick(int i) {//取消
                // The resear flag is passed as true.
                startActivityForResult(new Intent(ResearcherActivity.this, CancelPlanActivity.class).putExtra("id", baenList.get(i).getId()).putExtra("resear", true), MyCode.CODE_1000);
            }

            @Override
            public void onItemCallPhoneClick(int i) {//电话
                // The call is placed only when getStrMsg returns false for the phone value.
                // Otherwise a toast asks the user to try again later.
                if (!StringUtil.getStrMsg(baenList.get(i).getPhone())) {
                    StringUtil.callPhone(ResearcherActivity.this, baenList.get(i).getPhone());
                } else {
                    ToastUtil.showShortToastCenter("暂未获取到电话信息，请稍后再试！");
                }
            }
        });
    }

    @OnClick(R.id.title_bar_close)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Any other request or result code leaves the list unchanged.
        if (requestCode == MyCode.CODE_1000 && resultCode == MyCode.CODE_1100) {
            getResearcherData();
        }
    }

    private void getResearcherData() {
        showLoadDialog();
        // The id and the tab index are both sent as strings.
        MyRequest.orderResearcher(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), String.valueOf(type), new RequestCallBack() {
            @Override
            public void response(int code, String message) {
                Log.e("调研计划: ", message);
                hideLoading();
                if (code == 900) {
                    try {
                        // On success, an empty body shows the empty state and leaves baenList and
                        // the adapter untouched, so rows from an earlier fetch stay in place.
                        if (message.isEmpty()) {
                            researcherMultiple.showEmpty();
                        } else {
                            researcherMultiple.showContent();
                            baenList = JSON.parseArray(message, ResearcherBaen.class);
                            researcherAdapter.setData(baenList);
                        }
                    } catch (Exception e) {
                        researcherMultiple.showError();
                        e.printStackTrace();
                    }
                } else if (code == 1) {
                    researcherMultiple.showEmpty();
                } else {
                    // Any other code shows the error state without a toast.
                    researcherMultiple.showError();
                }
            }

            @Override
            public void error(int code, String message) {
                researcherMultiple.showError();
                hideLoading();
                ToastUtil.showShortToastCenter(message);
            }

            @Override
            public void noNetwork(String message) {
                researcherMultiple.showNoNetwork();
                hideLoading();
                ToastUtil.showShortToastCenter(message);
            }
        });
    }
}
