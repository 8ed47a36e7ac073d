/*
 * Shows a grid of an order's images in one of two modes, chosen by the "type" extra. Contract mode
 * shows a deadline line. Confirmation-letter mode fetches a downloadable template and lets the
 * user add, delete and save images. The "image" extra supplies list, which is shared by the
 * adapter, the click handlers, the back-key handler and the save request. A long press toggles
 * edit mode, held in isOnClick. imageSize marks how many leading entries are saved: leaving edit
 * mode with back trims entries past it, and a successful save moves it to the end and broadcasts
 * the list.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.adapter.ConfirmationAdapter;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.MyCode;
import com.garvalio.asktaxclient.util.MyImageUtil;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.StringUtil;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.garvalio.asktaxclient.widget.DialogUtil;
import com.siberiadante.customdialoglib.CustomDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 类描述 合同/询证函
 */
public class ConfirmationActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.confirmation_tv)
    TextView confirmationTv;
    @BindView(R.id.confirmation_gv)
    GridView confirmationGv;
    @BindView(R.id.confirmation_tv_time)
    TextView confirmationTvTime;
    @BindView(R.id.confirmation_rtl_save)
    RelativeLayout confirmationRtlSave;
    @BindView(R.id.title_bar_right_title)
    TextView titleBarRightTitle;

    private DialogUtil dialogUtil;
    private ConfirmationAdapter confirmationAdapter;
    /**
     * Edit-mode flag. While it is true the save bar is visible and the adapter is given true.
     */
    private boolean isOnClick = false;
    /**
     * Shared by reference with the adapter, the save request and the broadcast. initData replaces
     * it with the list from the "image" extra when that extra is present.
     */
    private List<String> list = new ArrayList<>();
    private boolean type = false; // true：询证函   false：合同
    private int imageSize; //编辑前图片的数量
    /**
     * Read only in the confirmation branch of initView, just before getTemplate sends it; in
     * contract mode it stays 0.
     */
    private int id; //订单id
    /**
     * An empty string means no template address has been received yet; the download click checks
     * for it.
     */
    private String template = ""; //模板地址

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirmation;
    }

    @Override
    protected void initView() {
        type = getIntent().getBooleanExtra("type", false);
        if (!type) {
            confirmationTvTime.setVisibility(View.VISIBLE);
            confirmationTvTime.setText("截止日期：" + StringUtil.getString(getIntent().getStringExtra("time")));
            titleBarTitle.setText("合同");
        } else {
            titleBarTitle.setText("询证函");
            titleBarRightTitle.setVisibility(View.VISIBLE);
            titleBarRightTitle.setText("下载模板");
            // id must be set before getTemplate, which sends it with the request.
            id = getIntent().getIntExtra("id", 0);
            getTemplate(); //获取询证函模板
        }
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(this);
    }

    @Override
    protected void initData() {
        // When images are passed in, list and the saved count come from the extra. With none in
        // confirmation mode, the screen opens straight in edit mode with the save bar shown.
        // Contract mode with no images shows an empty grid.
        if (getIntent().getSerializableExtra("image") != null) {
            list = (List<String>) getIntent().getSerializableExtra("image");
            imageSize = ((List<String>) getIntent().getSerializableExtra("image")).size();
            if (type) {
                confirmationTv.setVisibility(View.VISIBLE);
            }
        } else if (type) {
            isOnClick = true;
            confirmationRtlSave.setVisibility(View.VISIBLE);
            ToastUtil.showShortToastCenter("暂无询证函，请进行添加");
        }
        // The adapter is created here, and initListener registers the delete callback on it, so
        // this must run before initListener.
        confirmationAdapter = new ConfirmationAdapter();
        confirmationAdapter.setData(this, list, isOnClick);
        confirmationGv.setAdapter(confirmationAdapter);
    }

    @OnClick({R.id.confirmation_tv_save, R.id.title_bar_close, R.id.title_bar_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.confirmation_tv_save: //保存询证函
                saveConfirmnation();
                break;
            case R.id.title_bar_right_title: //下载模板
                // An empty template means getTemplate has not stored an address, either because
                // the reply is still pending or because parsing failed, so the download is refused
                // with a loading toast.
                if (template.equals("")) {
                    ToastUtil.showShortToastCenter("正在加载中...");
                    return;
                }
                startActivity(new Intent(this, DownloadActivity.class).
                        putExtra("template", template));
                break;
        }
    }

    @Override
    protected void initListener() {
        //长按切换编辑状态
        confirmationGv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Contract mode returns false, so the long press is not consumed and edit mode
                // never starts.
                if (!type)
                    return false;
                isOnClick = !isOnClick;
                if (isOnClick) {
                    confirmationRtlSave.setVisibility(View.VISIBLE);
                } else {
                    confirmationRtlSave.setVisibility(View.GONE);
                }
                // Rebinding with the flipped flag switches the grid display. Unlike the back key,
                // this path leaves any added images in list.
                confirmationAdapter.setData(ConfirmationActivity.this, list, isOnClick);
                return true;
            }
        });
        //查看图片/添加图片
        confirmationGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions 0 to list.size()-1 are images, and position list.size() is the extra
                // cell after them. With 3 images, a click at position 3 opens the picker under
                // CODE_1030, which onActivityResult matches.
                if (i == list.size()) {
                    MyImageUtil.selectPhotoAlone(ConfirmationActivity.this, MyCode.CODE_1030, "询证函"); //选择照片
                } else {
                    MyImageUtil.lookBigPhoto(ConfirmationActivity.this, list, i); //查看大图
                }
            }
        });
        //点击X删除图片
        confirmationAdapter.setOnItemDeleteClickListenter(new ConfirmationAdapter.OnItemDeleteClickListenter() {
            @Override
            public void onItemDeleteClick(final int position) {
                dialogUtil.showDialogCancel("确定删除吗？");
                // Each delete tap installs a new listener on the shared dialog, so the confirm
                // button acts on the position of the most recent tap.
                dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                    @Override
                    public void OnCustomDialogItemClick(CustomDialog customDialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_message_cancel:
                                dialogUtil.getDialog().dismiss();
                                break;
                            case R.id.dialog_message_save:
                                dialogUtil.getDialog().dismiss();
                                // A removal below imageSize lowers imageSize, so the back key
                                // still trims exactly the images added since the last save.
                                if (position < imageSize) {
                                    imageSize--;
                                }
                                // Example: with 5 images and imageSize 3, deleting position 1
                                // leaves imageSize 2 and 4 images, so entries 2 and 3 are still
                                // the two unsaved ones.
                                list.remove(position);
                                confirmationAdapter.setData(ConfirmationActivity.this, list, isOnClick);
                                break;
                        }
                    }
                });
            }
        });
    }

    //选择图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the grid's picker request is handled, and only the first
        // path in "result" is used. A cancelled pick leaves list unchanged.
        if (requestCode == MyCode.CODE_1030 && resultCode == RESULT_OK) {
            if (data != null) {
                //加入选中图片
                MyImageUtil.upDataImage(this, data.getStringArrayListExtra("result").get(0),
                        list, confirmationAdapter);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In edit mode, back leaves edit mode instead of finishing the activity. Outside edit
        // mode, the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && isOnClick) {
            isOnClick = false;
            //删除新添加的图片
            for (int i = list.size() - 1; i >= 0; i--) {
                if (i >= imageSize)
                    list.remove(i);
            }
            confirmationAdapter.setData(ConfirmationActivity.this, list, false);
            confirmationRtlSave.setVisibility(View.GONE);
            // Returning true consumes the back press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //订单获取询证函模板接口
    private void getTemplate() {
        MyRequest.orderTemplate(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), new RequestCallBack() {
            @Override
            public void response(int status, String content) {
                Log.e("模板数据: ", content);
                // Status 900 is treated as success, and the address is read from the "template"
                // key of the JSON body. A parse failure only prints the stack trace and leaves
                // template empty.
                if (status == 900) {
                    try {
                        template = new JSONObject(content).getString("template");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showShortToastCenter(content);
                }
            }

            @Override
            public void error(int status, String error) {
                ToastUtil.showShortToastCenter(error);
            }

            @Override
            public void noNetwork(String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    //订单保存询证函接口
    private void saveConfirmnation() {
        // Each of the three callbacks hides the loading dialog, so the dialog closes on every
        // outcome.
        showLoadDialog();
        MyRequest.orderSaveConfirmnation(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id), list, new RequestCallBack() {
            @Override
            public void response(int status, String content) {
                hideLoading();
                if (status == 900) {
                    // All current images now count as saved, so a later back press in edit mode
                    // keeps them.
                    imageSize = list.size();
                    isOnClick = false;
                    confirmationAdapter.setData(ConfirmationActivity.this, list, false);
                    confirmationRtlSave.setVisibility(View.GONE);
                    // The saved list is broadcast under MyApplyForActivity.action, so any receiver
                    // registered for that action gets the new images.
                    Intent intent = new Intent(MyApplyForActivity.action);
                    intent.putExtra("image", (Serializable) list);
                    sendBroadcast(intent);
                } else
                    ToastUtil.showLongToastCenter(content);
            }

            @Override
            public void error(int status, String error) {
                hideLoading();
                ToastUtil.showLongToastCenter(error);
            }

            @Override
            public void noNetwork(String message) {
                hideLoading();
                ToastUtil.showLongToastCenter(message);
            }
        });
    }
}
