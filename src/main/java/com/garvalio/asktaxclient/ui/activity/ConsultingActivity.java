/*
 * Runs a form where the user picks one of their companies, sees that company's saved registration
 * and tax details, fills in whatever is missing, and submits it with a free-text problem
 * description. On start, initView fetches the company list into conSultDataBeans. Picking a
 * company sets companyId and calls getCompanyInfo, which fills the fields. initFocusable then
 * locks every filled field and attaches pickers to the empty ones. The business-licence image is
 * picked with request code CODE_1000 and uploaded by upDataImage, which stores the returned server
 * path in imagePath. If the user has no companies, a dialog sends them to AddCompanyActivity, and
 * returning with CODE_1150 reloads the list.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.bean.ConSultDataBean;
import com.garvalio.asktaxclient.bean.LookDataBean;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.MyCode;
import com.garvalio.asktaxclient.util.MyGlide;
import com.garvalio.asktaxclient.util.MyImageUtil;
import com.garvalio.asktaxclient.util.MyTextUtil;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.StringUtil;
import com.garvalio.asktaxclient.util.TimeUtil;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.garvalio.asktaxclient.widget.DialogUtil;
import com.garvalio.asktaxclient.widget.PickerTool;
import com.siberiadante.customdialoglib.CustomDialog;

import java.util.Date;
import java.util.List;

/**
 * Subclass of BaseActivity, which supplies the layout id, the initView, initData and initListener
 * hooks, and the showLoadDialog and hideLoading calls used around every request.
 */
public class ConsultingActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.consulting_tv_name)
    TextView consultingTvName;
    @BindView(R.id.consulting_et_partner)
    EditText consultingEtPartner;
    @BindView(R.id.consulting_tv_industry)
    TextView consultingTvIndustry;
    @BindView(R.id.consulting_et_legal)
    EditText consultingEtLegal;
    @BindView(R.id.consulting_et_address)
    EditText consultingEtAddress;
    @BindView(R.id.consulting_et_money)
    EditText consultingEtMoney;
    @BindView(R.id.consulting_et_scope)
    EditText consultingEtScope;
    @BindView(R.id.consulting_tv_data_1)
    TextView consultingTvData1;
    @BindView(R.id.consulting_tv_data_2)
    TextView consultingTvData2;
    @BindView(R.id.consulting_et_code)
    EditText consultingEtCode;
    @BindView(R.id.consulting_image)
    ImageView consultingImage;
    @BindView(R.id.consulting_et_taxpayer)
    EditText consultingEtTaxpayer;
    @BindView(R.id.consulting_tv_nature)
    TextView consultingTvNature;
    @BindView(R.id.consulting_et_tax)
    EditText consultingEtTax;
    @BindView(R.id.consulting_et_special)
    EditText consultingEtSpecial;
    @BindView(R.id.consulting_et_year_money)
    EditText consultingEtYearMoney;
    @BindView(R.id.consulting_et_detail)
    EditText consultingEtDetail;
    @BindView(R.id.consulting_et_username)
    EditText consultingEtUsername;
    @BindView(R.id.consulting_tv_commit)
    TextView consultingTvCommit;

    /**
     * Id of the selected company, sent with the submit instead of the displayed name. It starts as
     * an empty string rather than null, so the isEmpty checks in the placeholder listeners work
     * before any selection. It goes back to "" whenever loading a company's data fails.
     */
    private String companyId = "";

    /**
     * Stays null until getCompanyList parses a non-empty response; a tap on the company name while
     * it is null refetches instead of opening the picker.
     */
    private List<ConSultDataBean> conSultDataBeans;
    /**
     * One dialog shared by the "no companies" prompt and the success message after submit; each
     * use installs its own item click listener.
     */
    private DialogUtil dialogUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consulting;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("涉税风险描述");
        // The dialog must exist before getCompanyList runs, because that request's empty-response
        // branch calls showDialogCancel on it.
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog1(this);

        getCompanyList();
    }

    @Override
    protected void initData() {
        // Every field gets the same placeholder listener, which only toasts while no company is
        // chosen; it does not stop typing into the EditTexts. initFocusable later replaces the
        // listeners of the picker-style fields (industry, both dates, image, nature). The detail
        // and username fields are not in this list.
        onClick(consultingEtPartner);
        onClick(consultingTvIndustry);
        onClick(consultingEtLegal);
        onClick(consultingEtAddress);
        onClick(consultingEtMoney);
        onClick(consultingEtScope);
        onClick(consultingTvData1);
        onClick(consultingTvData2);
        onClick(consultingEtCode);
        onClick(consultingImage);
        onClick(consultingEtTaxpayer);
        onClick(consultingTvNature);
        onClick(consultingEtTax);
        onClick(consultingEtSpecial);
        onClick(consultingEtYearMoney);
    }

    @Override
    protected void initListener() {

    }


    /**
     * Handles the close button, the company-name picker and the submit button; the form fields are
     * wired up in initData and initFocusable instead.
     */
    @OnClick({R.id.title_bar_close, R.id.consulting_tv_name, R.id.consulting_tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.consulting_tv_name:
                // If the list has not loaded, or failed to load, this tap only starts a new
                // request, and the user has to tap again once it arrives.
                if (conSultDataBeans == null) {
                    getCompanyList();
                    return;
                }
                PickerTool.showCompanyItem(ConsultingActivity.this, conSultDataBeans, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes conSultDataBeans because that list was handed to the
                        // picker. companyId has to be assigned before getCompanyInfo, since that
                        // request reads the field.
                        consultingTvName.setText(conSultDataBeans.get(options1).getName());
                        companyId = conSultDataBeans.get(options1).getId();
                        getCompanyInfo();
                    }
                });
                break;
            case R.id.consulting_tv_commit:
                upDataConsulting();
                break;
        }
    }

    /**
     * Server path of the business-licence image, set from the company record or from an upload
     * response. It starts null, and every read wraps it in StringUtil.getString before testing
     * isEmpty.
     */
    private String imagePath;

    /**
     * Checks the required fields in screen order and toasts the first one missing. Every check
     * stops the submit.
     */
    private void upDataConsulting() {
        if (consultingTvName.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请选择公司");
            return;
        }
        if (consultingEtPartner.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请输入关联方公司数量");
            return;
        }
        if (consultingTvIndustry.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请选择所属行业");
            return;
        }
        if (consultingEtLegal.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请输入法定代表人");
            return;
        }
        if (consultingEtAddress.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请输入注册地址");
            return;
        }
        if (consultingEtMoney.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请输入注册资本");
            return;
        }
        if (consultingEtScope.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请输入经营范围");
            return;
        }
        if (consultingTvData1.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请选择注册日期");
            return;
        }
        if (consultingTvData2.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请选择成立日期");
            return;
        }
        if (consultingEtCode.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请输入统一社会信用代码");
            return;
        }
        // The image is checked through imagePath rather than the ImageView, because the view
        // always shows either a loaded picture or the placeholder drawable.
        if (StringUtil.getString(imagePath).isEmpty()) {
            ToastUtil.showShortToastCenter("请选择营业执照图片");
            return;
        }
        if (consultingEtTaxpayer.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请输入纳税人识别号");
            return;
        }
        if (consultingTvNature.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请选择纳税人性质");
            return;
        }
        if (consultingEtTax.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请输入主管税务机关");
            return;
        }
        if (consultingEtSpecial.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请输入专管员");
            return;
        }
        if (consultingEtYearMoney.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请输入年实际销售额");
            return;
        }
        if (consultingEtDetail.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请输入问题描述");
            return;
        }
        if (consultingEtUsername.getText().toString().isEmpty()) {
            ToastUtil.showShortToastCenter("请输入您的名称");
            return;
        }

        // Each of the three callbacks below calls hideLoading, so the loading dialog closes
        // whatever the outcome.
        showLoadDialog();
        // Arguments are positional and must follow consultingWith's parameter order. Every field
        // goes as its raw displayed text, except the company, which goes as companyId, and the
        // image, which goes as its uploaded path. The token is read from the "userAccessToken"
        // preference key.
        MyRequest.consultingWith(this, SpHelper.getString(this, "userAccessToken"), companyId,
                consultingEtPartner.getText().toString(), consultingTvIndustry.getText().toString(),
                consultingEtLegal.getText().toString(), consultingEtAddress.getText().toString(),
                consultingEtMoney.getText().toString(), consultingEtScope.getText().toString(), consultingTvData1.getText().toString(),
                consultingTvData2.getText().toString(), consultingEtCode.getText().toString(), StringUtil.getString(imagePath),
                consultingEtTaxpayer.getText().toString(), consultingTvNature.getText().toString(), consultingEtTax.getText().toString(),
                consultingEtSpecial.getText().toString(), consultingEtYearMoney.getText().toString(), consultingEtDetail.getText().toString(),
                consultingEtUsername.getText().toString(), new RequestCallBack() {
                    @Override
                    public void response(int code, String msg) {
                        Log.e("上传涉税风险描述: ", msg);
                        hideLoading();
                        // The server message is toasted whatever the code; only code 900 goes on
                        // to the thank-you dialog.
                        ToastUtil.showShortToastCenter(msg);
                        if (code == 900) {
                            // The isShowing guard keeps a second response from stacking the dialog
                            // again. Only its save button is handled, and it closes the dialog and
                            // finishes the screen.
                            if (!dialogUtil.getDialog().isShowing()) {
                                dialogUtil.showDialogCancel("非常感谢您选择税迷糊企业家服务平台专业涉税风险管理服务，我们的专业顾问将在1-2个供工作日内与您进行联系，全面了解贵企详细情况", false, false);
                                dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                                    @Override
                                    public void OnCustomDialogItemClick(CustomDialog customDialog, View button) {
                                        switch (button.getId()) {
                                            case R.id.dialog_message_save:
                                                dialogUtil.getDialog().dismiss();
                                                finish();
                                                break;
                                        }
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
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

    /**
     * 获取公司列表
     */
    private void getCompanyList() {
        // Called from initView, from a company-name tap when the list is missing, and after
        // returning from AddCompanyActivity.
        showLoadDialog();
        MyRequest.companyList(this, SpHelper.getString(this, "userAccessToken"), new RequestCallBack() {
            @Override
            public void response(int code, String msg) {
                Log.e("获取公司列表: ", msg);
                hideLoading();
                if (code == 900) {
                    try {
                        // An empty body with code 900 is treated as "no companies".
                        // conSultDataBeans then keeps its previous value, null on the first load,
                        // and the prompt is shown.
                        if (!msg.isEmpty()) {
                            // A parse failure lands in the catch, which only prints the trace, so
                            // the list stays as it was.
                            conSultDataBeans = JSON.parseArray(msg, ConSultDataBean.class);
                        } else {
                            dialogUtil.showDialogCancel("您还没有设置公司及关联方公司，请点击这里进行设置！", true, true);
                            dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                                @Override
                                public void OnCustomDialogItemClick(CustomDialog customDialog, View button) {
                                    switch (button.getId()) {
                                        case R.id.dialog_message_save:
                                            dialogUtil.getDialog().dismiss();
                                            // CODE_1150 makes onActivityResult call getCompanyList
                                            // again, so a company added there becomes selectable
                                            // here.
                                            startActivityForResult(new Intent(ConsultingActivity.this, AddCompanyActivity.class), MyCode.CODE_1150);
                                            break;
                                        case R.id.dialog_message_cancel:
                                            dialogUtil.getDialog().dismiss();
                                            // Declining to add a company closes this screen, since
                                            // nothing can be submitted without one.
                                            finish();
                                            break;
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                // Failures only hide the loading dialog, with no toast; conSultDataBeans stays
                // null, so the next company-name tap retries.
                hideLoading();
            }

            @Override
            public void noNetwork(String msg) {
                hideLoading();
            }
        });
    }

    /**
     * 获取公司信息
     */
    private void getCompanyInfo() {
        showLoadDialog();
        MyRequest.getCompanyData(this, SpHelper.getString(this, "userAccessToken"), companyId, new RequestCallBack() {
            @Override
            public void response(int code, String msg) {
                Log.e("获取公司信息: ", msg);
                hideLoading();
                try {
                    if (code == 900) {
                        // Text fields pass through StringUtil.getString and the two money fields
                        // through StringUtil.doubleData before reaching the views.
                        LookDataBean bean = JSON.parseObject(msg, LookDataBean.class);

                        consultingEtPartner.setText(StringUtil.getString(bean.getPartnerNum()));
                        consultingTvIndustry.setText(StringUtil.getString(bean.getIndustry()));
                        consultingEtLegal.setText(StringUtil.getString(bean.getLeader()));
                        consultingEtAddress.setText(StringUtil.getString(bean.getAddress()));
                        consultingEtMoney.setText(StringUtil.doubleData(bean.getRegMoney()));
                        consultingEtScope.setText(StringUtil.getString(bean.getBusiness()));
                        consultingTvData1.setText(StringUtil.getString(bean.getRegTime()));
                        consultingTvData2.setText(StringUtil.getString(bean.getCreateTime()));
                        consultingEtCode.setText(StringUtil.getString(bean.getCode()));
                        // The image path is kept in the field as well as shown, because submit and
                        // initFocusable both decide from imagePath, not from the view.
                        imagePath = StringUtil.getString(bean.getCodeImg());
                        if (!StringUtil.getString(imagePath).isEmpty()) {
                            MyGlide.loadImage(ConsultingActivity.this, imagePath, consultingImage);
                        } else {
                            // With no stored image the placeholder drawable is shown, and
                            // initFocusable will make a tap open the photo selector.
                            consultingImage.setImageResource(R.mipmap.shangchuan2);
                        }
                        consultingEtTaxpayer.setText(StringUtil.getString(bean.getTaxpayersNum()));
                        consultingTvNature.setText(StringUtil.getString(bean.getTaxPayersType()));
                        consultingEtTax.setText(StringUtil.getString(bean.getTaxpayersPart()));
                        consultingEtSpecial.setText(StringUtil.getString(bean.getTaxName()));
                        consultingEtYearMoney.setText(StringUtil.doubleData(bean.getYearMoney()));


                        // This has to run after every field is filled, because initFocusable
                        // decides each field's behaviour from whether its text is empty.
                        initFocusable();
                    } else {
                        ToastUtil.showShortToastCenter(msg);
                        // Clearing the name and companyId makes upDataConsulting's first check
                        // fail, so no submit can go out with the id of a company whose data did
                        // not load. Fields filled by an earlier company are left as they are.
                        consultingTvName.setText("");
                        companyId = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showShortToastCenter(e.getMessage());
                    consultingTvName.setText("");
                    companyId = "";
                }
            }

            @Override
            public void error(int code, String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
                consultingTvName.setText("");
                companyId = "";
            }

            @Override
            public void noNetwork(String msg) {
                hideLoading();
                ToastUtil.showShortToastCenter(msg);
                consultingTvName.setText("");
                companyId = "";
            }
        });
    }

    /**
     * 设置 editText 状态
     */
    private void initFocusable() {
        // Each field is handled the same way. When the company record filled it, editFocusable
        // gets false and a picker field loses its listener. When it is empty, editFocusable gets
        // true and a picker field gets its picker. For example, a record with an industry but no
        // registration date leaves the industry tap doing nothing and makes the date tap open the
        // date picker. This runs again for every company selected.
        if (consultingEtPartner.getText().toString().isEmpty()) {
            MyTextUtil.editFocusable(consultingEtPartner, true);
        } else {
            MyTextUtil.editFocusable(consultingEtPartner, false);
        }
        if (consultingTvIndustry.getText().toString().isEmpty()) {
            consultingTvIndustry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The industries come from the same request the add-company screen uses.
                    MyRequest.companyType(ConsultingActivity.this, SpHelper.getString(ConsultingActivity.this, "userAccessToken"), new RequestCallBack() {
                        @Override
                        public void response(int code, String msg) {
                            if (code != 900) {
                                ToastUtil.showShortToastCenter(msg);
                                return;
                            }
                            // The list is final so the picker's inner listener can index into it.
                            // A parse failure here is not caught inside this callback.
                            final List<String> industries = JSON.parseArray(msg, String.class);
                            PickerTool.showItem(ConsultingActivity.this, industries, new OptionsPickerView.OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    // options1 indexes the industry list given to the picker.
                                    consultingTvIndustry.setText(industries.get(options1));
                                }
                            });
                        }

                        @Override
                        public void error(int code, String msg) {
                            ToastUtil.showShortToastCenter(msg);
                        }

                        @Override
                        public void noNetwork(String msg) {
                            ToastUtil.showShortToastCenter(msg);
                        }
                    });
                }
            });
        } else {
            // A null listener also removes initData's placeholder, so a tap on a filled industry
            // does nothing at all.
            consultingTvIndustry.setOnClickListener(null);
        }
        if (consultingEtLegal.getText().toString().isEmpty()) {
            MyTextUtil.editFocusable(consultingEtLegal, true);
        } else {
            MyTextUtil.editFocusable(consultingEtLegal, false);
        }
        if (consultingEtAddress.getText().toString().isEmpty()) {
            MyTextUtil.editFocusable(consultingEtAddress, true);
        } else {
            MyTextUtil.editFocusable(consultingEtAddress, false);
        }
        if (consultingEtMoney.getText().toString().isEmpty()) {
            MyTextUtil.editFocusable(consultingEtMoney, true);
        } else {
            MyTextUtil.editFocusable(consultingEtMoney, false);
        }
        if (consultingEtScope.getText().toString().isEmpty()) {
            MyTextUtil.editFocusable(consultingEtScope, true);
        } else {
            MyTextUtil.editFocusable(consultingEtScope, false);
        }
        if (consultingTvData1.getText().toString().isEmpty()) {
            consultingTvData1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null second argument gives the picker no preselected date.
                    PickerTool.showYMD(ConsultingActivity.this, null, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // The picked Date is passed as epoch milliseconds to
                            // TimeUtil.timeStamp2Date, and the formatted text is what gets
                            // submitted.
                            consultingTvData1.setText(TimeUtil.timeStamp2Date(date.getTime()));
                            // Picking the first date also fills the second one, but only while the
                            // second is still empty, so a date already entered there is kept.
                            if (consultingTvData2.getText().toString().isEmpty()) {
                                consultingTvData2.setText(TimeUtil.timeStamp2Date(date.getTime()));
                            }
                        }
                    });
                }
            });
        } else {
            consultingTvData1.setOnClickListener(null);
        }
        if (consultingTvData2.getText().toString().isEmpty()) {
            consultingTvData2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PickerTool.showYMD(ConsultingActivity.this, null, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            consultingTvData2.setText(TimeUtil.timeStamp2Date(date.getTime()));
                        }
                    });
                }
            });
        } else {
            consultingTvData2.setOnClickListener(null);
        }
        if (consultingEtCode.getText().toString().isEmpty()) {
            MyTextUtil.editFocusable(consultingEtCode, true);
        } else {
            MyTextUtil.editFocusable(consultingEtCode, false);
        }
        // The choice between the two listeners is made only here. After an upload through
        // upDataImage sets imagePath, the tap keeps opening the selector until initFocusable runs
        // again. The viewer branch reads imagePath at tap time.
        if (StringUtil.getString(imagePath).isEmpty()) {
            consultingImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chosen photo comes back through onActivityResult under CODE_1000 and is
                    // uploaded from there.
                    MyImageUtil.selectPhotoAlone(ConsultingActivity.this, MyCode.CODE_1000, "营业执照");
                }
            });
        } else {
            consultingImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyImageUtil.lookBigPhoto(ConsultingActivity.this, imagePath);
                }
            });
        }
        if (consultingEtTaxpayer.getText().toString().isEmpty()) {
            MyTextUtil.editFocusable(consultingEtTaxpayer, true);
        } else {
            MyTextUtil.editFocusable(consultingEtTaxpayer, false);
        }
        if (consultingTvNature.getText().toString().isEmpty()) {
            consultingTvNature.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PickerTool.showItemPayTaxes(ConsultingActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 indexes the payTaxes array given to the picker.
                            consultingTvNature.setText(PickerTool.payTaxes[options1]);
                        }
                    });
                }
            });
        } else {
            consultingTvNature.setOnClickListener(null);
        }
        if (consultingEtTax.getText().toString().isEmpty()) {
            MyTextUtil.editFocusable(consultingEtTax, true);
        } else {
            MyTextUtil.editFocusable(consultingEtTax, false);
        }
        if (consultingEtSpecial.getText().toString().isEmpty()) {
            MyTextUtil.editFocusable(consultingEtSpecial, true);
        } else {
            MyTextUtil.editFocusable(consultingEtSpecial, false);
        }
        if (consultingEtYearMoney.getText().toString().isEmpty()) {
            MyTextUtil.editFocusable(consultingEtYearMoney, true);
        } else {
            MyTextUtil.editFocusable(consultingEtYearMoney, false);
        }
    }

    /**
     * Placeholder listener used by initData. It toasts only while companyId is empty and does
     * nothing once a company is selected.
     */
    private void onClick(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (companyId.isEmpty()) {
                    ToastUtil.showShortToastCenter("请选择公司后进行操作");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the photo request, only a RESULT_OK with data is handled, and only the first path in
        // the "result" list is uploaded.
        if (requestCode == MyCode.CODE_1000) {
            if (resultCode == RESULT_OK && data != null) {
                upDataImage(data.getStringArrayListExtra("result").get(0));
            }
        } else if (requestCode == MyCode.CODE_1150) {
            // The list is reloaded whatever resultCode AddCompanyActivity returns, so coming back
            // with Back also refreshes it.
            getCompanyList();
        }
    }

    /**
     * 上传图片
     */
    public void upDataImage(String path) {
        // Shows the loading dialog for the upload; all three callbacks hide it.
        showLoadDialog();
        MyRequest.upImage(this, SpHelper.getString(this, "userAccessToken"), path, new RequestCallBack() {
            @Override
            public void response(int code, String msg) {
                Log.e("上传图片: ", msg);
                hideLoading();
                try {
                    if (code == 900) {
                        // With code 900 the response body is the stored image path. It replaces
                        // imagePath, which upDataConsulting checks and submits, and it is shown in
                        // the ImageView.
                        imagePath = msg;
                        MyGlide.loadImage(ConsultingActivity.this, msg, consultingImage);
                    } else {
                        ToastUtil.showShortToastCenter(msg);
                    }
                } catch (Exception e) {
                    // hideLoading already ran before the try, so this second call only repeats it
                    // if loading the image throws.
                    hideLoading();
                    e.printStackTrace();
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

}
