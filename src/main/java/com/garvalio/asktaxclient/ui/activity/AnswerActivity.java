/*
 * Lets the user submit a question. The user picks a property from a list sent by the server, types
 * the question and a phone number, and confirms. initView sets the title and prepares the dialog
 * helper, and initData loads the property list into list. The property picker opens only once that
 * list has loaded with at least one entry. Confirm checks the three inputs in order and calls
 * upData. A 900 response shows a dialog whose button closes the screen.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.garvalio.asktaxclient.widget.DialogUtil;
import com.garvalio.asktaxclient.widget.PickerTool;
import com.siberiadante.customdialoglib.CustomDialog;

import java.util.List;

public class AnswerActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.answer_item_tv_property)
    TextView answerItemTvProperty;
    @BindView(R.id.answer_item_et_write)
    EditText answerItemEtWrite;
    @BindView(R.id.answer_item_et_phone)
    EditText answerItemEtPhone;
    /**
     * Null means the property list has not loaded (not yet answered, non-900 code, parse error);
     * empty means it loaded with no entries. The property click shows a different toast for each
     * case.
     */
    private List<String> list;
    /**
     * Created and initialised in initView; the success path in upData calls showDialog and
     * getDialog on it.
     */
    private DialogUtil dialogUtil;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("\u5728\u7ebf\u7b54\u7591");
        dialogUtil = new DialogUtil();
        // Must run before any submit succeeds, because upData uses the dialog without checking it.
        dialogUtil.initDialog1(this);

    }

    @Override
    protected void initData() {
        getListData();
    }

    @Override
    protected void initListener() {
    }

    /**
     * 问题属性列表
     */
    private void getListData() {
        // Sends the saved access token; the result fills list.
        MyRequest.getAnswerList(AnswerActivity.this, SpHelper.getString(AnswerActivity.this, "userAccessToken"), new RequestCallBack() {
            @Override
            public void response(int code, String response) {
                Log.e("\u95ee\u9898\u5c5e\u6027\u5217\u8868: ", response);
                hideLoading();
                // Only code 900 fills the list; other codes leave it as it was, with no
                // message shown.
                switch (code) {
                    case 900:
                        try {
                            // On a parse exception the trace is printed and list keeps its
                            // previous value.
                            list = JSON.parseArray(response, String.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

            @Override
            public void noNetwork(String info) {
                hideLoading();
                ToastUtil.showShortToastCenter(info);
            }

            @Override
            public void error(int code, String response) {
                hideLoading();
                ToastUtil.showShortToastCenter(response);
            }
        });
    }

    /**
     * Handles the close, confirm and property views; the view id picks the action.
     */
    @OnClick({R.id.title_bar_close, R.id.answer_item_tv_confirm, R.id.answer_item_tv_property})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.answer_item_tv_confirm:
                //确认提交
                if (answerItemTvProperty.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("\u8bf7\u9009\u62e9\u95ee\u9898\u5c5e\u6027");
                    return;
                }
                if (answerItemEtWrite.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("\u8bf7\u586b\u5199\u6240\u9700\u8981\u54a8\u8be2\u7684\u95ee\u9898");
                    return;
                }
                if (answerItemEtPhone.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("\u8bf7\u8f93\u5165\u60a8\u7684\u624b\u673a\u53f7");
                    return;
                }

                upData();

                break;
            case R.id.answer_item_tv_property:
                if (list == null) {
                    ToastUtil.showShortToastCenter("\u6682\u672a\u83b7\u53d6\u5230\u95ee\u9898\u5c5e\u6027");
                    return;
                }
                if (list.size() == 0) {
                    ToastUtil.showShortToastCenter("\u6682\u65e0\u95ee\u9898\u5c5e\u6027\uff0c\u8bf7\u6dfb\u52a0\u540e\u518d\u8bd5");
                    return;
                }
                // Only the first level of the picker is used: options1 indexes list, and that
                // string becomes the property label sent on submit.
                PickerTool.showItem(AnswerActivity.this, list, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        answerItemTvProperty.setText(list.get(options1));
                    }
                });
                break;
        }
    }

    /**
     * 提交
     */
    private void upData() {
        // Sends the current texts of the property label, the question field and the phone field,
        // together with the access token.
        MyRequest.getAnswerUpData(AnswerActivity.this, SpHelper.getString(AnswerActivity.this, "userAccessToken"), answerItemTvProperty.getText().toString(), answerItemEtWrite.getText().toString(), answerItemEtPhone.getText().toString(), new RequestCallBack() {
            @Override
            public void response(int code, String response) {
                // Any exception while handling the response, including during dialog setup, is
                // printed and swallowed, so the screen simply stays open.
                try {
                    switch (code) {
                        case 900:

                            // The dialog is shown first and its click listener is attached
                            // afterwards. Only a click on dialog_message_save dismisses it and
                            // finishes the activity; other item ids are ignored.
                            dialogUtil.showDialog("\u8bf7\u5173\u6ce8APP\u6d88\u606f\u63d0\u793a\n\u670d\u52a1\u4eba\u5458\u4ee5\u4fe1\u606f\u7684\u65b9\u5f0f\u5bf9\u60a8\u63d0\u51fa\u7684\u95ee\u9898\u8fdb\u884c\u4e13\u9879\u56de\u7b54", "\u786e\u5b9a");
                            dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                                @Override
                                public void OnCustomDialogItemClick(CustomDialog dialog, View view) {
                                    switch (view.getId()) {
                                        case R.id.dialog_message_save:
                                            dialogUtil.getDialog().dismiss();
                                            finish();
                                            break;
                                    }

                                }
                            });
                            break;
                        // Any code other than 900 shows the server's response text and leaves the
                        // inputs as they are, so the user can submit again.
                        default:
                            ToastUtil.showShortToastCenter(response);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void noNetwork(String info) {
                hideLoading();
                ToastUtil.showShortToastCenter(info);
            }

            @Override
            public void error(int code, String response) {
                hideLoading();
                ToastUtil.showShortToastCenter(response);
            }
        });
    }
}
