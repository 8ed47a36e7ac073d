/*
 * Shows the data rows of one improvement item, lets the user edit a remark on each row and saves
 * the whole list to the server. initView reads the "matter" list, the "id" and the "index" extras
 * and creates an adapter over matter[index] only when that entry has data. initData then attaches
 * an edit listener that writes each remark straight into the same list entries, and it does
 * nothing if no adapter was created. When the user confirms, the list is saved. On status 900 the
 * edited list goes back to the caller under MyCode.CODE_1100 and the screen closes.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.adapter.ImproveIndexAdapter;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.bean.ImproveDetailBean;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.MyCode;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.garvalio.asktaxclient.widget.MyListView;

import java.io.Serializable;
import java.util.List;

public class ImproveIndexActivity extends BaseActivity {

    @BindView(R.id.title_bar_close)
    ImageView titleBarClose;
    @BindView(R.id.title_bar_close_tv)
    TextView titleBarCloseTv;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.improve_index_tv_title)
    TextView improveIndexTvTitle;
    @BindView(R.id.plan_index_my_list_view)
    MyListView planIndexMyListView;
    /**
     * The caller's list is edited in place; the same list is sent to the server and handed back as
     * the result.
     */
    private List<ImproveDetailBean.MatterBean> matter;
    private ImproveIndexAdapter improveIndexAdapter;
    /**
     * id is sent with the save request; index selects the entry of matter whose data is shown.
     * Both default to 0 when the extra is absent.
     */
    private int id;
    private int index;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_improve_index;
    }

    @Override
    protected void initView() {
        titleBarCloseTv.setVisibility(View.VISIBLE);
        titleBarClose.setVisibility(View.GONE);
        titleBarTitle.setText("改进事项及具体指标");
        // The caller must supply a "matter" list whose size is larger than index, because it is
        // read without a null or bounds check.
        matter = (List<ImproveDetailBean.MatterBean>) getIntent().getSerializableExtra("matter");
        id = getIntent().getIntExtra("id", 0);//调研员任务id
        index = getIntent().getIntExtra("index", 0);//改进事项的下标
        // If the selected entry has no data, no adapter is set, the list stays empty and initData
        // returns early.
        if (matter.get(index).getData() != null) {
            improveIndexAdapter = new ImproveIndexAdapter(matter.get(index).getData());
            planIndexMyListView.setAdapter(improveIndexAdapter);
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        if (improveIndexAdapter == null) {
            return;
        }
        // Each text change at a position overwrites that row's userRemarks, so saveMatter sends
        // the edits without a separate collect step.
        improveIndexAdapter.setOnItemEditListenter(new ImproveIndexAdapter.OnItemEditListenter() {
            @Override
            public void setEditListenter(Editable s, int position) {
                matter.get(index).getData().get(position).setUserRemarks(s.toString());
                Log.e("setEditListenter: ", position + "");
                Log.e("setEditListenter: ", "" + matter.get(index).getData().get(position).getUserRemarks());

            }
        });
    }

    @OnClick({R.id.title_bar_close_tv, R.id.improve_index_tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close_tv:
                finish();
                break;
            case R.id.improve_index_tv_affirm:
                Log.e("onViewClicked: ", matter.toString());
                saveMatter();
                break;
        }
    }

    private void saveMatter() {
        showLoadDialog();
        // The payload is matter.toString(), so its format depends on how List and MatterBean
        // render as strings. For example, a list of two beans becomes "[a, b]", where a and b are
        // each bean's toString.
        MyRequest.orderModifiedSave(this, SpHelper.getString(this, "userAccessToken"),
                String.valueOf(id), matter.toString(), new RequestCallBack() {
                    @Override
                    public void response(int status_code, String data) {
                        Log.e("保存改进事项及具体指标: ", data);
                        hideLoading();
                        ToastUtil.showShortToastCenter(data);
                        // The server's message is shown for every response, but only status 900
                        // returns the list and closes the screen. Any other status leaves the
                        // screen open with the edits kept, so the user can press confirm again.
                        if (status_code == 900) {
                            Intent intent = new Intent();
                            // The cast to Serializable relies on the list read from the extra
                            // being a serializable implementation.
                            intent.putExtra("matter", (Serializable) matter);
                            setResult(MyCode.CODE_1100, intent);
                            finish();
                        }
                    }

                    @Override
                    public void error(int status_code, String info) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(info);
                    }

                    @Override
                    public void noNetwork(String info) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(info);
                    }
                });
    }

}
