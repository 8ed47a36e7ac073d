/*
 * Shows the user's companies as a paged list that grows with pull-up loading and resets on
 * pull-to-refresh, and opens a company's details when a row is tapped. Each page request sends the
 * stored access token and the current page number. A successful response is parsed into
 * CompanyManageBean rows, appended to allGetData and handed to the adapter. The refresh, load-more
 * and item-click paths share page and allGetData, so row positions in the list must match indices
 * in allGetData. Tapping a row requests that company's detail and starts AddRelevanceActivity with
 * the parsed bean and two flags.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.adapter.CompanyManageAdapter;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.base.status.PublicVariate;
import com.garvalio.asktaxclient.bean.AddCompanybean;
import com.garvalio.asktaxclient.bean.CompanyManageBean;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CompanyManageActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.company_manage_list_view)
    ListView companyManageListView;
    @BindView(R.id.main_srl)
    SmartRefreshLayout mainSrl;

    private CompanyManageAdapter companyManageAdapter;
    /**
     * Number of the next page to request; it starts at 1 and only advances after a non-empty page
     * arrives, so after an empty page the next load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Every row loaded so far, in display order; item clicks index into it by list position.
     */
    private List<CompanyManageBean> allGetData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_manage;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("公司管理");
    }

    @Override
    protected void initData() {
        // The dialog is hidden again in each callback of companyData, whichever way the request
        // ends.
        showLoadDialog();
        companyManageAdapter = new CompanyManageAdapter();
        companyManageListView.setAdapter(companyManageAdapter);
        companyData();
    }

    private void companyData() {
        // The access token is read from preferences on every call, and page goes out as a string.
        MyRequest.companyManage(CompanyManageActivity.this, SpHelper.getString(CompanyManageActivity.this, "userAccessToken"), String.valueOf(page), new RequestCallBack() {
            @Override
            public void response(int code, String response) {
                Log.e("消息: ", response);
                hideLoading();
                // Stopping the refresh layout before any branching ends its indicator on success,
                // on parse failure and on server error alike.
                PublicVariate.smartStop(mainSrl);
                // 900 is the only code treated as success; for any other code the response text
                // itself is shown as the toast.
                if (code == 900) {
                    try {
                        // An empty body leaves both the list and page unchanged.
                        if (response.isEmpty()) return;
                        List<CompanyManageBean> getData = JSON.parseArray(response, CompanyManageBean.class);
                        // On the first page the old rows are cleared and the adapter updated at
                        // once, so a refresh that returns no rows still empties the screen: with
                        // 10 rows loaded and an empty array returned, 0 rows remain and page stays
                        // 1.
                        if (page == 1) {
                            allGetData.clear();
                            companyManageAdapter.setData(allGetData);
                        }
                        // Example: page 1 returns 10 rows, so allGetData holds 10 and page becomes
                        // 2; if page 2 then returns 0 rows, page stays 2.
                        if (getData.size() != 0) {
                            allGetData.addAll(getData);
                            companyManageAdapter.setData(allGetData);
                            page++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showShortToastCenter(response);
                }
            }

            @Override
            public void error(int code, String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
                PublicVariate.smartStop(mainSrl);
            }

            @Override
            public void noNetwork(String networkError) {
                hideLoading();
                ToastUtil.showShortToastCenter(networkError);
                PublicVariate.smartStop(mainSrl);
            }
        });
    }

    @Override
    protected void initListener() {
        mainSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//刷新
                // Resetting page before the request makes its response replace the list rather
                // than append to it.
                page = 1;
                showLoadDialog();
                companyData();
                PublicVariate.onRefresh(mainSrl);
            }
        });
        mainSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//上拉加载
                // Requests whatever page holds now without changing it; only a non-empty response
                // advances it.
                companyData();
                PublicVariate.onLoading(mainSrl);

            }
        });
        companyManageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Takes the row's id from allGetData, which relies on the adapter showing rows in
                // the same order.
                getDetail(allGetData.get(position).getId());
            }
        });
    }

    /**
     * Fetches one company by id and opens AddRelevanceActivity with it; no loading dialog is shown
     * while waiting.
     */
    private void getDetail(String id) {
        MyRequest.companyManageDetail(CompanyManageActivity.this, SpHelper.getString(CompanyManageActivity.this, "userAccessToken"), id, new RequestCallBack() {
            @Override
            public void response(int code, String response) {
                Log.e("详情数据: ", response);
                // Only code 900 leads anywhere; other codes, errors and network failures leave the
                // screen as it is with no message.
                if (code == 900) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The company sits under the "company" key of the response object; if that
                        // key is missing, getString throws and the catch below skips navigation.
                        AddCompanybean addCompanybean = JSON.parseObject(jsonObject.getString("company"), AddCompanybean.class);
                        // The bean travels as an Intent extra, so AddCompanybean has to be
                        // Serializable or Parcelable; edit and manage are both passed as true.
                        startActivity(new Intent(CompanyManageActivity.this, AddRelevanceActivity.class).putExtra("companybean", addCompanybean).putExtra("edit", true).putExtra("manage", true));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(int code, String msg) {

            }

            @Override
            public void noNetwork(String networkError) {

            }
        });
    }

    /**
     * Closes the screen; no other state is saved first.
     */
    @OnClick(R.id.title_bar_close)
    public void onViewClicked() {
        finish();
    }
}
