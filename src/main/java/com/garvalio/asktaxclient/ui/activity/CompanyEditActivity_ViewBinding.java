/*
 * Binds the views of a CompanyEditActivity into its fields, mostly as EditText so company details
 * can be typed, and routes taps on five views to the activity's single onViewClicked method. All
 * lookups run in the constructor against one root view; a missing id, or a view of another class,
 * ends construction with an exception carrying the description string. Each clickable view is also
 * stored in a private field of this binding. unbind uses those fields together with target to
 * detach every listener and null every activity field, and it refuses to run twice.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.status.MultipleStatusView;
import com.garvalio.asktaxclient.widget.MyGridView;
import com.garvalio.asktaxclient.widget.MyListView;

/**
 * Mirrors CompanyDataActivity_ViewBinding field for field, except that most fields are EditText
 * and the right title is not bound; instead the time view and three more ids get click listeners.
 */
public class CompanyEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private CompanyEditActivity target;

  /**
   * Holds the company_data_tv_time view so unbind can detach its listener after the activity's
   * field is nulled.
   */
  private View view7f0902ce;

  /**
   * Holds the title_bar_close view, which has no field in the activity.
   */
  private View view7f0900e7;

  /**
   * Holds the company_data_tv_add_shareholder view for listener removal.
   */
  private View view7f090089;

  /**
   * Holds the company_data_tv_add_relevance view for listener removal.
   */
  private View view7f09008a;

  /**
   * Holds the company_data_tv_save view for listener removal.
   */
  private View view7f0900e1;

  /**
   * Searches the window's decor view, so the activity's layout must already be set when this runs.
   */
  public CompanyEditActivity_ViewBinding(CompanyEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyEditActivity_ViewBinding(final CompanyEditActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // These ids are requested as EditText here, so this screen's layout must use EditText, or a
    // subclass, for each of them, or construction fails with the field's description.
    target.companyDataTvName = Utils.findRequiredViewAsType(source, R.id.company_data_tv_name, "field 'companyDataTvName'", EditText.class);
    target.companyDataTvSite = Utils.findRequiredViewAsType(source, R.id.company_data_tv_site, "field 'companyDataTvSite'", EditText.class);
    target.companyDataTvLicense = Utils.findRequiredViewAsType(source, R.id.company_data_tv_license, "field 'companyDataTvLicense'", EditText.class);
    target.companyDataTvLegalPerson = Utils.findRequiredViewAsType(source, R.id.company_data_tv_legal_person, "field 'companyDataTvLegalPerson'", EditText.class);
    // The time field is the exception: it is bound as a plain TextView and gets a click listener,
    // unlike its editable neighbours.
    view = Utils.findRequiredView(source, R.id.company_data_tv_time, "field 'companyDataTvTime' and method 'onViewClicked'");
    target.companyDataTvTime = Utils.castView(view, R.id.company_data_tv_time, "field 'companyDataTvTime'", TextView.class);
    // Kept so unbind can detach the listener after target.companyDataTvTime has been nulled.
    view7f0902ce = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled, which stops a double tap from reaching the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binding forwards the tapped view to the same onViewClicked, so
        // that method tells the five views apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.companyDataTvSynopsis = Utils.findRequiredViewAsType(source, R.id.company_data_tv_synopsis, "field 'companyDataTvSynopsis'", EditText.class);
    target.companyDataTvScope = Utils.findRequiredViewAsType(source, R.id.company_data_tv_scope, "field 'companyDataTvScope'", EditText.class);
    target.companyDataTvFullName = Utils.findRequiredViewAsType(source, R.id.company_data_tv_full_name, "field 'companyDataTvFullName'", EditText.class);
    target.companyDataTvIdentify = Utils.findRequiredViewAsType(source, R.id.company_data_tv_identify, "field 'companyDataTvIdentify'", EditText.class);
    target.companyDataTvRevenue = Utils.findRequiredViewAsType(source, R.id.company_data_tv_revenue, "field 'companyDataTvRevenue'", EditText.class);
    target.companyDataTvGuild = Utils.findRequiredViewAsType(source, R.id.company_data_tv_guild, "field 'companyDataTvGuild'", EditText.class);
    target.companyDataTvNature = Utils.findRequiredViewAsType(source, R.id.company_data_tv_nature, "field 'companyDataTvNature'", EditText.class);
    target.companyDataTvTaxRate = Utils.findRequiredViewAsType(source, R.id.company_data_tv_tax_rate, "field 'companyDataTvTaxRate'", EditText.class);
    target.companyDataTvTrait = Utils.findRequiredViewAsType(source, R.id.company_data_tv_trait, "field 'companyDataTvTrait'", EditText.class);
    target.companyDataTvApproval = Utils.findRequiredViewAsType(source, R.id.company_data_tv_approval, "field 'companyDataTvApproval'", EditText.class);
    target.companyDataTvSetting = Utils.findRequiredViewAsType(source, R.id.company_data_tv_setting, "field 'companyDataTvSetting'", EditText.class);
    target.companyDataTvContain = Utils.findRequiredViewAsType(source, R.id.company_data_tv_contain, "field 'companyDataTvContain'", EditText.class);
    target.companyDataTvBank = Utils.findRequiredViewAsType(source, R.id.company_data_tv_bank, "field 'companyDataTvBank'", EditText.class);
    target.companyDataTvBankNumber = Utils.findRequiredViewAsType(source, R.id.company_data_tv_bank_number, "field 'companyDataTvBankNumber'", EditText.class);
    // The list and grid containers keep their custom classes; only the text fields switch to
    // EditText.
    target.companyDataMyListShareholder = Utils.findRequiredViewAsType(source, R.id.company_data_my_list_shareholder, "field 'companyDataMyListShareholder'", MyListView.class);
    target.companyDataTvIncome = Utils.findRequiredViewAsType(source, R.id.company_data_tv_income, "field 'companyDataTvIncome'", EditText.class);
    target.companyDataTvExpend = Utils.findRequiredViewAsType(source, R.id.company_data_tv_expend, "field 'companyDataTvExpend'", EditText.class);
    target.companyDataMyListRelevance = Utils.findRequiredViewAsType(source, R.id.company_data_my_list_relevance, "field 'companyDataMyListRelevance'", MyListView.class);
    target.companyDataTvRelation = Utils.findRequiredViewAsType(source, R.id.company_data_tv_relation, "field 'companyDataTvRelation'", EditText.class);
    target.companyDataTvBusiness = Utils.findRequiredViewAsType(source, R.id.company_data_tv_business, "field 'companyDataTvBusiness'", EditText.class);
    target.companyDataMyGridView = Utils.findRequiredViewAsType(source, R.id.company_data_my_grid_view, "field 'companyDataMyGridView'", MyGridView.class);
    target.companyDataListBalanceSheet = Utils.findRequiredViewAsType(source, R.id.company_data_list_balance_sheet, "field 'companyDataListBalanceSheet'", MyGridView.class);
    target.companyDataListDistribution = Utils.findRequiredViewAsType(source, R.id.company_data_list_distribution, "field 'companyDataListDistribution'", MyGridView.class);
    target.companyDataListFlows = Utils.findRequiredViewAsType(source, R.id.company_data_list_flows, "field 'companyDataListFlows'", MyGridView.class);
    target.companyDataMultiple = Utils.findRequiredViewAsType(source, R.id.company_data_multiple, "field 'companyDataMultiple'", MultipleStatusView.class);
    // The close, add-shareholder, add-relevance and save views are bound for clicks only and have
    // no field in the activity.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view7f0900e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView still demands the id, so a layout without this button fails here even
    // though the activity never stores the view.
    view = Utils.findRequiredView(source, R.id.company_data_tv_add_shareholder, "method 'onViewClicked'");
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_data_tv_add_relevance, "method 'onViewClicked'");
    view7f09008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_data_tv_save, "method 'onViewClicked'");
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyEditActivity target = this.target;
    // A second call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above hold for any later call.
    this.target = null;

    // After this block all of the activity's bound view fields are null, so activity code that
    // runs after unbind must not use them.
    target.titleBarTitle = null;
    target.companyDataTvName = null;
    target.companyDataTvSite = null;
    target.companyDataTvLicense = null;
    target.companyDataTvLegalPerson = null;
    target.companyDataTvTime = null;
    target.companyDataTvSynopsis = null;
    target.companyDataTvScope = null;
    target.companyDataTvFullName = null;
    target.companyDataTvIdentify = null;
    target.companyDataTvRevenue = null;
    target.companyDataTvGuild = null;
    target.companyDataTvNature = null;
    target.companyDataTvTaxRate = null;
    target.companyDataTvTrait = null;
    target.companyDataTvApproval = null;
    target.companyDataTvSetting = null;
    target.companyDataTvContain = null;
    target.companyDataTvBank = null;
    target.companyDataTvBankNumber = null;
    target.companyDataMyListShareholder = null;
    target.companyDataTvIncome = null;
    target.companyDataTvExpend = null;
    target.companyDataMyListRelevance = null;
    target.companyDataTvRelation = null;
    target.companyDataTvBusiness = null;
    target.companyDataMyGridView = null;
    target.companyDataListBalanceSheet = null;
    target.companyDataListDistribution = null;
    target.companyDataListFlows = null;
    target.companyDataMultiple = null;

    // Each anonymous listener captures the activity, so all five are removed before the references
    // are dropped; otherwise the views would keep the activity reachable.
    view7f0902ce.setOnClickListener(null);
    view7f0902ce = null;
    view7f0900e7.setOnClickListener(null);
    view7f0900e7 = null;
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
  }
}
