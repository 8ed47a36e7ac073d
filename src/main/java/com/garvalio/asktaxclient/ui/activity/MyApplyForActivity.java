/*
 * Shows the application list fetched with the stored access token as a paged list with
 * pull-to-refresh and load-more, and sends each row's buttons to detail, contract, receipt and
 * risk screens. initData builds the adapter over allForBeanList and loads the first page.
 * getOrderData fetches the page held in page. On success it replaces the list for page 1 or
 * appends for later pages, and on failure it rolls page back. myPosition records the row last
 * acted on, so showOrderBack and the broadcast receiver (registered in initView, unregistered in
 * onDestroy) both work on that row.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.adapter.MyApplyForAdapter;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.base.status.MultipleStatusView;
import com.garvalio.asktaxclient.base.status.PublicVariate;
import com.garvalio.asktaxclient.bean.MyApplyForBean;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.StringUtil;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.garvalio.asktaxclient.widget.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.siberiadante.customdialoglib.CustomDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyApplyForActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.my_apply_list_view)
    ListView myApplyListView;
    @BindView(R.id.staff_multiple)
    MultipleStatusView staffMultiple;
    @BindView(R.id.staff_srl)
    SmartRefreshLayout staffSrl;

    /**
     * The action string is the class's toString, for example "class
     * com.garvalio.asktaxclient.ui.activity.MyApplyForActivity". A sender must broadcast with this
     * same constant for the receiver below to fire.
     */
    public static final String action = MyApplyForActivity.class.toString();
    /**
     * One-based page index sent to the server. It is reset to 1 on refresh, raised on load-more,
     * and lowered again when that request fails.
     */
    private int page = 1;
    /**
     * The same list object is handed to the adapter in initData. It is only cleared and appended
     * in place, never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<MyApplyForBean> allForBeanList = new ArrayList<>();
    private MyApplyForAdapter myApplyForAdapter;
    private DialogUtil dialogUtil;
    /**
     * Row index last chosen for the receipt or confirmation action. showOrderBack and the
     * broadcast receiver read it later, so it must be set before either runs.
     */
    private int myPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_apply_for;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("我的申请");
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(this);
        IntentFilter intentFilter = new IntentFilter(action);
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void initData() {
        myApplyForAdapter = new MyApplyForAdapter(this, allForBeanList);
        myApplyListView.setAdapter(myApplyForAdapter);

        // The first load shows a loading dialog. Each of response, error and noNetwork in
        // getOrderData calls hideLoading to close it.
        showLoadDialog();
        getOrderData();
    }

    @Override
    protected void initListener() {
        staffSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success path clear the list before adding, so a
                // refresh replaces rows rather than duplicating them.
                page = 1;
                getOrderData();
                PublicVariate.onRefresh(staffSrl);
            }
        });
        staffSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is incremented before the request; a failed request rolls it back, so the
                // next load-more asks for the same page again.
                page++;
                getOrderData();
                PublicVariate.onLoading(staffSrl);
            }
        });
        // myApplyForAdapter is created in initData, so this registration needs initData to have
        // run first.
        myApplyForAdapter.setOnItemMoreClickListenter(new MyApplyForAdapter.OnItemMoreClickListenter() {
            @Override
            public void onItemReceiptClick(int position) {
                // Stored before the request because showOrderBack and its callback reach the row
                // only through myPosition.
                myPosition = position;
                showOrderBack();
            }

            @Override
            public void onItemMoreLookPactClick(int position) {
                // Without a contract list there is nothing to show, so a dialog is shown instead.
                // Passing type false here and true in onItemMoreConfirmationClick tells
                // ConfirmationActivity which of the two uses it is opened for.
                if (allForBeanList.get(position).getContract() != null) {
                    startActivity(new Intent(MyApplyForActivity.this, ConfirmationActivity.class)
                            .putExtra("image", (Serializable) allForBeanList.get(position).getContract())
                            .putExtra("time", allForBeanList.get(position).getAddTime())
                            .putExtra("type", false));
                } else {
                    showHindDoalog("合同还没有上传，暂时无法查看", "确定");
                }
            }

            @Override
            public void onItemMoreLookDataClick(int position) {
                startActivity(new Intent(MyApplyForActivity.this, CompanyDataActivity.class).putExtra("id",  allForBeanList.get(position).getCompanyId()));
            }

            @Override
            public void onItemMoreConfirmationClick(int position) {
                // Remembered so that a later broadcast carrying an image list updates this row's
                // confirmation list.
                myPosition = position;
                startActivity(new Intent(MyApplyForActivity.this, ConfirmationActivity.class)
                        .putExtra("image", (Serializable) allForBeanList.get(position).getConfirmnation())
                        .putExtra("type", true)
                        .putExtra("id", allForBeanList.get(position).getId()));
            }

            @Override
            public void onItemMoreUpDataClick(int position) {
                startActivity(new Intent(MyApplyForActivity.this, CommitDataActivity.class));
            }

            @Override
            public void onItemResearcherClick(int position) {//考察企业
                startActivity(new Intent(MyApplyForActivity.this, ResearcherActivity.class)
                        .putExtra("id", allForBeanList.get(position).getId()));
            }

            @Override
            public void onItemRiskBookPactClick(int position) {
                // Status 0 or 1 only shows a waiting dialog, and 2 or 3 opens RiskSuggestActivity.
                // Any other value does nothing.
                switch (allForBeanList.get(position).getProposalStatus()) {
                    case 0:
                    case 1://评估中
                        showHindDoalog("税务顾问风险评估正在进行中，请耐心等待", "确定");
                        break;
                    case 2:
                    case 3://已完成
                        startActivity(new Intent(MyApplyForActivity.this, RiskSuggestActivity.class)
                                .putExtra("id", allForBeanList.get(position).getId()));
                        break;
                }
            }

            @Override
            public void onItemModifiedClick(int position) {
                startActivity(new Intent(MyApplyForActivity.this, ModifiedActivity.class)
                        .putExtra("id", allForBeanList.get(position).getId()));
            }
        });
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts with an image extra change state. The list replaces the confirmation
            // list of the row at myPosition, and get throws if that index is no longer inside
            // allForBeanList.
            if (intent.getSerializableExtra("image") != null) {
                List<String> confirmationList = (List<String>) intent.getSerializableExtra("image");
                allForBeanList.get(myPosition).setConfirmnation(confirmationList);
            }
        }
    };

    @OnClick(R.id.title_bar_close)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initView.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }

    }

    private void showOrderBack() {
        showLoadDialog();
        // The row id is sent as a string. On success the callback opens BackReceiptActivity with
        // the receipt images, the isReceipts flag and the same row id.
        MyRequest.orderBack(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(allForBeanList.get(myPosition).getId()), new RequestCallBack() {
            @Override
            public void response(int code, String msg) {
                Log.e("银行回执单: ", msg);
                hideLoading();
                // Only code 900 is treated as success here. Any other code in response just closes
                // the loading dialog.
                if (code == 900) {
                    try {
                        JSONObject jSONObject = new JSONObject(msg);
                        int isReceipts = jSONObject.getInt("isReceipts");//是否有回执单
                        // receipts holds a JSON array string, parsed into a List of String and
                        // passed on as Serializable. A missing key or bad JSON falls into the
                        // catch, and no screen opens.
                        List<String> backList = JSON.parseArray(jSONObject.getString("receipts"), String.class);
                        startActivity(new Intent(MyApplyForActivity.this, BackReceiptActivity.class)
                                .putExtra("image", (Serializable) backList)
                                .putExtra("isReceipts", isReceipts)
                                .putExtra("id", allForBeanList.get(myPosition).getId()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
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

    private void getOrderData() {
        // Each callback below branches on page to choose between replacing and appending rows, or
        // between showing the error view and rolling back.
        MyRequest.orderList(this, SpHelper.getString(this, "userAccessToken"), page, new RequestCallBack() {
            @Override
            public void response(int code, String msg) {
                Log.e("订单列表: ", msg);
                hideLoading();
                PublicVariate.smartStop(staffSrl);
                if (code == 900) {
                    try {
                        // An empty body means no rows. On page 1 the list is emptied and the empty
                        // view shown. On a later page only a toast appears and page is not rolled
                        // back: if page 3 comes back empty, the next load-more asks for page 4.
                        if (StringUtil.isEmpty(msg)) {
                            if (page == 1) {
                                allForBeanList.clear();
                                myApplyForAdapter.notifyDataSetChanged();
                                staffMultiple.showEmpty();
                            } else {
                                ToastUtil.showShortToastCenter("没有更多数据了");
                            }
                        } else {
                            // Example: page 1 returns 10 rows and page 2 returns 10 more, giving
                            // 20. A refresh resets to page 1, clears, and shows only those first
                            // 10 again.
                            if (page == 1) {
                                allForBeanList.clear();
                                staffMultiple.showContent();
                            }
                            List<MyApplyForBean> applyForBeans = JSON.parseArray(msg, MyApplyForBean.class);
                            allForBeanList.addAll(applyForBeans);
                            myApplyForAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        // Parse failures on page 1 switch to the error view; on later pages
                        // already loaded items are kept and the page is rolled back.
                        if (page == 1) {
                            allForBeanList.clear();
                            myApplyForAdapter.notifyDataSetChanged();
                            staffMultiple.showError();
                        } else {
                            page--;
                        }
                        e.printStackTrace();
                    }
                } else {
                    // Non-success codes are treated like errors: page 1 shows the error view, a
                    // later page is rolled back, and the message is always toasted.
                    if (page == 1) {
                        allForBeanList.clear();
                        myApplyForAdapter.notifyDataSetChanged();
                        staffMultiple.showError();
                    } else {
                        page--;
                    }
                    ToastUtil.showShortToastCenter(msg);
                }
            }

            @Override
            public void error(int code, String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
                PublicVariate.smartStop(staffSrl);
                // Same rollback as the non-success branch. If page 3 fails, page returns to 2 and
                // the 20 rows already loaded stay on screen.
                if (page == 1) {
                    allForBeanList.clear();
                    myApplyForAdapter.notifyDataSetChanged();
                    staffMultiple.showError();
                } else {
                    page--;
                }
            }

            @Override
            public void noNetwork(String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
                PublicVariate.smartStop(staffSrl);
                // Handled the same way as error, so a lost connection on load-more keeps the
                // loaded rows and retries the same page next time.
                if (page == 1) {
                    allForBeanList.clear();
                    myApplyForAdapter.notifyDataSetChanged();
                    staffMultiple.showError();
                } else {
                    page--;
                }
            }
        });
    }

    /**
     * Shows a one-button message dialog. The click listener is set again on each call and
     * dismisses the dialog only when the dialog_message_save view is clicked.
     */
    private void showHindDoalog(String content, String confirmStr) {
        dialogUtil.showDialog(content, confirmStr);
        dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
            @Override
            public void OnCustomDialogItemClick(CustomDialog dialog, View v) {
                switch (v.getId()) {
                    case R.id.dialog_message_save:
                        dialogUtil.getDialog().dismiss();
                        break;
                }
            }
        });

    }

}
