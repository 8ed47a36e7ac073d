/*
 * Wires CompanyRelevanceActivity to its layout. The constructor looks up each view by resource id
 * under a root view, stores it in the activity's matching field, and attaches a click handler to
 * the close button that forwards to the activity's onViewClicked. Every lookup is required, so a
 * missing id or a view of another class stops binding with an exception rather than leaving a null
 * field. unbind reverses the work by nulling every field and detaching the click listener, and it
 * may run only once per binding.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.status.MultipleStatusView;
import com.garvalio.asktaxclient.widget.MyGridView;
import com.garvalio.asktaxclient.widget.MyListView;

public class CompanyRelevanceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private CompanyRelevanceActivity target;

  /**
   * Kept only so unbind can remove the listener from the close button, which has no matching field
   * on the activity.
   */
  private View titleBarCloseView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must already be
   * set when this runs, or the required lookups below find nothing and throw.
   */
  public CompanyRelevanceActivity_ViewBinding(CompanyRelevanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyRelevanceActivity_ViewBinding(final CompanyRelevanceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class. The quoted text names the field in that exception message.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.titleBarRightTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_right_title, "field 'titleBarRightTitle'", TextView.class);
    target.companyDataTvName = Utils.findRequiredViewAsType(source, R.id.company_data_tv_name, "field 'companyDataTvName'", TextView.class);
    target.companyDataTvSite = Utils.findRequiredViewAsType(source, R.id.company_data_tv_site, "field 'companyDataTvSite'", TextView.class);
    target.companyDataTvLicense = Utils.findRequiredViewAsType(source, R.id.company_data_tv_license, "field 'companyDataTvLicense'", TextView.class);
    target.companyDataTvLegalPerson = Utils.findRequiredViewAsType(source, R.id.company_data_tv_legal_person, "field 'companyDataTvLegalPerson'", TextView.class);
    target.companyDataTvTime = Utils.findRequiredViewAsType(source, R.id.company_data_tv_time, "field 'companyDataTvTime'", TextView.class);
    target.companyDataTvSynopsis = Utils.findRequiredViewAsType(source, R.id.company_data_tv_synopsis, "field 'companyDataTvSynopsis'", TextView.class);
    target.companyDataTvScope = Utils.findRequiredViewAsType(source, R.id.company_data_tv_scope, "field 'companyDataTvScope'", TextView.class);
    target.companyDataTvFullName = Utils.findRequiredViewAsType(source, R.id.company_data_tv_full_name, "field 'companyDataTvFullName'", TextView.class);
    target.companyDataTvIdentify = Utils.findRequiredViewAsType(source, R.id.company_data_tv_identify, "field 'companyDataTvIdentify'", TextView.class);
    target.companyDataTvRevenue = Utils.findRequiredViewAsType(source, R.id.company_data_tv_revenue, "field 'companyDataTvRevenue'", TextView.class);
    target.companyDataTvGuild = Utils.findRequiredViewAsType(source, R.id.company_data_tv_guild, "field 'companyDataTvGuild'", TextView.class);
    target.companyDataTvNature = Utils.findRequiredViewAsType(source, R.id.company_data_tv_nature, "field 'companyDataTvNature'", TextView.class);
    target.companyDataTvTaxRate = Utils.findRequiredViewAsType(source, R.id.company_data_tv_tax_rate, "field 'companyDataTvTaxRate'", TextView.class);
    target.companyDataTvTrait = Utils.findRequiredViewAsType(source, R.id.company_data_tv_trait, "field 'companyDataTvTrait'", TextView.class);
    target.companyDataTvApproval = Utils.findRequiredViewAsType(source, R.id.company_data_tv_approval, "field 'companyDataTvApproval'", TextView.class);
    target.companyDataTvSetting = Utils.findRequiredViewAsType(source, R.id.company_data_tv_setting, "field 'companyDataTvSetting'", TextView.class);
    target.companyDataTvContain = Utils.findRequiredViewAsType(source, R.id.company_data_tv_contain, "field 'companyDataTvContain'", TextView.class);
    target.companyDataTvBank = Utils.findRequiredViewAsType(source, R.id.company_data_tv_bank, "field 'companyDataTvBank'", TextView.class);
    target.companyDataTvBankNumber = Utils.findRequiredViewAsType(source, R.id.company_data_tv_bank_number, "field 'companyDataTvBankNumber'", TextView.class);
    // The shareholder and relevance lists are bound as MyListView, while company_data_my_grid_view
    // and the three list_* ids below are bound as MyGridView, so the layout must use exactly those
    // widget classes for these ids.
    target.companyDataMyListShareholder = Utils.findRequiredViewAsType(source, R.id.company_data_my_list_shareholder, "field 'companyDataMyListShareholder'", MyListView.class);
    target.companyDataTvIncome = Utils.findRequiredViewAsType(source, R.id.company_data_tv_income, "field 'companyDataTvIncome'", TextView.class);
    target.companyDataTvExpend = Utils.findRequiredViewAsType(source, R.id.company_data_tv_expend, "field 'companyDataTvExpend'", TextView.class);
    target.companyDataMyListRelevance = Utils.findRequiredViewAsType(source, R.id.company_data_my_list_relevance, "field 'companyDataMyListRelevance'", MyListView.class);
    target.companyDataTvRelation = Utils.findRequiredViewAsType(source, R.id.company_data_tv_relation, "field 'companyDataTvRelation'", TextView.class);
    target.companyDataTvBusiness = Utils.findRequiredViewAsType(source, R.id.company_data_tv_business, "field 'companyDataTvBusiness'", TextView.class);
    target.companyDataMyGridView = Utils.findRequiredViewAsType(source, R.id.company_data_my_grid_view, "field 'companyDataMyGridView'", MyGridView.class);
    target.companyDataListBalanceSheet = Utils.findRequiredViewAsType(source, R.id.company_data_list_balance_sheet, "field 'companyDataListBalanceSheet'", MyGridView.class);
    target.companyDataListDistribution = Utils.findRequiredViewAsType(source, R.id.company_data_list_distribution, "field 'companyDataListDistribution'", MyGridView.class);
    target.companyDataListFlows = Utils.findRequiredViewAsType(source, R.id.company_data_list_flows, "field 'companyDataListFlows'", MyGridView.class);
    target.companyDataMultiple = Utils.findRequiredViewAsType(source, R.id.company_data_multiple, "field 'companyDataMultiple'", MultipleStatusView.class);
    // The close button is looked up without a type check because only its click is needed. The
    // description names the handler, so a missing view reports which method could not be wired.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    titleBarCloseView = view;
    // Debouncing drops clicks that arrive before the main thread runs the re-enable step posted
    // after the previous click, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the close button itself, so the activity's handler can switch on its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyRelevanceActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, and the local copy is used for the field resets
    // below.
    this.target = null;

    // After these resets the activity's view fields read as null, so any later use of them in the
    // activity must expect that.
    target.titleBarTitle = null;
    target.titleBarRightTitle = null;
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

    // The anonymous listener captures the activity, so removing it cuts the path from the close
    // button back to the activity.
    titleBarCloseView.setOnClickListener(null);
    titleBarCloseView = null;
  }
}
