/*
 * Lists the improvement plans for one record, filtered by a status tab, and lets the user act on
 * each plan. The record id comes from the launching intent. getModifiedData fetches the list for
 * the current id and type, stores it in baenList and hands it to ModifiedAdapter. Every item
 * action looks its plan up by position in baenList, so that list must match what the adapter
 * shows. Actions either open another screen, call the server directly (finish, confirm) or dial
 * the plan's phone. Screens opened with CODE_1000 trigger a reload when they return CODE_1010. The
 * staff list for the confirm picker is fetched once during view setup.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.android.material.tabs.TabLayout;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.adapter.ModifiedAdapter;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.base.status.MultipleStatusView;
import com.garvalio.asktaxclient.bean.ResearcherBaen;
import com.garvalio.asktaxclient.bean.StaffManageBean;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.MyCode;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.StringUtil;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.garvalio.asktaxclient.widget.DialogUtil;
import com.garvalio.asktaxclient.widget.PickerTool;
import com.siberiadante.customdialoglib.CustomDialog;

import java.util.List;

public class ModifiedActivity extends BaseActivity {


    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.researcher_tab_layout)
    TabLayout researcherTabLayout;
    @BindView(R.id.researcher_list_view)
    ListView researcherListView;
    @BindView(R.id.researcher_multiple)
    MultipleStatusView researcherMultiple;

    private ModifiedAdapter modifiedAdapter;
    /**
     * Replaced as a whole by each successful fetch. Item positions from the adapter index into
     * this list.
     */
    private List<ResearcherBaen> baenList;
    private int type = 0;//0-全部 1-待确认 2-已确认 3-进行中 4-待审核  5-已完成 6-已取消 7-未完成
    /**
     * Stays null until initStaffManage parses a response, and onItemAffirmClick checks that before
     * opening the picker.
     */
    private List<StaffManageBean> staffList;
    private DialogUtil dialogUtil;
    /**
     * Defaults to 0 when the intent has no "id" extra. It is sent as a string with every list
     * request.
     */
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_researcher;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("改进计划");
        id = getIntent().getIntExtra("id", 0);
        // Tabs must stay in the order of the type codes on the type field, because onTabSelected
        // uses the tab position directly as type.
        researcherTabLayout.addTab(researcherTabLayout.newTab().setText("全部"));
        researcherTabLayout.addTab(researcherTabLayout.newTab().setText("待确认"));
        researcherTabLayout.addTab(researcherTabLayout.newTab().setText("已确认"));
        researcherTabLayout.addTab(researcherTabLayout.newTab().setText("进行中"));
        researcherTabLayout.addTab(researcherTabLayout.newTab().setText("待审核"));
        researcherTabLayout.addTab(researcherTabLayout.newTab().setText("已完成"));
        researcherTabLayout.addTab(researcherTabLayout.newTab().setText("已取消"));
        researcherTabLayout.addTab(researcherTabLayout.newTab().setText("未完成"));
        // One DialogUtil serves both the finish confirmation and the post-finish notice. Each use
        // sets its own click listener on the dialog.
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(this);
        initStaffManage();
    }

    @Override
    protected void initData() {
        // initListener registers item callbacks on this adapter, so it depends on the adapter
        // being created here first.
        modifiedAdapter = new ModifiedAdapter(this);
        researcherListView.setAdapter(modifiedAdapter);
        getModifiedData();

    }

    @Override
    protected void initListener() {
        researcherTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: choosing the fourth tab sets type 3 and refetches. Reselecting the
                // current tab does nothing.
                type = tab.getPosition();
                getModifiedData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        modifiedAdapter.setOnItemMoreClickListenter(new ModifiedAdapter.OnItemMoreClickListenter() {
            @Override
            public void onItemLookDetailClick(int position) {//查看详情
                startActivityForResult(new Intent(ModifiedActivity.this, ImproveDetailActivity.class).putExtra("id", baenList.get(position).getId()), MyCode.CODE_1000);
            }

            @Override
            public void onItemFinishClick(int position) {//完成
                // Only the save button goes on to planFinish. Cancel just closes the dialog.
                dialogUtil.showDialogCancel("确定要完成计划吗？");
                dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                    @Override
                    public void OnCustomDialogItemClick(CustomDialog dialog, View v) {
                        switch (v.getId()) {
                            case R.id.dialog_message_cancel:
                                dialogUtil.getDialog().dismiss();
                                break;
                            case R.id.dialog_message_save:
                                dialogUtil.getDialog().dismiss();
                                planFinish(position);
                                break;
                        }
                    }
                });
            }

            @Override
            public void onItemAffirmClick(int position) {//确认
                if (staffList != null) {
                    PickerTool.showItemStaff(ModifiedActivity.this, staffList, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 is the chosen index into staffList, and that staff member's
                            // id is sent with the confirmation.
                            upDataHttp(position, String.valueOf(staffList.get(options1).getId()));
                        }
                    });
                } else {
                    ToastUtil.showShortToastCenter("暂未获取到员工列表");
                }
            }

            @Override
            public void onItemIssueClick(int i) {//发起反馈单
                startActivity(new Intent(ModifiedActivity.this, IssueFeedbackActivity.class).putExtra("id", baenList.get(i).getId()).putExtra("type", "2"));
            }

            @Override
            public void onItemCancelClick(int i) {//取消
                // If CancelPlanActivity returns CODE_1010, onActivityResult reloads the list.
                startActivityForResult(new Intent(ModifiedActivity.this, CancelPlanActivity.class).putExtra("id", baenList.get(i).getId()), MyCode.CODE_1000);
            }

            @Override
            public void onItemCallPhoneClick(int i) {//电话
                // A true result from getStrMsg is treated as no usable phone number, so the call
                // is placed only when it returns false.
                if (!StringUtil.getStrMsg(baenList.get(i).getPhone())) {
                    StringUtil.callPhone(ModifiedActivity.this, baenList.get(i).getPhone());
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
        // Both conditions must hold. A result for another request code, or any other result code,
        // leaves the list as it is.
        if (requestCode == MyCode.CODE_1000 && resultCode == MyCode.CODE_1010) {
            getModifiedData();
        }
    }


    private void getModifiedData() {
        // Every callback path below calls hideLoading to close this dialog.
        showLoadDialog();
        MyRequest.orderModified(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), String.valueOf(type), new RequestCallBack() {
            @Override
            public void response(int code, String message) {
                Log.e("改进计划: ", message);
                hideLoading();
                if (code == 900) {
                    try {
                        // An empty body counts as an empty list. Otherwise the body is parsed as a
                        // JSON array, and a parse failure shows the error state.
                        if (message.isEmpty()) {
                            researcherMultiple.showEmpty();
                        } else {
                            researcherMultiple.showContent();
                            baenList = JSON.parseArray(message, ResearcherBaen.class);
                            modifiedAdapter.setData(baenList);
                        }
                    } catch (Exception e) {
                        researcherMultiple.showError();
                        e.printStackTrace();
                    }

                } else if (code == 1) {
                    // Code 1 shows the empty view rather than the error view, and no toast is
                    // shown for it or for other codes.
                    researcherMultiple.showEmpty();
                } else {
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

    private void planFinish(int position) {
        showLoadDialog();
        MyRequest.orderModifiedFinish(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(baenList.get(position).getId()), new RequestCallBack() {
            @Override
            public void response(int code, String message) {
                hideLoading();
                // The server's message is toasted for every code, success or not.
                ToastUtil.showShortToastCenter(message);
                if (code == 900) {
                    // On success the item is set to status 4 in place and the adapter is
                    // refreshed, instead of refetching the list.
                    baenList.get(position).setStatus(4);
                    modifiedAdapter.setData(baenList);
                    dialogUtil.showDialogCancel("计划完成后顾问会进行审查", false, false);
                    // This listener handles only the save button, which just dismisses the notice.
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

            @Override
            public void error(int code, String message) {
                hideLoading();
                ToastUtil.showShortToastCenter(message);
            }

            @Override
            public void noNetwork(String message) {
                hideLoading();
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    private void initStaffManage() {
        // Runs only from initView, so after a failure the confirm action keeps showing the "no
        // staff list" toast for the rest of this screen's life.
        MyRequest.staffManage(this, SpHelper.getString(this, "userAccessToken"), 500, 1, new RequestCallBack() {
            @Override
            public void response(int code, String message) {
                Log.e("员工管理: ", message);
                if (code == 900) {
                    try {
                        // A failed parse leaves staffList null, which keeps the confirm
                        // action disabled.
                        staffList = JSON.parseArray(message, StaffManageBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showShortToastCenter(message);
                }
            }

            @Override
            public void error(int code, String message) {
                ToastUtil.showShortToastCenter(message);
            }

            @Override
            public void noNetwork(String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    //确认改进计划，并指定所选员工
    private void upDataHttp(int position, String staffId) {
        showLoadDialog();
        MyRequest.orderModifiedaAffirm(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(baenList.get(position).getId()), staffId, new RequestCallBack() {
            @Override
            public void response(int code, String message) {
                Log.e("确认改进计划: ", message);
                hideLoading();
                ToastUtil.showShortToastCenter(message);
                if (code == 900) {
                    // On success the list is refetched for the current tab, since the local item
                    // is not updated here the way planFinish does.
                    getModifiedData();
                }
            }

            @Override
            public void error(int code, String message) {
                hideLoading();
                ToastUtil.showShortToastCenter(message);
            }

            @Override
            public void noNetwork(String message) {
                hideLoading();
                ToastUtil.showShortToastCenter(message);
            }
        });
    }
}
