/*
 * Shows a grid of receipt image paths passed in by the caller, lets the user add, view and delete
 * images, and uploads the whole list for the order id. isOnClick is the edit state: it is passed
 * to the adapter on every refresh and decides whether the save bar shows. A long press, the back
 * key and a completed save each change it. imageSize marks how many leading entries of the list
 * are saved; the back key drops entries past it, and a save moves it to the list's end.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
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
import com.garvalio.asktaxclient.util.ToastUtil;
import com.garvalio.asktaxclient.widget.DialogUtil;
import com.siberiadante.customdialoglib.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class BackReceiptActivity extends BaseActivity {


    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.confirmation_gv)
    GridView confirmationGv;
    @BindView(R.id.confirmation_rtl_save)
    RelativeLayout confirmationRtlSave;
    @BindView(R.id.confirmation_tv)
    TextView confirmationTv;
    @BindView(R.id.confirmation_tv_time)
    TextView confirmationTvTime;
    /**
     * Holds image paths; it is replaced by the intent's list in initData and then passed to the
     * adapter and to the upload request.
     */
    private List<String> list = new ArrayList<>();
    private ConfirmationAdapter confirmationAdapter;
    private boolean isOnClick = false;
    /**
     * Count of leading entries in list that are already saved, for example 3 when three images
     * came in and two have since been added.
     */
    private int imageSize;
    /**
     * 0 from the intent means no receipt exists yet; any other value leaves the screen in view
     * state.
     */
    private int isReceipts;
    private DialogUtil dialogUtil;
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirmation;
    }

    @Override
    protected void initView() {
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(this);
        titleBarTitle.setText("回执单");
    }

    @Override
    protected void initData() {
        list = (List<String>) getIntent().getSerializableExtra("image");
        // The baseline starts at the number of images passed in, so only images added later count
        // as unsaved.
        imageSize = list.size();
        // A missing id extra becomes 0 and is still sent on save.
        id = getIntent().getIntExtra("id", 0);
        isReceipts = getIntent().getIntExtra("isReceipts", 0);
        if (isReceipts == 0) {
            // With no receipt yet, the screen opens already in edit state, with the save bar shown.
            isOnClick = true;
            confirmationRtlSave.setVisibility(View.VISIBLE);
            ToastUtil.showShortToastCenter("暂无回执单，请进行添加");
        }
        confirmationAdapter = new ConfirmationAdapter();
        confirmationAdapter.setData(this, list, isOnClick);
        confirmationGv.setAdapter(confirmationAdapter);
    }

    @Override
    protected void initListener() {
        confirmationGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A position equal to list.size() opens the single-photo picker with request code
                // CODE_1030; any lower position opens the image viewer at that index.
                if (i == list.size()) {
                    MyImageUtil.selectPhotoAlone(BackReceiptActivity.this, MyCode.CODE_1030, "回执单");
                } else {
                    MyImageUtil.lookBigPhoto(BackReceiptActivity.this, list, i);
                }
            }
        });
        confirmationGv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Any long press toggles edit state; which item was pressed does not matter.
                isOnClick = !isOnClick;
                confirmationRtlSave.setVisibility(isOnClick ? View.VISIBLE : View.GONE);
                confirmationAdapter.setData(BackReceiptActivity.this, list, isOnClick);
                // Returning true consumes the press so the item click listener does not fire as
                // well.
                return true;
            }
        });

        confirmationAdapter.setOnItemDeleteClickListenter(new ConfirmationAdapter.OnItemDeleteClickListenter() {
            @Override
            public void onItemDeleteClick(final int position) {
                dialogUtil.showDialogCancel("确定删除吗？");
                // The dialog listener is attached each time a delete is asked for, so it captures
                // that call's position.
                dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                    @Override
                    public void OnCustomDialogItemClick(CustomDialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_message_cancel:
                                dialogUtil.getDialog().dismiss();
                                break;
                            case R.id.dialog_message_save:
                                dialogUtil.getDialog().dismiss();
                                // position comes from the adapter at click time, so it is only
                                // valid while the list has not changed since the dialog opened.
                                // A removal below imageSize lowers it, so the back key still trims
                                // exactly the images added since the last save.
                                if (position < imageSize) {
                                    imageSize--;
                                }
                                // Removal happens only after confirmation; cancel leaves both list
                                // and imageSize unchanged.
                                list.remove(position);
                                confirmationAdapter.setData(BackReceiptActivity.this, list, isOnClick);
                                break;
                        }
                    }
                });

            }
        });
    }

    @OnClick({R.id.title_bar_close, R.id.confirmation_tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.confirmation_tv_save:
                saveReceipt();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MyCode.CODE_1030 && resultCode == RESULT_OK && data != null) {
            // Only the first returned path is used, even if the picker returned several.
            String path = data.getStringArrayListExtra("result").get(0);
            MyImageUtil.upDataImage(this, path, list, confirmationAdapter);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击了删除，调用返回隐藏
        if (keyCode == KeyEvent.KEYCODE_BACK && isOnClick) {
            isOnClick = false;
            // Walks from the end so that each removal leaves the lower indices still to be checked
            // in place; with imageSize 3 and five images, indices 4 and 3 go and three remain.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (i >= imageSize) {
                    list.remove(i);
                }
            }
            confirmationAdapter.setData(this, list, false);
            confirmationRtlSave.setVisibility(View.GONE);
            // In edit state the back key only leaves edit state and keeps the activity open; a
            // second back press reaches the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void saveReceipt() {
        showLoadDialog();
        // Sends the full current list with the stored access token, not only the images added
        // since the last save.
        MyRequest.orderSaveReceipt(this, SpHelper.getString(this, "userAccessToken"), String.valueOf(id),  list, new RequestCallBack() {
            @Override
            public void response(int code, String msg) {
                hideLoading();
                if (code == 900) {
                    // On code 900 the whole list becomes the saved baseline, so a later back press
                    // in edit state removes nothing that was just uploaded.
                    imageSize = list.size();
                    isOnClick = false;
                    confirmationAdapter.setData(BackReceiptActivity.this, list, false);
                    confirmationRtlSave.setVisibility(View.GONE);
                } else {
                    // Any other code keeps edit state and the unsaved images so the user can
                    // retry.
                    ToastUtil.showLongToastCenter(msg);
                }
            }

            @Override
            public void error(int code, String msg) {
                hideLoading();
                ToastUtil.showLongToastCenter(msg);
            }

            @Override
            public void noNetwork(String msg) {
                hideLoading();
                ToastUtil.showLongToastCenter(msg);
            }
        });
    }

}
