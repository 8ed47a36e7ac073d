/*
 * Collects, shows or locks the details of one related company, passing them back to the caller
 * through the activity result. initView reads the launch extras "list" (industry names), "edit",
 * "companybean" and "manage" to choose a mode. With "edit" false it starts a blank record. With
 * "edit" true and a record whose id is 0, the record stays editable and can be deleted. Any other
 * edited record is read-only. Save checks every field and copies the views into the bean. Picking
 * a licence photo starts an upload, and save needs the image address that upload stores.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.bean.AddCompanybean;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.MyCode;
import com.garvalio.asktaxclient.util.MyGlide;
import com.garvalio.asktaxclient.util.MyImageUtil;
import com.garvalio.asktaxclient.util.SpHelper;
import com.garvalio.asktaxclient.util.StringUtil;
import com.garvalio.asktaxclient.util.TimeUtil;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.garvalio.asktaxclient.widget.PickerTool;

import java.util.Date;
import java.util.List;

public class AddRelevanceActivity extends BaseActivity {


    @BindView(R.id.add_relevance_et_name)
    EditText addRelevanceEtName;
    @BindView(R.id.add_relevance_iv_type)
    ImageView addRelevanceIvType;
    @BindView(R.id.add_relevance_tv_type)
    TextView addRelevanceTvType;
    @BindView(R.id.add_relevance_et_legal)
    EditText addRelevanceEtLegal;
    @BindView(R.id.add_relevance_et_site)
    EditText addRelevanceEtSite;
    @BindView(R.id.add_relevance_et_money)
    EditText addRelevanceEtMoney;
    @BindView(R.id.add_relevance_et_scope)
    EditText addRelevanceEtScope;
    @BindView(R.id.add_relevance_tv_data_1)
    TextView addRelevanceTvData1;
    @BindView(R.id.add_relevance_tv_data_2)
    TextView addRelevanceTvData2;
    @BindView(R.id.add_relevance_et_number)
    EditText addRelevanceEtNumber;
    @BindView(R.id.add_relevance_image)
    ImageView addRelevanceImage;
    @BindView(R.id.add_relevance_et_code)
    EditText addRelevanceEtCode;
    @BindView(R.id.add_relevance_tv_nature)
    TextView addRelevanceTvNature;
    @BindView(R.id.add_relevance_et_authorities)
    EditText addRelevanceEtAuthorities;
    @BindView(R.id.add_relevance_et_manager)
    EditText addRelevanceEtManager;
    @BindView(R.id.add_relevance_et_sale)
    EditText addRelevanceEtSale;
    @BindView(R.id.title_bar_close)
    ImageView titleBarClose;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.add_relevance_tv_up_data)
    TextView addRelevanceTvUpData;
    @BindView(R.id.add_relevance_tv_delete)
    TextView addRelevanceTvDelete;
    @BindView(R.id.title_bar_close_tv)
    TextView titleBarCloseTv;
    /**
     * Industry names from the "list" extra; stays null when the extra is absent, and the picker
     * index options1 is used directly as a position in it.
     */
    private List<String> list;
    /**
     * The record this screen works on; save overwrites its text fields from the views, while id is
     * never touched here and codeImg is only set by a successful upload.
     */
    private AddCompanybean companybean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_relevance;
    }

    @Override
    protected void initView() {
        // Unchecked cast: the extra must be a serializable List of String, and the pickers guard
        // against it being null.
        list = (List<String>) getIntent().getSerializableExtra("list");
        if (getIntent().getBooleanExtra("edit", false)) {//非添加
            // A caller that passes "edit" true must also pass "companybean", since every following
            // line dereferences it.
            companybean = (AddCompanybean) getIntent().getSerializableExtra("companybean");
            addRelevanceEtName.setText(StringUtil.getString(companybean.getName()));
            addRelevanceTvType.setText(StringUtil.getString(companybean.getIndustry()));
            addRelevanceEtLegal.setText(StringUtil.getString(companybean.getLeader()));
            addRelevanceEtNumber.setText(StringUtil.getString(companybean.getCode()));
            addRelevanceEtSite.setText(StringUtil.getString(companybean.getAddress()));
            addRelevanceEtMoney.setText(StringUtil.getString(companybean.getRegMoney()));
            addRelevanceEtScope.setText(StringUtil.getString(companybean.getBusiness()));
            addRelevanceTvData1.setText(StringUtil.getString(companybean.getRegTime()));
            addRelevanceTvData2.setText(StringUtil.getString(companybean.getCreateTime()));
            addRelevanceEtNumber.setText(StringUtil.getString(companybean.getCode()));
            addRelevanceEtCode.setText(StringUtil.getString(companybean.getTaxpayersNum()));
            addRelevanceTvNature.setText(StringUtil.getString(companybean.getTaxPayersType()));
            addRelevanceEtAuthorities.setText(StringUtil.getString(companybean.getTaxpayersPart()));
            addRelevanceEtManager.setText(StringUtil.getString(companybean.getTaxName()));
            addRelevanceEtSale.setText(StringUtil.getString(companybean.getYearMoney()));
            // Shows the stored licence image; the same address is what the save check later
            // requires.
            MyGlide.loadImage(this, StringUtil.getString(companybean.getCodeImg()), addRelevanceImage);

            if (companybean.getId() == 0) {//第一次添加 没有id  可以编辑
                // An unsaved record keeps full editing: text close button, visible delete and
                // save, and TypeListener wires the pickers and input listeners.
                titleBarClose.setVisibility(View.GONE);
                titleBarCloseTv.setVisibility(View.VISIBLE);
                titleBarTitle.setText("关联方公司");
                addRelevanceTvDelete.setVisibility(View.VISIBLE);
                addRelevanceTvUpData.setVisibility(View.VISIBLE);
                addRelevanceTvUpData.setText("保存");
                TypeListener();
            } else {//选择的关联方 可以进行管理 不能编辑
                // "manage" only changes the title bar (icon close button and a different title);
                // the fields are locked in both branches.
                if (getIntent().getBooleanExtra("manage", false)) {//manage 管理的
                    titleBarClose.setVisibility(View.VISIBLE);
                    titleBarCloseTv.setVisibility(View.GONE);
                    titleBarTitle.setText("公司详情");
                } else {
                    titleBarClose.setVisibility(View.GONE);
                    titleBarCloseTv.setVisibility(View.VISIBLE);
                    titleBarTitle.setText("关联方公司");
                }
                addRelevanceTvDelete.setVisibility(View.GONE);
                addRelevanceTvUpData.setVisibility(View.GONE);
                // Hiding the industry arrow, together with never calling TypeListener, leaves the
                // industry text with no click action in this mode.
                addRelevanceIvType.setVisibility(View.GONE);
                // The EditTexts keep showing their values but cannot take focus, so nothing can be
                // typed into them.
                dataFocusable(addRelevanceEtName);
                dataFocusable(addRelevanceEtLegal);
                dataFocusable(addRelevanceEtNumber);
                dataFocusable(addRelevanceEtSite);
                dataFocusable(addRelevanceEtMoney);
                dataFocusable(addRelevanceEtScope);
                dataFocusable(addRelevanceEtCode);
                dataFocusable(addRelevanceEtAuthorities);
                dataFocusable(addRelevanceEtManager);
                dataFocusable(addRelevanceEtSale);
                // In read-only mode the licence image opens a large view of the stored address
                // instead of the photo picker.
                addRelevanceImage.setOnClickListener(new View.OnClickListener() {//查看大图
                    @Override
                    public void onClick(View v) {
                        MyImageUtil.lookBigPhoto(AddRelevanceActivity.this, StringUtil.getString(companybean.getCodeImg()));
                    }
                });
            }
        } else {//添加
            titleBarClose.setVisibility(View.GONE);
            titleBarCloseTv.setVisibility(View.VISIBLE);
            titleBarTitle.setText("关联方公司");
            // A fresh bean has id 0 and no image yet; delete stays hidden because there is nothing
            // to remove.
            companybean = new AddCompanybean();
            addRelevanceTvDelete.setVisibility(View.GONE);
            addRelevanceTvUpData.setVisibility(View.VISIBLE);
            TypeListener();
        }
    }

    /**
     * 事件监听
     */
    private void TypeListener() {
        addRelevanceIvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null list means the extra never arrived and an empty list means no industries
                // exist; only a non-empty list opens the picker.
                if (list == null) {
                    ToastUtil.showShortToastCenter("暂未获取到行业信息，请稍后再试");
                } else if (list.size() == 0) {
                    ToastUtil.showShortToastCenter("暂无行业信息，请添加后再试");
                } else {
                    PickerTool.showItem(AddRelevanceActivity.this, list, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 is the row chosen in the picker, used directly as an index
                            // into list.
                            addRelevanceTvType.setText(list.get(options1));
                        }
                    });
                }
            }
        });

        // Same behaviour as the arrow, so tapping either the icon or the text opens the industry
        // picker.
        addRelevanceTvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (list == null) {
                    ToastUtil.showShortToastCenter("暂未获取到行业信息，请稍后再试");
                } else if (list.size() == 0) {
                    ToastUtil.showShortToastCenter("暂无行业信息，请添加后再试");
                } else {
                    PickerTool.showItem(AddRelevanceActivity.this, list, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            addRelevanceTvType.setText(list.get(options1));
                        }
                    });
                }
            }
        });


        addRelevanceTvData1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing the registration date also copies the same day into the establishment
                // date, so the second field only needs changing when it differs.
                PickerTool.showYMD(AddRelevanceActivity.this, null, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        addRelevanceTvData1.setText(TimeUtil.timeStamp2Date(date.getTime()));
                        addRelevanceTvData2.setText(TimeUtil.timeStamp2Date(date.getTime()));

                    }
                });
            }
        });
        addRelevanceTvData2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking here changes only the establishment date; choosing the registration date
                // again afterwards overwrites it.
                PickerTool.showYMD(AddRelevanceActivity.this, null, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        addRelevanceTvData2.setText(TimeUtil.timeStamp2Date(date.getTime()));

                    }
                });
            }
        });
        // Each change to the credit code is copied into the taxpayer ID field, replacing anything
        // typed there. Example: typing the code "91A" fills the tax ID with "91A". Editing the tax
        // ID afterwards still works until the credit code changes again.
        addRelevanceEtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                addRelevanceEtCode.setText(s.toString());
            }
        });

        addRelevanceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the picker with request code CODE_1000, which onActivityResult matches
                // before uploading the chosen file.
                MyImageUtil.selectPhotoAlone(AddRelevanceActivity.this, MyCode.CODE_1000, "营业执照");
            }
        });


        addRelevanceTvNature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//纳税性质
                PickerTool.showItemPayTaxes(AddRelevanceActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes PickerTool.payTaxes, the array the picker was built
                        // from.
                        addRelevanceTvNature.setText(PickerTool.payTaxes[options1]);

                    }
                });
            }
        });
    }

    /**
     * Takes a TextView so it also accepts the EditText fields, which are subclasses.
     */
    private void dataFocusable(TextView tv) {
        tv.setFocusable(false);
        tv.setFocusableInTouchMode(false);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }


    /**
     * ButterKnife routes clicks on these four views here; the pickers and image are wired
     * separately in TypeListener and initView.
     */
    @OnClick({R.id.title_bar_close, R.id.title_bar_close_tv, R.id.add_relevance_tv_up_data, R.id.add_relevance_tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
            case R.id.title_bar_close_tv:
                // Finishing without setResult returns RESULT_CANCELED with no data, so the caller
                // receives no record.
                finish();
                break;
            case R.id.add_relevance_tv_up_data:
                // Checks run in screen order and stop at the first empty field, showing one toast;
                // text is not trimmed, so a field holding only spaces passes.
                if (addRelevanceEtName.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请填写公司名称");
                    return;
                }
                if (addRelevanceTvType.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请选择行业类型");
                    return;
                }
                if (addRelevanceEtLegal.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请填写法定代表人");
                    return;
                }
                if (addRelevanceEtSite.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请输入注册地址");
                    return;
                }
                if (addRelevanceEtMoney.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请输入注册资本");
                    return;
                }
                if (addRelevanceEtScope.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请输入经营范围");
                    return;
                }
                if (addRelevanceTvData1.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请选择注册日期");
                    return;
                }
                if (addRelevanceTvData2.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请选择成立日期");
                    return;
                }
                if (addRelevanceEtNumber.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请填写社会信用代码");
                    return;
                }
                // This check reads the bean rather than a view, so it passes only after a
                // successful upload has set codeImg, or when the loaded record already had one.
                if (companybean.getCodeImg().isEmpty()) {
                    ToastUtil.showShortToastCenter("请上传营业执照");
                    return;
                }
                if (addRelevanceEtCode.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请输入纳税人识别号");
                    return;
                }
                if (addRelevanceTvNature.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请输入纳税人性质");
                    return;
                }
                if (addRelevanceEtAuthorities.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请输入主管税务机关");
                    return;
                }
                if (addRelevanceEtManager.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请输入专管员");
                    return;
                }
                if (addRelevanceEtSale.getText().toString().isEmpty()) {
                    ToastUtil.showShortToastCenter("请输入年实际销售额");
                    return;
                }
                // The bean is written only after every check passes, so a failed save leaves it as
                // it was.
                companybean.setName(addRelevanceEtName.getText().toString());
                companybean.setIndustry(addRelevanceTvType.getText().toString());
                companybean.setLeader(addRelevanceEtLegal.getText().toString());
                companybean.setAddress(addRelevanceEtSite.getText().toString());
                companybean.setRegMoney(addRelevanceEtMoney.getText().toString());
                companybean.setBusiness(addRelevanceEtScope.getText().toString());
                companybean.setRegTime(addRelevanceTvData1.getText().toString());
                companybean.setCreateTime(addRelevanceTvData2.getText().toString());
                companybean.setCode(addRelevanceEtNumber.getText().toString());
                companybean.setTaxpayersNum(addRelevanceEtCode.getText().toString());
                companybean.setTaxPayersType(addRelevanceTvNature.getText().toString());
                companybean.setTaxpayersPart(addRelevanceEtAuthorities.getText().toString());
                companybean.setTaxName(addRelevanceEtManager.getText().toString());
                companybean.setYearMoney(addRelevanceEtSale.getText().toString());

                // The filled bean travels back under the same "companybean" key that initView
                // reads.
                Intent intent = new Intent();
                intent.putExtra("companybean", companybean);
                // The result code tells the caller whether this was an edit (CODE_1100) or a new
                // record (CODE_1110).
                if (getIntent().getBooleanExtra("edit", false)) {
                    setResult(MyCode.CODE_1100, intent);
                } else {
                    setResult(MyCode.CODE_1110, intent);
                }
                finish();
                break;

            case R.id.add_relevance_tv_delete:
                Log.e("onViewClicked: ", "删除数据点击事件");
                // The delete result carries no intent data, only the code CODE_1120.
                setResult(MyCode.CODE_1120);
                finish();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the licence request when it comes back with RESULT_OK and data. It uploads
        // the first path in the "result" list.
        if (requestCode == MyCode.CODE_1000 && resultCode == RESULT_OK && data != null) {//营业执照图片
            upDataImage(data.getStringArrayListExtra("result").get(0));
        }
    }

    public void upDataImage(String path) {
        // The loading dialog opens before the request, and every callback path below hides it
        // again.
        showLoadDialog();
        MyRequest.upImage(this, SpHelper.getString(this, "userAccessToken"), path, new RequestCallBack() {
            @Override
            public void response(int code, String content) {
                Log.e("上传图片: ", content);
                hideLoading();
                try {
                    // Only code 900 counts as success: content is then taken as the image address,
                    // stored in the bean for the save check and shown. Any other code shows
                    // content as a toast.
                    if (code == 900) {
                        companybean.setCodeImg(content);
                        MyGlide.loadImage(AddRelevanceActivity.this, content, addRelevanceImage);
                    } else {
                        ToastUtil.showShortToastCenter(content);
                    }
                } catch (Exception e) {
                    // Hides the dialog again if storing or displaying the result throws, so the
                    // screen is not left blocked.
                    hideLoading();
                    e.printStackTrace();
                }

            }

            @Override
            public void error(int code, String msg) {
                // Network errors and missing connectivity both end the loading state and show the
                // given message, leaving codeImg unchanged.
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
