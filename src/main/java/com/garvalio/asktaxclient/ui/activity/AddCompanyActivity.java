/*
 * Collects a new company's registration and tax details in a form, uploads a business licence
 * photo and keeps a list of related companies that are added and edited on a separate screen, then
 * sends everything in one request. initData sets up the confirm dialog and fetches the
 * industry-type list. That list feeds both the industry picker and the related-company screen.
 * onViewClicked handles the pickers, photo selection and submit. onActivityResult merges
 * related-company results into addCompanybeans and passes a picked photo to upDataImage, whose
 * server reply is stored in imagePath. Submission runs after the form checks pass and the user
 * confirms the dialog.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.adapter.AddCompanyAdapter;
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
import com.garvalio.asktaxclient.widget.DialogUtil;
import com.garvalio.asktaxclient.widget.MyListView;
import com.garvalio.asktaxclient.widget.PickerTool;
import com.siberiadante.customdialoglib.CustomDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** 新增公司*/
public class AddCompanyActivity extends BaseActivity {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.add_company_et_name)
    EditText addCompanyEtName;
    @BindView(R.id.add_company_et_business)
    EditText addCompanyEtBusiness;
    @BindView(R.id.add_company_et_legal)
    EditText addCompanyEtLegal;
    @BindView(R.id.add_company_et_sale)
    EditText addCompanyEtSale;
    @BindView(R.id.add_company_et_relation)
    EditText addCompanyEtRelation;
    @BindView(R.id.add_company_et_site)
    EditText addCompanyEtSite;
    @BindView(R.id.add_company_et_scope)
    EditText addCompanyEtScope;
    @BindView(R.id.add_company_et_money)
    EditText addCompanyEtMoney;
    @BindView(R.id.add_company_et_manager)
    EditText addCompanyEtManager;
    @BindView(R.id.add_company_et_code)
    EditText addCompanyEtCode;
    @BindView(R.id.add_company_et_number)
    EditText addCompanyEtNumber;
    @BindView(R.id.add_company_et_authorities)
    EditText addCompanyEtAuthorities;
    @BindView(R.id.add_company_tv_data_1)
    TextView addCompanyTvData1;
    @BindView(R.id.add_company_tv_data_2)
    TextView addCompanyTvData2;
    @BindView(R.id.add_company_tv_type)
    TextView addCompanyTvType;
    @BindView(R.id.add_company_tv_nature)
    TextView addCompanyTvNature;
    @BindView(R.id.add_company_image)
    ImageView addCompanyImage;
    @BindView(R.id.add_company_my_list_view)
    MyListView addCompanyMyListView;
    @BindView(R.id.add_company_lin_bottom)
    LinearLayout addCompanyLinBottom;

    /**
     * Holds the server's reply from a successful upload, not the local file path. It stays null
     * until upDataImage gets status 900, so the submit check reads it through
     * StringUtil.getString.
     */
    private String imagePath;//营业执照
    /**
     * Stays null until companyType answers with status 900 and the body parses as a string array.
     * The industry picker and both launches of the related-company screen read this same list.
     */
    private List<String> list;//行业类型


    /**
     * The adapter is built over this same list instance, so each add, remove or set here must be
     * followed by notifyDataSetChanged to refresh the rows. The whole list is sent with the
     * submission.
     */
    private List<AddCompanybean> addCompanybeans = new ArrayList<>();

    private AddCompanyAdapter addCompanyAdapter;

    /**
     * Set by the adapter's edit callback before the related-company screen opens. onActivityResult
     * uses it to remove or replace that row, so it must point at the row that was opened.
     */
    private int index;//当前编辑下标
    private DialogUtil dialogUtil;

    /**
     * Nothing here changes it, so every submission sends "0" as the id.
     */
    private int id = 0;

    protected int getLayoutId() {
        return R.layout.activity_add_company;
    }

    protected void initView() {
        titleBarTitle.setText("添加公司");
    }

    protected void initData() {
        // The dialog must exist before the submit branch calls showDialogCancel and getDialog.
        dialogUtil = new DialogUtil();
        dialogUtil.initDialog(this);
        getCompanyType();
    }

    /**
     * Shows the loader and requests industry types with the stored access token; each callback
     * hides the loader again. Each call also builds a new adapter over addCompanybeans and rebinds
     * it, so existing related-company rows survive a retry.
     */
    private void getCompanyType() {
        showLoadDialog();
        MyRequest.companyType(this, SpHelper.getString(this, "userAccessToken"), new RequestCallBack() {
            @Override
            public void response(int ret, String msg) {
                Log.e("获取公司类型: ", msg + "====");
                hideLoading();
                // Only status 900 is parsed. If parsing throws, list keeps its earlier value,
                // which may still be null.
                if(ret == 900){
                    try {
                        list = JSON.parseArray(msg, String.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(int ret, String msg) {
                hideLoading();
            }

            @Override
            public void noNetwork(String msg) {
                hideLoading();
            }
        });

        //管理关联企业
        addCompanyAdapter = new AddCompanyAdapter(addCompanybeans);
        addCompanyMyListView.setAdapter(addCompanyAdapter);
        // Opens the related-company screen in edit mode with the tapped bean and the industry
        // list. It uses the same request code as adding, so the result code alone tells
        // onActivityResult what happened.
        addCompanyAdapter.setOnItemEditClickListenter(new AddCompanyAdapter.OnItemEditClickListenter() {
            @Override
            public void setEditClickListenter(int position) {
                index = position;
                startActivityForResult(new Intent(AddCompanyActivity.this, AddRelevanceActivity.class).putExtra("list", (Serializable) list).putExtra("companybean", addCompanybeans.get(position)).putExtra("edit", true), MyCode.CODE_1150);
            }
        });
    }

    protected void initListener() {
        addCompanyEtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit of the credit code overwrites the taxpayer number field. For example,
            // typing "9131" into addCompanyEtNumber leaves "9131" in addCompanyEtCode, so a manual
            // change to the code field is lost at the next keystroke.
            @Override
            public void afterTextChanged(Editable s) {
                //识别号与代码一致
                addCompanyEtCode.setText(s.toString());
            }
        });
    }

    /**
     * A single handler serves the close button, both date fields, both pickers, the add-related
     * button, submit and the licence image.
     */
    @OnClick({R.id.title_bar_close,R.id.add_company_tv_data_1, R.id.add_company_tv_data_2, R.id.add_company_tv_type, R.id.add_company_tv_nature, R.id.add_company_tv_add, R.id.add_company_tv_up_data, R.id.add_company_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.add_company_tv_data_1:
                // Picking the registration date also fills the establishment date, so the second
                // date defaults to the first. Picking the second date afterwards changes only the
                // second.
                PickerTool.showYMD(this, null, new com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        addCompanyTvData1.setText(TimeUtil.timeStamp2Date(date.getTime()));
                        addCompanyTvData2.setText(TimeUtil.timeStamp2Date(date.getTime()));
                    }
                });
                break;
            case R.id.add_company_tv_data_2:
                PickerTool.showYMD(this, null, new com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        addCompanyTvData2.setText(TimeUtil.timeStamp2Date(date.getTime()));
                    }
                });
                break;
            case R.id.add_company_tv_type:
                // A null list means the type fetch has not yet succeeded, so the user is told to
                // wait and the fetch is started again.
                if(list == null){
                    ToastUtil.showShortToastCenter("暂未获取到行业信息，请稍后再试");
                    getCompanyType();
                    return;
                }
                if(list.size() == 0){
                    ToastUtil.showShortToastCenter("暂无行业信息，请添加后再试");
                    return;
                }
                // options1 is the index of the chosen entry in list, so the text shown is the list
                // element itself.
                PickerTool.showItem(this, list, new com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        addCompanyTvType.setText(list.get(options1));
                    }
                });
                break;
            case R.id.add_company_tv_nature:
                // The chosen index is read from PickerTool.payTaxes, the array this picker
                // displays.
                PickerTool.showItemPayTaxes(this, new com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        addCompanyTvNature.setText(PickerTool.payTaxes[options1]);
                    }
                });
                break;
            case R.id.add_company_tv_add:
                //关联公司
                startActivityForResult(new Intent(this, AddRelevanceActivity.class).putExtra("list", (Serializable) list), MyCode.CODE_1150);
                break;
            case R.id.add_company_tv_up_data:
                //提交
                if(addCompanyEtName.getText().toString().isEmpty()){
                    ToastUtil.showShortToastCenter("请填写公司名称");
                    return;
                }
                if(addCompanyTvType.getText().toString().isEmpty()){
                    ToastUtil.showShortToastCenter("请选择行业类型");
                    return;
                }
                if(addCompanyEtLegal.getText().toString().isEmpty()){
                    ToastUtil.showShortToastCenter("请填写法定代表人");
                    return;
                }
                if(addCompanyEtSite.getText().toString().isEmpty()){
                    ToastUtil.showShortToastCenter("请输入注册地址");
                    return;
                }
                if(addCompanyEtMoney.getText().toString().isEmpty()){
                    ToastUtil.showShortToastCenter("请输入注册资本");
                    return;
                }
                if(addCompanyEtScope.getText().toString().isEmpty()){
                    ToastUtil.showShortToastCenter("请输入经营范围");
                    return;
                }
                if(addCompanyTvData1.getText().toString().isEmpty()){
                    ToastUtil.showShortToastCenter("请选择注册日期");
                    return;
                }
                if(addCompanyTvData2.getText().toString().isEmpty()){
                    ToastUtil.showShortToastCenter("请选择成立日期");
                    return;
                }
                if(addCompanyEtNumber.getText().toString().isEmpty()){
                    ToastUtil.showShortToastCenter("请填写社会信用代码");
                    return;
                }
                // The licence counts as uploaded only once upDataImage has stored the server's
                // reply. Picking a photo whose upload fails leaves this check failing.
                if(StringUtil.getString(imagePath).isEmpty()){
                    ToastUtil.showShortToastCenter("请上传营业执照");
                    return;
                }
                if(addCompanyEtCode.getText().toString().isEmpty()){
                    ToastUtil.showShortToastCenter("请输入纳税人识别号");
                    return;
                }
                if(addCompanyTvNature.getText().toString().isEmpty()){
                    ToastUtil.showShortToastCenter("请选择纳税人性质");
                    return;
                }
                if(addCompanyEtAuthorities.getText().toString().isEmpty()){
                    ToastUtil.showShortToastCenter("请输入主管税务机关");
                    return;
                }
                if(addCompanyEtManager.getText().toString().isEmpty()){
                    ToastUtil.showShortToastCenter("请输入专管员");
                    return;
                }
                if(addCompanyEtSale.getText().toString().isEmpty()){
                    ToastUtil.showShortToastCenter("请输入年实际销售额");
                    return;
                }

                // The click listener is set again on the dialog held by dialogUtil each time
                // submit is pressed. Cancel only dismisses it; save dismisses it and then sends
                // the form.
                dialogUtil.showDialogCancel("确定提交吗？");
                dialogUtil.getDialog().setOnDialogItemClickListener(new CustomDialog.OnCustomDialogItemClickListener() {
                    @Override
                    public void OnCustomDialogItemClick(CustomDialog dialog, View view) {
                        switch (view.getId()){
                            case R.id.dialog_message_cancel:
                                dialogUtil.getDialog().dismiss();
                                break;
                            case R.id.dialog_message_save:
                                dialogUtil.getDialog().dismiss();
                                //提交信息
                                addCompanyData();
                                break;
                        }
                    }
                });
                break;
            case R.id.add_company_image:
                //上传营业执照
                MyImageUtil.selectPhotoAlone(this, MyCode.CODE_1000, "营业执照");
                break;
        }
    }

    /**
     * Reads every field at call time and sends them with the token, id, uploaded image path and
     * the related-company list. The server message is toasted on every outcome, and only status
     * 900 closes the screen.
     */
    private void addCompanyData() {
        showLoadDialog();
        MyRequest.addCompanyList(this,  SpHelper.getString(this, "userAccessToken"),String.valueOf(id),
                addCompanyEtName.getText().toString(), addCompanyTvType.getText().toString(), addCompanyEtLegal.getText().toString(),addCompanyEtSite.getText().toString(), addCompanyEtMoney.getText().toString(), addCompanyEtScope.getText().toString(), addCompanyTvData1.getText().toString(), addCompanyTvData2.getText().toString(),addCompanyEtNumber.getText().toString(),
                StringUtil.getString(imagePath), addCompanyEtCode.getText().toString(), addCompanyTvNature.getText().toString(), addCompanyEtAuthorities.getText().toString(), addCompanyEtManager.getText().toString(), addCompanyEtSale.getText().toString(), addCompanyEtRelation.getText().toString(), addCompanyEtBusiness.getText().toString(), addCompanybeans, new RequestCallBack() {
                    @Override
                    public void response(int ret, String msg) {
                        hideLoading();
                        try {
                            ToastUtil.showShortToastCenter(msg);
                            if(ret == 900){
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(int ret, String msg) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two request codes arrive here: CODE_1150 from the related-company screen and CODE_1000
        // from the photo picker.
        if(requestCode == MyCode.CODE_1150){
            //获取关联信息
            switch (resultCode){
                case MyCode.CODE_1110:
                    //添加
                    AddCompanybean addCompanybean = (AddCompanybean) data.getSerializableExtra("companybean");
                    addCompanybeans.add(addCompanybean);
                    addCompanyAdapter.notifyDataSetChanged();
                    break;
                case MyCode.CODE_1120:
                    //删除
                    Log.e("onActivityResult: ", "shanchu删除");
                    addCompanybeans.remove(index);
                    addCompanyAdapter.notifyDataSetChanged();
                    break;
                case MyCode.CODE_1100:
                    //编辑
                    AddCompanybean addCompanybean2 = (AddCompanybean) data.getSerializableExtra("companybean");
                    addCompanybeans.set(index, addCompanybean2);
                    addCompanyAdapter.notifyDataSetChanged();
                    break;
            }
            // Runs after every related-company result. For example, deleting the only row hides
            // the bottom section and clears the relation and business fields, so stale values are
            // not submitted without any related company.
            if(addCompanybeans.size() != 0){
                addCompanyLinBottom.setVisibility(View.VISIBLE);
            }else {
                addCompanyLinBottom.setVisibility(View.GONE);
                addCompanyEtRelation.getText().clear();
                addCompanyEtBusiness.getText().clear();
            }
        }else if(requestCode == MyCode.CODE_1000){
            //上传的图片
            if(resultCode == RESULT_OK && data != null){
                //获取拍照图片返回值
                List<String> filePaths = data.getStringArrayListExtra("result");
                upDataImage(filePaths.get(0));
            }
        }
    }

    /**
     * The parameter is the local file and shadows the field, which is why the reply is assigned
     * through AddCompanyActivity.this. On status 900 the reply becomes the stored path and is
     * loaded into the preview. Any other status shows the reply as a toast.
     */
    public void upDataImage(String imagePath){
        showLoadDialog();
        MyRequest.upImage(this, SpHelper.getString(this, "userAccessToken"), imagePath, new RequestCallBack() {
            @Override
            public void response(int ret, String msg) {
                Log.e("上传图片: ", msg);
                hideLoading();
                try {
                    if(ret == 900){
                        AddCompanyActivity.this.imagePath = msg;
                        MyGlide.loadImage(AddCompanyActivity.this, msg, addCompanyImage);
                    }else {
                        ToastUtil.showShortToastCenter(msg);
                    }
                } catch (Exception e) {
                    hideLoading();
                    e.printStackTrace();
                }
            }

            @Override
            public void error(int ret, String msg) {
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
