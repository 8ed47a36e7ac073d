/*
 * Shows a six-field shareholder form that adds a new shareholder, edits one passed in the
 * launching Intent, or deletes it. initView reads the isAdd, isAddType and id extras. initData
 * depends on isAdd having been read by then: it locks or unlocks the fields from the "status"
 * extra and, outside add mode, fills them from the serialized "boss" extra. Confirm validates the
 * fields, copies them into the shared bossBean and sends the add or the edit request. Delete first
 * goes through a confirmation dialog. Every request callback hides the loading dialog and toasts
 * the server message, and only a result code of 900 sets an activity result and finishes.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.bean.BossBean;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.MyCode;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.StringUtil;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.garvalio.asktaxclient.widget.DialogUtil;
import com.siberiadante.customdialoglib.CustomDialog;

/**
 * 功能描述： 股东编辑
 */


public class ShareholderEditActivity extends BaseActivity {


    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.shareholder_et_name)
    EditText shareholderEtName;
    @BindView(R.id.shareholder_et_age)
    EditText shareholderEtAge;
    @BindView(R.id.shareholder_et_cardNum)
    EditText shareholderEtCardNum;
    @BindView(R.id.shareholder_et_family)
    EditText shareholderEtFamily;
    @BindView(R.id.shareholder_et_holding)
    EditText shareholderEtHolding;
    @BindView(R.id.shareholder_et_content)
    EditText shareholderEtContent;
    @BindView(R.id.shareholder_rel_affirm)
    RelativeLayout shareholderRelAffirm;
    @BindView(R.id.shareholder_tv_cancel)
    TextView shareholderTvCancel;

    /**
     * Starts as an empty bean for add mode and is replaced by the "boss" extra in edit mode.
     * Confirm writes the form values into this same object, and the success callbacks return it as
     * the "bossBean" extra. Its getId() identifies the record for edit and delete.
     */
    private BossBean bossBean = new BossBean();

    /**
     * Read from the "isAdd" extra, defaulting to false. It picks AddData or EidtData on confirm
     * and hides the delete button, so a caller that omits it must supply a "boss" extra.
     */
    private boolean isAdd;
    /**
     * Passed unchanged as the first argument of both the add and the edit request and not read
     * anywhere else here.
     */
    private boolean isAddType;
    /**
     * The "id" extra, or -1 when absent. It is sent as a string, so a missing extra goes out as
     * "-1". It is distinct from bossBean.getId(), which names the shareholder itself.
     */
    private int id;

    private DialogUtil dialogUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shareholder_edit;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("股东信息");

        // Must be initialised before any delete click, because onViewClicked calls
        // showDialogCancel and getDialog on it.
        dialogUtil=new DialogUtil();
        dialogUtil.initDialog(this);

        isAdd = getIntent().getBooleanExtra("isAdd",false);
        isAddType = getIntent().getBooleanExtra("isAddType",false);
        id = getIntent().getIntExtra("id",-1);
    }

    @Override
    protected void initData() {
        // Only the "status" extra unlocks the fields and shows the confirm row. Without it the
        // fields stay locked and the row keeps whatever visibility the layout gives it.
        if(getIntent().getBooleanExtra("status",false)){
            initEditFocuseable(true);
            shareholderRelAffirm.setVisibility(View.VISIBLE);
        }else {
            initEditFocuseable(false);
        }

        if(isAdd){
            // Hiding the delete button in add mode means DeleteData is only reachable in edit
            // mode, where bossBean carries an id.
            shareholderTvCancel.setVisibility(View.GONE);
        }else {
            // Age is an int, so String.valueOf turns it into text before display, for example 0
            // becomes "0".
            bossBean = (BossBean) getIntent().getSerializableExtra("boss");
            shareholderEtName.setText(StringUtil.getStringMsg(bossBean.getName()));
            shareholderEtAge.setText(StringUtil.getStringMsg(String.valueOf(bossBean.getAge())));
            shareholderEtCardNum.setText(StringUtil.getStringMsg(bossBean.getCardNum()));
            shareholderEtFamily.setText(StringUtil.getStringMsg(bossBean.getFamily()));
            shareholderEtHolding.setText(StringUtil.getStringMsg(bossBean.getType()));
            shareholderEtContent.setText(StringUtil.getStringMsg(bossBean.getContent()));
        }

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.title_bar_close, R.id.shareholder_tv_affirm, R.id.shareholder_tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close://关闭
                finish();
                break;
            case R.id.shareholder_tv_affirm://确定
                // The checks run in order: name, age, card number, family, holding, content. The
                // first empty field shows its own toast and returns, before any loading dialog is
                // shown or any request is sent.
                if(StringUtil.isEmpty(shareholderEtName.getText().toString())){
                    ToastUtil.showShortToastCenter("请输入股东姓名");
                    return;
                }
                if(StringUtil.isEmpty(shareholderEtAge.getText().toString())){
                    ToastUtil.showShortToastCenter("请输入股东年龄");
                    return;
                }
                if(StringUtil.isEmpty(shareholderEtCardNum.getText().toString())){
                    ToastUtil.showShortToastCenter("请输入股东身份证号");
                    return;
                }
                if(StringUtil.isEmpty(shareholderEtFamily.getText().toString())){
                    ToastUtil.showShortToastCenter("请输入股东户籍");
                    return;
                }
                if(StringUtil.isEmpty(shareholderEtHolding.getText().toString())){
                    ToastUtil.showShortToastCenter("请输入股东或实际控股人");
                    return;
                }
                if(StringUtil.isEmpty(shareholderEtContent.getText().toString())){
                    ToastUtil.showShortToastCenter("请输入股东介绍");
                    return;
                }

                // The loading dialog is shown before parsing. An age that is not a whole number
                // (for example "12a" or a value beyond int range) closes it with a toast, and no
                // request is sent.
                showLoadDialog();
                // Fields are copied into bossBean before the request so that the success callback
                // can hand back the updated bean. If age parsing fails, the name has already been
                // written.
                bossBean.setName(shareholderEtName.getText().toString());
                try {
                    bossBean.setAge(Integer.parseInt(shareholderEtAge.getText().toString()));
                } catch (NumberFormatException e) {
                    hideLoading();
                    ToastUtil.showShortToastCenter("请输入正确的股东年龄");
                    return;
                }
                bossBean.setCardNum(shareholderEtCardNum.getText().toString());
                bossBean.setFamily(shareholderEtFamily.getText().toString());
                bossBean.setType(shareholderEtHolding.getText().toString());
                bossBean.setContent(shareholderEtContent.getText().toString());

                // Both request methods rely on the loading dialog shown just above, and each of
                // their callbacks hides it.
                if(isAdd){
                    AddData();
                }else {
                    EidtData();
                }
                break;
            case R.id.shareholder_tv_cancel://删除
                // The listener is attached after the dialog is shown. Cancel only dismisses it;
                // save dismisses it and then starts DeleteData.
                dialogUtil.showDialogCancel("确定删除吗？");
                dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                    @Override
                    public void OnCustomDialogItemClick(CustomDialog dialog, View v) {
                        switch (v.getId()) {
                            case R.id.dialog_message_cancel:
//                                取消
                                dialogUtil.getDialog().dismiss();
                                break;
                            case R.id.dialog_message_save:
//                                确定
                                dialogUtil.getDialog().dismiss();
                                DeleteData();
                                break;
                        }
                    }
                });
                break;
        }
    }

    /**
     *  添加股东
     */
    private void AddData() {
        // Sends the saved "userAccessToken", the id extra and the bean's fields, with age
        // converted to text. The bean's own id is not part of an add request.
        MyRequest.companyEditShareholderAdd(isAddType, this, SpHelper.getString(this, "userAccessToken"),
                String.valueOf(id), bossBean.getName(), String.valueOf(bossBean.getAge()),
                bossBean.getCardNum(),bossBean.getFamily(),bossBean.getType(),bossBean.getContent(),
                new RequestCallBack() {
                    @Override
                    public void response(int resultCode, String resultMessage) {
                        Log.e("添加: ", resultMessage);
                        hideLoading();
                        ToastUtil.showShortToastCenter(resultMessage);
                        // Any code other than 900 leaves the form open with the message shown.
                        // Success returns the bean with CODE_1010 and closes.
                        if (resultCode == 900) {
                            Intent intent = new Intent();
                            intent.putExtra("bossBean", bossBean);
                            setResult(MyCode.CODE_1010, intent);
                            finish();
                        }
                    }

                    @Override
                    public void error(int resultCode, String resultMessage) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(resultMessage);
                    }

                    @Override
                    public void noNetwork(String message) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(message);
                    }
                });
    }

    /**
     *  编辑股东
     */
    private void EidtData() {
        // Same flow as AddData, plus the bean's id as the third argument. Success returns
        // CODE_1000 instead of CODE_1010.
        MyRequest.companyEditShareholder(isAddType, this, SpHelper.getString(this, "userAccessToken"),
                String.valueOf(id),String.valueOf(bossBean.getId()), bossBean.getName(), String.valueOf(bossBean.getAge()),
                bossBean.getCardNum(),bossBean.getFamily(),bossBean.getType(),bossBean.getContent(),
                new RequestCallBack() {
                    @Override
                    public void response(int resultCode, String resultMessage) {
                        Log.e("编辑: ", resultMessage);
                        hideLoading();
                        ToastUtil.showShortToastCenter(resultMessage);
                        if (resultCode == 900) {
                            Intent intent = new Intent();
                            intent.putExtra("bossBean", bossBean);
                            setResult(MyCode.CODE_1000, intent);
                            finish();
                        }
                    }

                    @Override
                    public void error(int resultCode, String resultMessage) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(resultMessage);
                    }

                    @Override
                    public void noNetwork(String message) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(message);
                    }
                });
    }


    /**
     *  删除股东
     */
    private void DeleteData() {
        // Delete shows its own loading dialog because it is reached from the confirmation dialog,
        // not from the confirm branch that shows one.
        showLoadDialog();
        // Only the literal 2 and the bean's id are sent; no form values are included.
        MyRequest.companyEditDelete(2, this, SpHelper.getString(this, "userAccessToken"),
                String.valueOf(bossBean.getId()),new RequestCallBack() {
                    @Override
                    public void response(int resultCode, String resultMessage) {
                        Log.e("删除: ", resultMessage);
                        hideLoading();
                        ToastUtil.showShortToastCenter(resultMessage);
                        if (resultCode == 900) {
                            // Delete success sets CODE_1020 without a data Intent, so the caller
                            // receives no bean back.
                            setResult(MyCode.CODE_1020);
                            finish();
                        }
                    }

                    @Override
                    public void error(int resultCode, String resultMessage) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(resultMessage);
                    }

                    @Override
                    public void noNetwork(String message) {
                        hideLoading();
                        ToastUtil.showShortToastCenter(message);
                    }
                });
    }

    //    设置输入框是否可编辑
    private void initEditFocuseable(boolean isFocusable) {
//        设置可获取焦点
        shareholderEtName.setFocusable(isFocusable);
//        设置可以在触摸模式下获取焦点
        shareholderEtName.setFocusableInTouchMode(isFocusable);
//        设置可以点击
        shareholderEtName.setClickable(isFocusable);

        // Each remaining field gets the same three flags as the name field, so all six lock or
        // unlock together. A field added to the form needs the same three calls to follow the
        // "status" extra.
        shareholderEtAge.setFocusable(isFocusable);
        shareholderEtAge.setFocusableInTouchMode(isFocusable);
        shareholderEtAge.setClickable(isFocusable);

        shareholderEtCardNum.setFocusable(isFocusable);
        shareholderEtCardNum.setFocusableInTouchMode(isFocusable);
        shareholderEtCardNum.setClickable(isFocusable);

        shareholderEtFamily.setFocusable(isFocusable);
        shareholderEtFamily.setFocusableInTouchMode(isFocusable);
        shareholderEtFamily.setClickable(isFocusable);

        shareholderEtContent.setFocusable(isFocusable);
        shareholderEtContent.setFocusableInTouchMode(isFocusable);
        shareholderEtContent.setClickable(isFocusable);

        shareholderEtHolding.setFocusable(isFocusable);
        shareholderEtHolding.setFocusableInTouchMode(isFocusable);
        shareholderEtHolding.setClickable(isFocusable);
    }

}
