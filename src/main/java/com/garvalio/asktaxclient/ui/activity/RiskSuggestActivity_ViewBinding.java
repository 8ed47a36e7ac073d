/*
 * Binds the views of RiskSuggestActivity's layout to its fields, connects two clicks to its
 * onViewClicked method, and undoes both on unbind. The constructor looks up each view by id under
 * a root view and assigns it into the activity. For the copy text and the title bar close button,
 * it installs a debouncing listener and keeps a reference to that view in a field. unbind can run
 * at most once after construction; it nulls every bound field and detaches both listeners so the
 * views no longer reach the activity.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.status.MultipleStatusView;
import com.garvalio.asktaxclient.widget.MyGridView;
import com.garvalio.asktaxclient.widget.MyListView;
import com.garvalio.asktaxclient.widget.NestedExpandaleListView;
import com.garvalio.asktaxclient.widget.ResizableImageView;

/**
 * Implements ButterKnife's Unbinder so the holder can release all of these bindings through one
 * call.
 */
public class RiskSuggestActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which also marks the bindings as cleared.
   */
  private RiskSuggestActivity target;

  /**
   * The copy text view, kept here so unbind can remove the click listener set on it.
   */
  private View view7f080268;

  /**
   * The title bar close view; it has no field in the activity, so this is the only reference used
   * to detach its listener.
   */
  private View view7f0802e9;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window; the
   * content layout must already be set, or the required lookups fail.
   */
  public RiskSuggestActivity_ViewBinding(RiskSuggestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws IllegalStateException, naming the quoted field or method, if the id
   * is absent under source or the view is not of the expected class. A layout change that drops or
   * retypes one of these views therefore fails here at bind time rather than later as a null
   * field.
   */
  public RiskSuggestActivity_ViewBinding(final RiskSuggestActivity target, View source) {
    this.target = target;

    // Scratch variable reused for the two views that also receive click listeners.
    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.riskSuggestIvLogo1 = Utils.findRequiredViewAsType(source, R.id.risk_suggest_iv_logo_1, "field 'riskSuggestIvLogo1'", ImageView.class);
    target.riskSuggestTvBookName = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_book_name, "field 'riskSuggestTvBookName'", TextView.class);
    target.riskSuggestTvCompanyNameTitle1 = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_company_name_title_1, "field 'riskSuggestTvCompanyNameTitle1'", TextView.class);
    target.riskSuggestIvLogo2 = Utils.findRequiredViewAsType(source, R.id.risk_suggest_iv_logo_2, "field 'riskSuggestIvLogo2'", ImageView.class);
    target.riskSuggestTvCompanyNameTitle2 = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_company_name_title_2, "field 'riskSuggestTvCompanyNameTitle2'", TextView.class);
    target.riskSuggestTvCompanyDetail = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_company_detail, "field 'riskSuggestTvCompanyDetail'", TextView.class);
    target.riskSuggestTvCompanyContent = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_company_content, "field 'riskSuggestTvCompanyContent'", TextView.class);
    target.riskSuggestTvSubjectCompanyContent = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_subject_company_content, "field 'riskSuggestTvSubjectCompanyContent'", TextView.class);
    // Custom types such as MyGridView are checked by class cast, so the layout must declare that
    // class or a subclass of it.
    target.riskSuggestMyGridView = Utils.findRequiredViewAsType(source, R.id.risk_suggest_my_grid_view, "field 'riskSuggestMyGridView'", MyGridView.class);
    target.riskSuggestTvSubjectCompanySystem = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_subject_company_system, "field 'riskSuggestTvSubjectCompanySystem'", TextView.class);
    target.riskSuggestTvSubjectCompanyBusiness = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_subject_company_business, "field 'riskSuggestTvSubjectCompanyBusiness'", TextView.class);
    target.riskSuggestExListShareholder = Utils.findRequiredViewAsType(source, R.id.risk_suggest_ex_list_shareholder, "field 'riskSuggestExListShareholder'", NestedExpandaleListView.class);
    target.riskSuggestExListCompany = Utils.findRequiredViewAsType(source, R.id.risk_suggest_ex_list_company, "field 'riskSuggestExListCompany'", NestedExpandaleListView.class);
    target.riskSuggestTvSubjectCompanyIncidenceRelation = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_subject_company_incidence_relation, "field 'riskSuggestTvSubjectCompanyIncidenceRelation'", TextView.class);
    target.riskSuggestTvSubjectCompanyIncidenceBusiness = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_subject_company_incidence_business, "field 'riskSuggestTvSubjectCompanyIncidenceBusiness'", TextView.class);
    target.riskSuggestTvSubjectCompanyMainIncome = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_subject_company_main_income, "field 'riskSuggestTvSubjectCompanyMainIncome'", TextView.class);
    target.riskSuggestTvSubjectCompanyMainExpend = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_subject_company_main_expend, "field 'riskSuggestTvSubjectCompanyMainExpend'", TextView.class);
    target.riskSuggestTvSubjectCompanyMainTrait = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_subject_company_main_trait, "field 'riskSuggestTvSubjectCompanyMainTrait'", TextView.class);
    target.riskSuggestTvSubjectCompanyApproval = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_subject_company_approval, "field 'riskSuggestTvSubjectCompanyApproval'", TextView.class);
    target.riskSuggestListSubjectAsset = Utils.findRequiredViewAsType(source, R.id.risk_suggest_list_subject_asset, "field 'riskSuggestListSubjectAsset'", MyListView.class);
    target.riskSuggestListSubjectAllot = Utils.findRequiredViewAsType(source, R.id.risk_suggest_list_subject_allot, "field 'riskSuggestListSubjectAllot'", MyListView.class);
    target.riskSuggestTvTaxpayerCategories = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_taxpayer_categories, "field 'riskSuggestTvTaxpayerCategories'", TextView.class);
    target.riskSuggestTvTaxpayerBank = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_taxpayer_bank, "field 'riskSuggestTvTaxpayerBank'", TextView.class);
    target.riskSuggestTvTaxpayerBankNumber = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_taxpayer_bank_number, "field 'riskSuggestTvTaxpayerBankNumber'", TextView.class);
    target.riskSuggestTvTaxpayerBankUsername = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_taxpayer_bank_username, "field 'riskSuggestTvTaxpayerBankUsername'", TextView.class);
    target.riskSuggestTvTaxpayerBankUserNumber = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_taxpayer_bank_user_number, "field 'riskSuggestTvTaxpayerBankUserNumber'", TextView.class);
    target.riskSuggestTvTaxpayerBankUserFda = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_taxpayer_bank_user_fda, "field 'riskSuggestTvTaxpayerBankUserFda'", TextView.class);
    target.riskSuggestTvTaxpayerPost = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_taxpayer_post, "field 'riskSuggestTvTaxpayerPost'", TextView.class);
    target.riskSuggestTvTaxpayerDivision = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_taxpayer_division, "field 'riskSuggestTvTaxpayerDivision'", TextView.class);
    target.riskSuggestExListFinance = Utils.findRequiredViewAsType(source, R.id.risk_suggest_ex_list_finance, "field 'riskSuggestExListFinance'", NestedExpandaleListView.class);
    target.riskSuggestTvMainWork = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_main_work, "field 'riskSuggestTvMainWork'", TextView.class);
    target.riskSuggestMyListRisk = Utils.findRequiredViewAsType(source, R.id.risk_suggest_my_list_risk, "field 'riskSuggestMyListRisk'", MyListView.class);
    target.riskSuggestTvManagementLetter = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_management_letter, "field 'riskSuggestTvManagementLetter'", TextView.class);
    target.riskSuggestMyListManage = Utils.findRequiredViewAsType(source, R.id.risk_suggest_my_list_manage, "field 'riskSuggestMyListManage'", MyListView.class);
    target.riskSuggestTvConfidentialityAgreement = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_confidentiality_agreement, "field 'riskSuggestTvConfidentialityAgreement'", TextView.class);
    // The untyped lookup is used here because the plain view is needed for the listener; the
    // description names both the field and onViewClicked, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.risk_suggest_tv_copy, "field 'riskSuggestTvCopy' and method 'onViewClicked'");
    // The view is cast separately so that a wrong class is reported against the field name.
    target.riskSuggestTvCopy = Utils.castView(view, R.id.risk_suggest_tv_copy, "field 'riskSuggestTvCopy'", TextView.class);
    // Stored before the listener is set so that unbind can later clear it.
    view7f080268 = view;
    // DebouncingOnClickListener disables itself on a click and re-enables after that click is
    // handled, so a rapid second tap before the re-enable is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same handler with the clicked view, which is what lets
        // onViewClicked tell the copy text from the close button.
        target.onViewClicked(clicked);
      }
    });
    // A failure in any later lookup throws out of the constructor with the earlier fields already
    // assigned and the copy listener already installed.
    target.riskSuggestMultiple = Utils.findRequiredViewAsType(source, R.id.risk_suggest_multiple, "field 'riskSuggestMultiple'", MultipleStatusView.class);
    target.riskSuggestResizableIv = Utils.findRequiredViewAsType(source, R.id.risk_suggest_resizable_iv, "field 'riskSuggestResizableIv'", ResizableImageView.class);
    target.riskSuggestTvWmdzr = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_wmdzr, "field 'riskSuggestTvWmdzr'", TextView.class);
    target.riskSuggestListOtherData = Utils.findRequiredViewAsType(source, R.id.risk_suggest_list_other_data, "field 'riskSuggestListOtherData'", MyListView.class);
    target.riskSuggestTvPingjing = Utils.findRequiredViewAsType(source, R.id.risk_suggest_tv_pingjing, "field 'riskSuggestTvPingjing'", TextView.class);
    // This is only a method binding: the close button is not stored in the activity, so its view
    // is reached only through the field assigned next.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view7f0802e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears everything the constructor set, in two groups: first the fields on the activity, then
   * the click listeners on the stored views.
   */
  @Override
  public void unbind() {
    RiskSuggestActivity target = this.target;
    // A second call throws because target is cleared on the first one, so callers must unbind at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the bindings count as released even if a later step fails.
    this.target = null;

    // Nulling each field drops the activity's references to the view tree; activity code that
    // touches these fields after unbind will get null.
    target.titleBarTitle = null;
    target.riskSuggestIvLogo1 = null;
    target.riskSuggestTvBookName = null;
    target.riskSuggestTvCompanyNameTitle1 = null;
    target.riskSuggestIvLogo2 = null;
    target.riskSuggestTvCompanyNameTitle2 = null;
    target.riskSuggestTvCompanyDetail = null;
    target.riskSuggestTvCompanyContent = null;
    target.riskSuggestTvSubjectCompanyContent = null;
    target.riskSuggestMyGridView = null;
    target.riskSuggestTvSubjectCompanySystem = null;
    target.riskSuggestTvSubjectCompanyBusiness = null;
    target.riskSuggestExListShareholder = null;
    target.riskSuggestExListCompany = null;
    target.riskSuggestTvSubjectCompanyIncidenceRelation = null;
    target.riskSuggestTvSubjectCompanyIncidenceBusiness = null;
    target.riskSuggestTvSubjectCompanyMainIncome = null;
    target.riskSuggestTvSubjectCompanyMainExpend = null;
    target.riskSuggestTvSubjectCompanyMainTrait = null;
    target.riskSuggestTvSubjectCompanyApproval = null;
    target.riskSuggestListSubjectAsset = null;
    target.riskSuggestListSubjectAllot = null;
    target.riskSuggestTvTaxpayerCategories = null;
    target.riskSuggestTvTaxpayerBank = null;
    target.riskSuggestTvTaxpayerBankNumber = null;
    target.riskSuggestTvTaxpayerBankUsername = null;
    target.riskSuggestTvTaxpayerBankUserNumber = null;
    target.riskSuggestTvTaxpayerBankUserFda = null;
    target.riskSuggestTvTaxpayerPost = null;
    target.riskSuggestTvTaxpayerDivision = null;
    target.riskSuggestExListFinance = null;
    target.riskSuggestTvMainWork = null;
    target.riskSuggestMyListRisk = null;
    target.riskSuggestTvManagementLetter = null;
    target.riskSuggestMyListManage = null;
    target.riskSuggestTvConfidentialityAgreement = null;
    target.riskSuggestTvCopy = null;
    target.riskSuggestMultiple = null;
    target.riskSuggestResizableIv = null;
    target.riskSuggestTvWmdzr = null;
    target.riskSuggestListOtherData = null;
    target.riskSuggestTvPingjing = null;

    // Removing the listeners matters because each anonymous listener captures target, so a view
    // that outlives unbind would otherwise keep the activity reachable.
    view7f080268.setOnClickListener(null);
    view7f080268 = null;
    view7f0802e9.setOnClickListener(null);
    view7f0802e9 = null;
  }
}
