/*
 * The home screen loads one project-task payload for the stored access token and spreads it over a
 * progress strip, a name header, a red-dot indicator and two lists. getProkectTask is the single
 * load path. initData calls it after showing the loading dialog, and pull-to-refresh, returns from
 * screens started with CODE_1150, and broadcasts on the action string call it again. The parsed
 * bean is kept in prokectTaskBean so that list clicks can look up item ids by row position. The
 * first code-900 response in an activity instance may also prompt the user to turn on
 * notifications.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.adapter.Main1Adapter;
import com.garvalio.asktaxclient.adapter.MainAdapter;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.base.MyApp;
import com.garvalio.asktaxclient.base.status.PublicVariate;
import com.garvalio.asktaxclient.bean.ProkectTaskBean;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.network.VersionUpdatingUtil;
import com.garvalio.asktaxclient.util.MainProgressUtil;
import com.garvalio.asktaxclient.util.MyCode;
import com.garvalio.asktaxclient.util.NotificationsUtils;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.garvalio.asktaxclient.widget.DialogUtil;
import com.garvalio.asktaxclient.widget.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.siberiadante.customdialoglib.CustomDialog;

/**
 * @描述: 首页
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.main_v_remind)
    View mainVRemind;
    @BindView(R.id.main_tv_name)
    TextView mainTvName;
    @BindView(R.id.layout_main_iv_1)
    ImageView layoutMainIv1;
    @BindView(R.id.layout_main_v_1)
    View layoutMainV1;
    @BindView(R.id.layout_main_v_2_1)
    View layoutMainV21;
    @BindView(R.id.layout_main_iv_2)
    ImageView layoutMainIv2;
    @BindView(R.id.layout_main_v_2_2)
    View layoutMainV22;
    @BindView(R.id.layout_main_v_3_1)
    View layoutMainV31;
    @BindView(R.id.layout_main_iv_3)
    ImageView layoutMainIv3;
    @BindView(R.id.layout_main_v_3_2)
    View layoutMainV32;
    @BindView(R.id.layout_main_v_4_1)
    View layoutMainV41;
    @BindView(R.id.layout_main_iv_4)
    ImageView layoutMainIv4;
    @BindView(R.id.layout_main_v_4_2)
    View layoutMainV42;
    @BindView(R.id.layout_main_v_4_3)
    View layoutMainV43;
    @BindView(R.id.layout_main_iv_7)
    ImageView layoutMainIv7;
    @BindView(R.id.layout_main_v_7_1)
    View layoutMainV71;
    @BindView(R.id.layout_main_v_6_2)
    View layoutMainV62;
    @BindView(R.id.layout_main_iv_6)
    ImageView layoutMainIv6;
    @BindView(R.id.layout_main_v_6_1)
    View layoutMainV61;
    @BindView(R.id.layout_main_v_5_3)
    View layoutMainV53;
    @BindView(R.id.layout_main_iv_5)
    ImageView layoutMainIv5;
    @BindView(R.id.layout_main_v_5_2)
    View layoutMainV52;
    @BindView(R.id.layout_main_v_5_1)
    View layoutMainV51;
    @BindView(R.id.main_mlv_list)
    MyListView mainMlvList;
    @BindView(R.id.main_mlv_list1)
    MyListView mainMlvList1;
    @BindView(R.id.main_lin_no_data)
    LinearLayout mainLinNoData;//暂无数据整体隐藏
    /**
     * Created in initView and reused by initNotifications, which sets the click listener on the
     * dialog it holds.
     */
    private DialogUtil dialogUtil;
    /**
     * Set to true after the first code-900 response, so the notification check runs at most once
     * per activity instance, however many refreshes follow.
     */
    private boolean isshow;
    /**
     * 发送广播
     */
    public static final String action = MainActivity.class.toString();
    /**
     * Holds 0 or 1. onBackPressed sets it to 1 and a background thread resets it to 0 two seconds
     * later.
     */
    private int mBackKeyPressedTimes = 0;
    @BindView(R.id.main_srl)
    SmartRefreshLayout mainSrl;

    /**
     * Replaced on each successful parse. The click handlers index into its lists, so their
     * positions match the rows of the adapters built from the same bean.
     */
    private ProkectTaskBean prokectTaskBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // The extra defaults to false, so a plain launch runs the update check and only a launch
        // that passes Updating=true skips it.
        if (!getIntent().getBooleanExtra("Updating", false)) {
            //检查升级
            VersionUpdatingUtil.post(MainActivity.this);
        }
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(MainActivity.this);
        //注册广播
        IntentFilter intentFilter = new IntentFilter(action);
        // Registered here and unregistered in onDestroy. Any broadcast carrying the action string
        // triggers a reload.
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void initData() {
        // The loading dialog is shown only on this first load, but every callback branch calls
        // hideLoading, so later reloads through other paths also call it.
        showLoadDialog();
        getProkectTask();
    }

    @Override
    protected void initListener() {
        mainMlvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position maps straight into getImproveList because MainAdapter was built
                // from that same list. Starting for result makes the return trigger a reload in
                // onActivityResult.
                startActivityForResult(new Intent(MainActivity.this, ImproveDetailActivity.class).putExtra("id", prokectTaskBean.getImproveList().get(position).getId()), MyCode.CODE_1150);
            }
        });
        mainMlvList1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivityForResult(new Intent(MainActivity.this, PlanDetailActivity.class).putExtra("id", prokectTaskBean.getPlanList().get(position).getId()), MyCode.CODE_1150);
            }
        });
        mainSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getProkectTask();
                PublicVariate.onRefresh(mainSrl);
            }
        });
        // Only pull-down refresh is active. The page is filled from one request with no paging.
        mainSrl.setEnableLoadMore(false);
    }

    /**
     * The message and apply screens are started for result, so returning from them reloads the
     * page. The other four screens are opened with startActivity and cause no reload.
     */
    @OnClick({R.id.main_iv_massage, R.id.main_iv_setting, R.id.main_lin_apply, R.id.main_lin_staff, R.id.main_lin_issue, R.id.main_lin_answer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_iv_massage://消息
                startActivityForResult(new Intent(this, MessageActivity.class), MyCode.CODE_1150);
                break;
            case R.id.main_iv_setting://设置
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.main_lin_apply://申请改进列表
                startActivityForResult(new Intent(this, MyApplyForActivity.class), MyCode.CODE_1150);
                break;
            case R.id.main_lin_staff://项目人员
                startActivity(new Intent(this, StaffActivity.class));
                break;
            case R.id.main_lin_issue://问题咨询
                startActivity(new Intent(this, ConsultingActivity.class));
                break;
            case R.id.main_lin_answer://答疑辅导
                startActivity(new Intent(this, AnswerActivity.class));
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // A second press within about two seconds exits. For example, presses at 0 s and 1.5 s
        // finish the activity. Presses at 0 s and 2.5 s show the toast twice, because the flag was
        // reset in between.
        if (mBackKeyPressedTimes == 0) {
            ToastUtil.showShortToastCenter("再次返回退出程序");
            mBackKeyPressedTimes = 1;
            new Thread() {
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        // The reset sits in finally, so the flag is cleared even if the sleep is
                        // interrupted.
                        mBackKeyPressedTimes = 0;
                    }
                }
            }.start();
        } else {
            this.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with this request code reloads, whatever the resultCode, including a
        // cancelled return.
        if (requestCode == MyCode.CODE_1150) {
            getProkectTask();//刷新页面
        }
    }

    /**
     * 项目进度
     */
    private void getProkectTask() {
        // The token is read from SpHelper on every call, so a token stored since the last load is
        // used by the next refresh.
        MyRequest.prokectTask(this, SpHelper.getString(MainActivity.this, "userAccessToken"), new RequestCallBack() {
            @Override
            public void response(int code, String response) {
                Log.e("项目进度及计划任务: ", response);
                // Both indicators are stopped before the code is checked, so success and failure
                // responses alike clear them.
                hideLoading();
                PublicVariate.smartStop(mainSrl);
                // Only code 900 goes on to parsing. Any other code shows the raw response text as
                // a toast.
                if (code == 900) {
                    Log.e("MyApp.isOpen: ", MyApp.isOpen + " ====");
                    if (!isshow) {
                        // MyApp.isOpen holds the value stored from the dialog. While it is true,
                        // no prompt is shown.
                        if (!MyApp.isOpen) {
                            initNotifications();
                        }
                        isshow = true;
                    }
                    try {
                        // Any exception while parsing or binding is caught below and only printed,
                        // so the views keep whatever state they had reached when it was thrown.
                        prokectTaskBean = JSON.parseObject(response, ProkectTaskBean.class);
                        // Any non-zero value, for example 1 or 2, shows the dot. Only 0 hides it.
                        if (prokectTaskBean.getIsRed() != 0) {
                            mainVRemind.setVisibility(View.VISIBLE);//红点
                        } else {
                            mainVRemind.setVisibility(View.GONE);
                        }
                        if (prokectTaskBean.getName() == null) {
                            mainTvName.setText("暂无公司信息");
                        } else {
                            mainTvName.setText(prokectTaskBean.getName());//企业名称
                        }

                        // The project value and all 21 progress views are passed grouped by stage,
                        // 1 through 7, in that order.
                        MainProgressUtil.setProgressData(prokectTaskBean.getProject(), layoutMainIv1, layoutMainV1, layoutMainIv2, layoutMainV21, layoutMainV22, layoutMainIv3, layoutMainV31, layoutMainV32, layoutMainIv4, layoutMainV41, layoutMainV42, layoutMainV43, layoutMainIv5, layoutMainV51, layoutMainV52, layoutMainV53, layoutMainIv6, layoutMainV61, layoutMainV62, layoutMainIv7, layoutMainV71);

                        // Each list gets a new adapter, so a list that is now empty shows no rows.
                        UiUpdate(false);
                        //改进建议
                        MainAdapter mainAdapter = new MainAdapter(MainActivity.this, prokectTaskBean.getImproveList());
                        mainMlvList.setAdapter(mainAdapter);
                        //计划任务
                        // The plan adapter is also given the improvement list size.
                        Main1Adapter main1Adapter = new Main1Adapter(MainActivity.this, prokectTaskBean.getPlanList(), prokectTaskBean.getImproveList().size());
                        mainMlvList1.setAdapter(main1Adapter);
                        // UiUpdate(false) above first restores the lists if an earlier response
                        // had shown the placeholder. The placeholder appears only when both lists
                        // are empty. For example, with 0 improvements and 3 plan items, both lists
                        // stay visible and the first shows no rows.
                        if (prokectTaskBean.getImproveList().size() == 0 && prokectTaskBean.getPlanList().size() == 0) {//暂无此项数据（隐藏后）
                            UiUpdate(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showShortToastCenter(response);
                }
            }

            @Override
            public void error(int code, String errorMes) {
                // The error and noNetwork branches do the same thing: they clear both indicators
                // and toast the message. prokectTaskBean and the views keep their last values.
                hideLoading();
                PublicVariate.smartStop(mainSrl);
                ToastUtil.showShortToastCenter(errorMes);
            }

            @Override
            public void noNetwork(String noNetworkMes) {
                hideLoading();
                PublicVariate.smartStop(mainSrl);
                ToastUtil.showShortToastCenter(noNetworkMes);
            }
        });
    }

    /**
     * UI更新
     *
     * @param showNoData 暂无数据是隐藏
     */
    private void UiUpdate(boolean showNoData) {
        // The state changes only when the placeholder is in the opposite state, so repeated calls
        // with the same flag do nothing. The placeholder and the two lists are always toggled in
        // opposite directions.
        if (showNoData) {
            if (mainLinNoData.getVisibility() == View.GONE) {
                mainLinNoData.setVisibility(View.VISIBLE);
                mainMlvList.setVisibility(View.GONE);
                mainMlvList1.setVisibility(View.GONE);
            }
        } else {
            if (mainLinNoData.getVisibility() == View.VISIBLE) {
                mainLinNoData.setVisibility(View.GONE);
                mainMlvList.setVisibility(View.VISIBLE);
                mainMlvList1.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initNotifications() {
        //检测通知情况，并在通知开关关闭的情况下弹框提示应用内打开
        // The check runs only on API 19 and above. On older versions no prompt is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The dialog is shown only when notifications are off. When they are on, nothing is
            // shown and no listener is set.
            boolean enabled = NotificationsUtils.isNotificationEnabled(MainActivity.this);
            if (!enabled) {
                dialogUtil.showDialogToSetting("您没有开启通知权限，不能及时收到新的消息，是否去开启？");
                dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                    @Override
                    public void OnCustomDialogItemClick(CustomDialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_message_cancel:
                                // Both buttons store the dialog's IsOpen value in MyApp.isOpen,
                                // which getProkectTask checks before calling this method. The save
                                // button also opens the notification settings after dismissing the
                                // dialog.
                                MyApp.isOpen = dialogUtil.IsOpen();//保存是否不在提醒
                                dialogUtil.getDialog().dismiss();
                                break;
                            case R.id.dialog_message_save:
                                MyApp.isOpen = dialogUtil.IsOpen();
                                dialogUtil.getDialog().dismiss();
                                NotificationsUtils.gotoSet(MainActivity.this);
                                break;
                        }
                    }
                });
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the registration done in initView.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * 广播
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's contents are ignored. Any matching broadcast runs the same full reload
            // as a pull-to-refresh.
            getProkectTask();
        }
    };
}
