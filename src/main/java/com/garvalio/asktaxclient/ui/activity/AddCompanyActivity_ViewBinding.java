/*
 * Binds the add-company screen's views to fields on an AddCompanyActivity and routes eight
 * clickable views to its single onViewClicked method. The constructor looks each view up by id
 * under a root view, stores it on the activity, and for clickable views installs a debouncing
 * listener that forwards the clicked view. The eight view fields keep those clickable views so
 * unbind can later detach their listeners. unbind must be called at most once. It clears every
 * activity field and listener and leaves this object empty.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.widget.MyListView;

public class AddCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards is how unbind detects a repeated call.
   */
  private AddCompanyActivity target;

  /**
   * Each view field below keeps a view that received a click listener so unbind can remove it;
   * three of them (close, add, up data) are stored only here, not on the activity.
   */
  private View view2131689763;

  private View view2131689818;

  private View view2131689814;

  private View view2131689820;

  private View view2131689822;

  private View view2131689630;

  private View view2131689823;

  private View view2131689825;

  public AddCompanyActivity_ViewBinding(AddCompanyActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched in the whole
    // window; the activity's content must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddCompanyActivity_ViewBinding(final AddCompanyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, quoting
    // the given description in the error.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.addCompanyEtName = Utils.findRequiredViewAsType(source, R.id.add_company_et_name, "field 'addCompanyEtName'", EditText.class);
    // Views that are both a field and a click source are found once with findRequiredView and then
    // cast, so the same instance gets the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.add_company_tv_type, "field 'addCompanyTvType' and method 'onViewClicked'");
    target.addCompanyTvType = Utils.castView(view, R.id.add_company_tv_type, "field 'addCompanyTvType'", TextView.class);
    view2131689763 = view;
    // DebouncingOnClickListener drops rapid repeat clicks; every listener here calls the same
    // onViewClicked, passing the clicked view so the activity can tell which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addCompanyEtLegal = Utils.findRequiredViewAsType(source, R.id.add_company_et_legal, "field 'addCompanyEtLegal'", EditText.class);
    target.addCompanyEtSite = Utils.findRequiredViewAsType(source, R.id.add_company_et_site, "field 'addCompanyEtSite'", EditText.class);
    target.addCompanyEtMoney = Utils.findRequiredViewAsType(source, R.id.add_company_et_money, "field 'addCompanyEtMoney'", EditText.class);
    target.addCompanyEtScope = Utils.findRequiredViewAsType(source, R.id.add_company_et_scope, "field 'addCompanyEtScope'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_company_tv_data_1, "field 'addCompanyTvData1' and method 'onViewClicked'");
    target.addCompanyTvData1 = Utils.castView(view, R.id.add_company_tv_data_1, "field 'addCompanyTvData1'", TextView.class);
    view2131689814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_company_tv_data_2, "field 'addCompanyTvData2' and method 'onViewClicked'");
    target.addCompanyTvData2 = Utils.castView(view, R.id.add_company_tv_data_2, "field 'addCompanyTvData2'", TextView.class);
    view2131689818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addCompanyEtNumber = Utils.findRequiredViewAsType(source, R.id.add_company_et_number, "field 'addCompanyEtNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_company_image, "field 'addCompanyImage' and method 'onViewClicked'");
    target.addCompanyImage = Utils.castView(view, R.id.add_company_image, "field 'addCompanyImage'", ImageView.class);
    view2131689820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addCompanyEtCode = Utils.findRequiredViewAsType(source, R.id.add_company_et_code, "field 'addCompanyEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_company_tv_nature, "field 'addCompanyTvNature' and method 'onViewClicked'");
    target.addCompanyTvNature = Utils.castView(view, R.id.add_company_tv_nature, "field 'addCompanyTvNature'", TextView.class);
    view2131689822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addCompanyEtAuthorities = Utils.findRequiredViewAsType(source, R.id.add_company_et_authorities, "field 'addCompanyEtAuthorities'", EditText.class);
    target.addCompanyEtManager = Utils.findRequiredViewAsType(source, R.id.add_company_et_manager, "field 'addCompanyEtManager'", EditText.class);
    target.addCompanyEtSale = Utils.findRequiredViewAsType(source, R.id.add_company_et_sale, "field 'addCompanyEtSale'", EditText.class);
    target.addCompanyMyListView = Utils.findRequiredViewAsType(source, R.id.add_company_my_list_view, "field 'addCompanyMyListView'", MyListView.class);
    target.addCompanyLinBottom = Utils.findRequiredViewAsType(source, R.id.add_company_lin_bottom, "field 'addCompanyLinBottom'", LinearLayout.class);
    target.addCompanyEtRelation = Utils.findRequiredViewAsType(source, R.id.add_company_et_relation, "field 'addCompanyEtRelation'", EditText.class);
    target.addCompanyEtBusiness = Utils.findRequiredViewAsType(source, R.id.add_company_et_business, "field 'addCompanyEtBusiness'", EditText.class);
    // Listener-only binding: the close view is not assigned to any activity field, only kept in
    // view2131689630 for unbind.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131689630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_company_tv_add, "method 'onViewClicked'");
    view2131689823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_company_tv_up_data, "method 'onViewClicked'");
    view2131689825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local first, so the null check and the clearing below work on one
    // reference.
    AddCompanyActivity target = this.target;
    // A second unbind on the same instance throws instead of failing later on the already-nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbinding; code that reads
    // them afterwards sees null.
    target.titleBarTitle = null;
    target.addCompanyEtName = null;
    target.addCompanyTvType = null;
    target.addCompanyEtLegal = null;
    target.addCompanyEtSite = null;
    target.addCompanyEtMoney = null;
    target.addCompanyEtScope = null;
    target.addCompanyTvData1 = null;
    target.addCompanyTvData2 = null;
    target.addCompanyEtNumber = null;
    target.addCompanyImage = null;
    target.addCompanyEtCode = null;
    target.addCompanyTvNature = null;
    target.addCompanyEtAuthorities = null;
    target.addCompanyEtManager = null;
    target.addCompanyEtSale = null;
    target.addCompanyMyListView = null;
    target.addCompanyLinBottom = null;
    target.addCompanyEtRelation = null;
    target.addCompanyEtBusiness = null;

    // Listeners must be removed because each anonymous listener captures the final target; left
    // attached, the views would keep the activity reachable and could still call onViewClicked.
    view2131689763.setOnClickListener(null);
    view2131689763 = null;
    view2131689814.setOnClickListener(null);
    view2131689814 = null;
    view2131689818.setOnClickListener(null);
    view2131689818 = null;
    view2131689820.setOnClickListener(null);
    view2131689820 = null;
    view2131689822.setOnClickListener(null);
    view2131689822 = null;
    view2131689630.setOnClickListener(null);
    view2131689630 = null;
    view2131689823.setOnClickListener(null);
    view2131689823 = null;
    view2131689825.setOnClickListener(null);
    view2131689825 = null;
  }
}
