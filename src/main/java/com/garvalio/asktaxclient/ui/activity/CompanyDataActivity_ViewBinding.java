/*
 * Looks up each view the CompanyDataActivity needs inside one root view, stores it in the
 * activity's matching field, and sends taps on two of those views to the activity's single
 * onViewClicked method. The constructor does every lookup and listener hookup at once, so the
 * layout must be in place before it runs. A missing id, or a view of the wrong class, stops it
 * with an exception whose message carries the field's description string. The binding keeps its
 * own references to the two clickable views, and unbind uses them together with target to release
 * everything it set.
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

/**
 * Binds the views of a CompanyDataActivity into its fields and wires the close button and the
 * right title; unbind() undoes both, and can be called once only.
 */
public class CompanyDataActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private CompanyDataActivity target;

  /**
   * The title_bar_close view, kept only so unbind can remove the listener attached to it; the
   * activity has no field for it.
   */
  private View view7f0900e7;

  /**
   * The title_bar_right_title view, held apart from target.titleBarRightTitle because unbind
   * clears that field on the activity while it still needs this one to detach the listener.
   */
  private View titleBarRightTitleView;

  /**
   * Uses the window's decor view as the search root, so every id below must be reachable from the
   * activity's window, which means its content view has to be set first.
   */
  public CompanyDataActivity_ViewBinding(CompanyDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is only read during construction; nothing keeps a reference to it afterwards.
   */
  public CompanyDataActivity_ViewBinding(final CompanyDataActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.title_bar_right_title, "field 'titleBarRightTitle' and method 'onViewClicked'");
    // castView checks the view already found against TextView, so a wrong widget class in the
    // layout fails here rather than later inside the activity.
    target.titleBarRightTitle = Utils.castView(view, R.id.title_bar_right_title, "field 'titleBarRightTitle'", TextView.class);
    titleBarRightTitleView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a double tap does not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, so both listeners share one handler that can tell the
        // right title and the close button apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups only fill fields and attach no listeners; each one fails fast if its
    // id is absent from the layout.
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
    // The shareholder and relevance lists use MyListView, and the four grids below use MyGridView;
    // the activity's fields must be declared with these classes or a supertype.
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
    // The status container is typed as MultipleStatusView, so the activity can call its own
    // methods on it without a cast.
    target.companyDataMultiple = Utils.findRequiredViewAsType(source, R.id.company_data_multiple, "field 'companyDataMultiple'", MultipleStatusView.class);
    // The close button is looked up for its click only, so its description string names the method
    // and no field.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view7f0900e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyDataActivity target = this.target;
    // A second call finds target already null and throws, instead of calling setOnClickListener on
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call.
    this.target = null;

    // Nulling every bound field leaves the activity with no references to its old views; activity
    // code that touches these fields after unbind will see null.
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

    // Listeners are removed as well as the references because each anonymous listener holds the
    // activity; left on the views, they would keep it reachable through the view tree.
    view7f0900e7.setOnClickListener(null);
    view7f0900e7 = null;
    titleBarRightTitleView.setOnClickListener(null);
    titleBarRightTitleView = null;
  }
}
