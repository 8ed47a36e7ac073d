/*
 * Connects the views of the consulting screen's layout to fields of a ConsultingActivity and sends
 * three clicks to its onViewClicked. The constructor finds every view by id in the given root and
 * fails at once if one is missing or of the wrong type. unbind must then be called once to clear
 * those fields and remove the listeners. Only unbind undoes what the constructor set up, so each
 * instance binds one activity for one lifetime.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

/**
 * Keeps the target and the three clickable views so that unbind can detach listeners from exactly
 * the views the constructor touched.
 */
public class ConsultingActivity_ViewBinding implements Unbinder {
  private ConsultingActivity target;

  private View titleBarCloseView;

  private View consultingTvNameView;

  private View consultingTvCommitView;

  public ConsultingActivity_ViewBinding(ConsultingActivity target) {
    // Searches from the window's decor view, so every view of the activity is in reach. The layout
    // must already be set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultingActivity_ViewBinding(final ConsultingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the named class. The quoted
    // text names the field in that error message.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.consultingEtPartner = Utils.findRequiredViewAsType(source, R.id.consulting_et_partner, "field 'consultingEtPartner'", EditText.class);
    target.consultingTvIndustry = Utils.findRequiredViewAsType(source, R.id.consulting_tv_industry, "field 'consultingTvIndustry'", TextView.class);
    target.consultingEtLegal = Utils.findRequiredViewAsType(source, R.id.consulting_et_legal, "field 'consultingEtLegal'", EditText.class);
    target.consultingEtAddress = Utils.findRequiredViewAsType(source, R.id.consulting_et_address, "field 'consultingEtAddress'", EditText.class);
    target.consultingEtMoney = Utils.findRequiredViewAsType(source, R.id.consulting_et_money, "field 'consultingEtMoney'", EditText.class);
    target.consultingEtScope = Utils.findRequiredViewAsType(source, R.id.consulting_et_scope, "field 'consultingEtScope'", EditText.class);
    target.consultingTvData1 = Utils.findRequiredViewAsType(source, R.id.consulting_tv_data_1, "field 'consultingTvData1'", TextView.class);
    target.consultingTvData2 = Utils.findRequiredViewAsType(source, R.id.consulting_tv_data_2, "field 'consultingTvData2'", TextView.class);
    target.consultingEtCode = Utils.findRequiredViewAsType(source, R.id.consulting_et_code, "field 'consultingEtCode'", EditText.class);
    target.consultingImage = Utils.findRequiredViewAsType(source, R.id.consulting_image, "field 'consultingImage'", ImageView.class);
    target.consultingEtTaxpayer = Utils.findRequiredViewAsType(source, R.id.consulting_et_taxpayer, "field 'consultingEtTaxpayer'", EditText.class);
    target.consultingTvNature = Utils.findRequiredViewAsType(source, R.id.consulting_tv_nature, "field 'consultingTvNature'", TextView.class);
    target.consultingEtTax = Utils.findRequiredViewAsType(source, R.id.consulting_et_tax, "field 'consultingEtTax'", EditText.class);
    target.consultingEtSpecial = Utils.findRequiredViewAsType(source, R.id.consulting_et_special, "field 'consultingEtSpecial'", EditText.class);
    target.consultingEtYearMoney = Utils.findRequiredViewAsType(source, R.id.consulting_et_year_money, "field 'consultingEtYearMoney'", EditText.class);
    target.consultingEtDetail = Utils.findRequiredViewAsType(source, R.id.consulting_et_detail, "field 'consultingEtDetail'", EditText.class);
    target.consultingEtUsername = Utils.findRequiredViewAsType(source, R.id.consulting_et_username, "field 'consultingEtUsername'", EditText.class);
    // The close button gets a listener but no field on the target, so only this stored reference
    // lets unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    titleBarCloseView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession, so a
    // fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked, which must tell the views apart by
        // their id.
        target.onViewClicked(p0);
      }
    });
    // The name and commit views are both a field and a click source. Each is found once, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.consulting_tv_name, "field 'consultingTvName' and method 'onViewClicked'");
    target.consultingTvName = Utils.castView(view, R.id.consulting_tv_name, "field 'consultingTvName'", TextView.class);
    consultingTvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consulting_tv_commit, "field 'consultingTvCommit' and method 'onViewClicked'");
    target.consultingTvCommit = Utils.castView(view, R.id.consulting_tv_commit, "field 'consultingTvCommit'", TextView.class);
    consultingTvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultingActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once it is unbound.
    target.titleBarTitle = null;
    target.consultingTvName = null;
    target.consultingEtPartner = null;
    target.consultingTvIndustry = null;
    target.consultingEtLegal = null;
    target.consultingEtAddress = null;
    target.consultingEtMoney = null;
    target.consultingEtScope = null;
    target.consultingTvData1 = null;
    target.consultingTvData2 = null;
    target.consultingEtCode = null;
    target.consultingImage = null;
    target.consultingEtTaxpayer = null;
    target.consultingTvNature = null;
    target.consultingEtTax = null;
    target.consultingEtSpecial = null;
    target.consultingEtYearMoney = null;
    target.consultingEtDetail = null;
    target.consultingEtUsername = null;
    target.consultingTvCommit = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable after unbind.
    titleBarCloseView.setOnClickListener(null);
    titleBarCloseView = null;
    consultingTvNameView.setOnClickListener(null);
    consultingTvNameView = null;
    consultingTvCommitView.setOnClickListener(null);
    consultingTvCommitView = null;
  }
}
