/*
 * Shows an agreement screen whose kind comes from the int extra "type" in the launching intent.
 * initView turns that extra into a string. initData sends it, together with RegisterActivity.code,
 * through MyRequest.userRegisterProtocol, and the callback fills the title and rich-text content
 * from the JSON reply. A result code of 900 counts as success; any other code, an error or no
 * network hides the loading dialog and shows the message as a toast.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.BaseActivity;
import com.garvalio.asktaxclient.network.MyRequest;
import com.garvalio.asktaxclient.network.RequestCallBack;
import com.garvalio.asktaxclient.util.StringUtil;
import com.garvalio.asktaxclient.util.ToastUtil;
import com.zzhoujay.richtext.RichText;

import org.json.JSONObject;

public class ProtocolActivity extends BaseActivity {
  @BindView(R.id.protocol_company)
  TextView protocolCompany;
  @BindView(R.id.protocol_company_1)
  TextView protocolCompany1;
  @BindView(R.id.protocol_content)
  TextView protocolContent;

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.protocol_title)
    TextView protocolTitle;

  private String type;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_protocol;
  }

  @Override
  protected void initView() {
      // A missing extra defaults to 0 before conversion; the string form is compared with "1"
      // later on.
      type = StringUtil.getString(getIntent().getIntExtra("type", 0));
  }

  @Override
  protected void initData() {
    showLoadDialog();
    // RegisterActivity.code is a static read, so its value is whatever was there when this screen
    // loaded.
    MyRequest.userRegisterProtocol(this, type,StringUtil.getString( RegisterActivity.code), new RequestCallBack() {
      @Override
      public void response(int code, String message) {
        Log.e("协议: ", message);
        hideLoading();
        // Only 900 is parsed. Every other code's message goes straight to a toast.
        if (code == 900) {
          try {
            JSONObject jsonObject = new JSONObject(message);


            JSONObject about = jsonObject.getJSONObject("about");
            titleBarTitle.setText(about.getString("title"));

            // Only type "1" with a non-empty financialName shows the two company lines; the second
            // embeds the name in a fixed authorization sentence. A missing key makes getString
            // throw, which jumps to the catch and skips rendering the content.
            if(type.equals("1")&&!jsonObject.getString("financialName").isEmpty()){
              protocolCompany.setVisibility(View.VISIBLE);
              protocolCompany1.setVisibility(View.VISIBLE);
              protocolCompany.setText(jsonObject.getString("financialName"));
              protocolCompany1.setText("兹授权"+jsonObject.getString("financialName")+"利用安泰企业家服务平台相关资源为客户公司全称提供涉税风险管理服务");
            }

            // The content is rendered as rich text, so markup in the "content" value is
            // interpreted rather than shown literally.
            RichText.from(about.getString("content")).into(protocolContent);

          } catch (Exception e) {
            e.printStackTrace();
          }
        } else {
          ToastUtil.showShortToastCenter(message);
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

  @Override
  protected void initListener() {

  }

  /**
   * Bound through the view binding class; it takes no View because only the close button uses it.
   */
  @OnClick(R.id.title_bar_close)
  public void onViewClicked() {
    finish();
  }
}
