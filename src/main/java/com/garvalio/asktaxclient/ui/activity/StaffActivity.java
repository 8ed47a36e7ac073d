/*
 * Shows a paged list of staff fetched over the network, with pull-to-refresh, load-more, and a
 * swipe menu on each row for edit and delete. initData sets up the swipe list and requests page 1.
 * The refresh and load-more listeners reset or advance the shared page counter before calling
 * getStaffManage. Its response either replaces allBeanList (page 1) or appends to it, then hands
 * the list to the adapter. Adding and editing both open StaffAddActivity with request code
 * CODE_1000; onActivityResult then reloads from page 1 on CODE_1010 or patches the row at
 * myPosition on CODE_1020. Delete asks for confirmation and removes the row locally only after the
 * server answers with result 900.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.adapter.StaffAdapter;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.base.status.MultipleStatusView;
import com.garvalio.asktaxclient.base.status.PublicVariate;
import com.garvalio.asktaxclient.bean.StaffManageBean;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.DensityUtil;
import com.garvalio.asktaxclient.util.MyCode;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.StringUtil;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.garvalio.asktaxclient.widget.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.siberiadante.customdialoglib.CustomDialog;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工管理
 */
public class StaffActivity extends BaseActivity {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.title_bar_right_image)
    ImageView titleBarRightImage;
    @BindView(R.id.staff_srv)
    SwipeRecyclerView staffSrv;
    @BindView(R.id.staff_srl)
    SmartRefreshLayout staffSrl;
    @BindView(R.id.staff_multiple)
    MultipleStatusView staffMultiple;

    /**
     * Created once in initView; the same instance shows the confirmation dialog for every delete
     * tap.
     */
    private DialogUtil dialogUtil;
    private StaffAdapter staffAdapter;
    /**
     * 1-based page number sent with each list request. Page 1 means the response replaces the
     * list, and any higher page appends to it.
     */
    private int page = 1;
    /**
     * Rows loaded so far across all pages. Swipe-menu row positions are used directly as indexes
     * into this list, so it is the same list the adapter is given.
     */
    private List<StaffManageBean> allBeanList = new ArrayList<>();
    /**
     * Index of the row being edited. It is set when the edit menu item opens StaffAddActivity and
     * reset to -1 once onActivityResult applies the returned values.
     */
    private int myPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("员工管理");
        // The right-hand title bar image serves as the add button; onViewClicked opens the add
        // screen from it.
        titleBarRightImage.setVisibility(View.VISIBLE);
        titleBarRightImage.setImageDrawable(getResources().getDrawable(R.mipmap.btn_tianjia));

        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(this);
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Draws a divider in the grey colour resource between rows; the 0 and 1 arguments are the
        // divider width and height.
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(ContextCompat.getColor(this, R.color.color_d9d9d9), 0, 1);
        staffSrv.setLayoutManager(linearLayoutManager);// 布局管理器。
        staffSrv.addItemDecoration(itemDecoration);
        // The menu creator and item listener are set here, before the adapter is attached below.
        staffSrv.setSwipeMenuCreator(mSwipeMenuCreator);
        staffSrv.setOnItemMenuClickListener(mMenuItemClickListener);
        staffSrv.smoothCloseMenu();

        staffAdapter = new StaffAdapter();
        staffSrv.setAdapter(staffAdapter);
        // The loading state stays until the first response, which switches the status view to
        // content, empty, error or no-network.
        staffMultiple.showLoading();
        getStaffManage();
    }

    @Override
    protected void initListener() {
        //下拉刷新、上拉加载
        staffSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the response clear allBeanList instead of appending
                // to it.
                page = 1;
                getStaffManage();
                PublicVariate.onRefresh(staffSrl);
            }
        });
        staffSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is advanced before the request; a failed request rolls it back, so the next
                // load-more asks for the same page again.
                page++;
                getStaffManage();
                PublicVariate.onLoading(staffSrl);
            }
        });
    }

    /**
     * 每个条目右侧编辑删除
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Both buttons share one width of 70 dp converted to pixels.
            int width = DensityUtil.dip2px(StaffActivity.this, 70);
            // Added first, so it has menu position 0, which the click listener treats as edit.
            rightMenu.addMenuItem(new SwipeMenuItem(StaffActivity.this)
                    .setBackground(R.color.colorAccent)
                    .setText("编辑")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));

            // Added second, so it has menu position 1, which the click listener treats as delete.
            rightMenu.addMenuItem(new SwipeMenuItem(StaffActivity.this)
                    .setBackground(R.color.color_FF5D5D)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // 先关闭菜单
            menuBridge.closeMenu();

            // menuBridge.getPosition() is the button index inside the menu (0 edit, 1 delete),
            // while position is the row index into allBeanList.
            if (menuBridge.getPosition() == 0) {
                // Remembered so onActivityResult knows which row to update when the edit screen
                // returns CODE_1020.
                myPosition = position;
                // Passing a real id puts StaffAddActivity in edit mode, and it prefills its fields
                // from these extras.
                startActivityForResult(new Intent(StaffActivity.this, StaffAddActivity.class)
                        .putExtra("id", allBeanList.get(position).getId())
                        .putExtra("name", allBeanList.get(position).getName())
                        .putExtra("phone", allBeanList.get(position).getPhone())
                        .putExtra("positionName", allBeanList.get(position).getPositionName())
                        .putExtra("positionId", allBeanList.get(position).getPositionId()), MyCode.CODE_1000);
            } else if (menuBridge.getPosition() == 1) {
                dialogUtil.showDialogCancel("确定删除吗？");
                // The save button deletes the row whose menu was tapped; the cancel button only
                // closes the dialog.
                dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                    @Override
                    public void OnCustomDialogItemClick(CustomDialog dialog, View v) {
                        switch (v.getId()) {
                            case R.id.dialog_message_cancel:
                                dialogUtil.getDialog().dismiss();
                                break;
                            case R.id.dialog_message_save:
                                dialogUtil.getDialog().dismiss();
                                staffDelete(position);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        }
    };

    @OnClick({R.id.title_bar_close, R.id.title_bar_right_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.title_bar_right_image:
                // No extras are sent, so StaffAddActivity keeps id -1 and runs in add mode; a
                // successful add comes back as CODE_1010.
                startActivityForResult(new Intent(this, StaffAddActivity.class), MyCode.CODE_1000);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CODE_1010 (successful add) triggers a full reload from page 1 rather than a local
        // insert.
        if (requestCode == MyCode.CODE_1000) {
            if (resultCode == MyCode.CODE_1010) {
                page = 1;
                showLoadDialog();
                getStaffManage();
            }
            // CODE_1020 (successful edit) overwrites the fields of the row at myPosition from the
            // returned extras, with no network reload.
            if (resultCode == MyCode.CODE_1020) {
                allBeanList.get(myPosition).setName(data.getStringExtra("name"));
                allBeanList.get(myPosition).setPhone(data.getStringExtra("phone"));
                allBeanList.get(myPosition).setPhone(data.getStringExtra("phone"));
                allBeanList.get(myPosition).setPositionId(data.getStringExtra("positionId"));
                allBeanList.get(myPosition).setPositionName(data.getStringExtra("positionName"));
                myPosition = -1;
                staffAdapter.notifyDataSetChanged(allBeanList);
            }
        }
    }

    //执行网络请求，获取员工列表
    private void getStaffManage() {
        // Sends the stored access token and the current page. This one callback serves the first
        // load, refresh, load-more, and the reload after an add.
        MyRequest.staffManage(this, SpHelper.getString(this, "userAccessToken"), page, new RequestCallBack() {
            @Override
            public void response(int result, String msg) {
                Log.e("员工管理: ", msg);
                hideLoading();
                // Only result 900 counts as success. Any other result rolls the page back and
                // shows msg as a toast.
                if (result == 900) {
                    try {
                        // An empty body on page 1 clears old rows and shows the empty view. On a
                        // later page it is ignored and the page is not rolled back. For example,
                        // if page 3 comes back empty, pages 1–2 stay shown and page stays 3, so
                        // the next load-more asks for 4.
                        if (StringUtil.isEmpty(msg)) {
                            if (page == 1) {
                                //空视图
                                staffMultiple.showEmpty();
                                allBeanList.clear();
                                staffAdapter.notifyDataSetChanged(allBeanList);
                            }
                        } else {
                            // fastjson parses the body as a JSON array of staff objects. A parse
                            // failure is caught below and leaves both the list and the page
                            // unchanged.
                            List<StaffManageBean> beans = JSON.parseArray(msg, StaffManageBean.class);
                            // On page 1 the old rows are dropped only after parsing succeeds, so
                            // an unparsable first page keeps the previous list.
                            if (page == 1) {
                                allBeanList.clear();
                                staffMultiple.showContent();
                            }
                            allBeanList.addAll(beans);
                            staffAdapter.notifyDataSetChanged(allBeanList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The floor of 1 means a failed first load or refresh never turns into a
                    // request for page 0.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtil.showShortToastCenter(msg);
                }
                // Called at the end of each of the three callbacks, whatever the outcome.
                PublicVariate.smartStop(staffSrl);
            }

            @Override
            public void error(int result, String msg) {
                if (page > 1) {
                    page--;
                }
                // Switches the status view to its error state even when earlier pages are already
                // shown.
                staffMultiple.showError();
                ToastUtil.showShortToastCenter(msg);
                PublicVariate.smartStop(staffSrl);
            }

            @Override
            public void noNetwork(String msg) {
                if (page > 1) {
                    page--;
                }
                staffMultiple.showNoNetwork();
                ToastUtil.showShortToastCenter(msg);
                PublicVariate.smartStop(staffSrl);
            }
        });
    }

    //删除员工
    private void staffDelete(int position) {
        // The loading dialog stays up until one of the three callbacks calls hideLoading.
        showLoadDialog();
        // Sends the row's id as a string, read from allBeanList at the index captured when the
        // menu was tapped.
        MyRequest.staffManageDelete(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(allBeanList.get(position).getId()), new RequestCallBack() {
            @Override
            public void response(int result, String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
                if (result == 900) {
                    // The row is removed locally without a reload, so later rows shift up by one.
                    // For example, deleting index 2 of 5 leaves 4 rows, and the old index 3
                    // becomes 2.
                    allBeanList.remove(position);
                    staffAdapter.notifyDataSetChanged(allBeanList);
                }
            }

            @Override
            public void error(int result, String msg) {
                ToastUtil.showShortToastCenter(msg);
                hideLoading();
            }

            @Override
            public void noNetwork(String msg) {
                ToastUtil.showShortToastCenter(msg);
                hideLoading();
            }
        });
    }

}
