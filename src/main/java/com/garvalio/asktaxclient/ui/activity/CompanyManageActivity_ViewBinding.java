/*
 * Connects a CompanyManageActivity to its views. The constructor finds the title text, company
 * list and refresh layout by resource id, stores them on the activity, and gives the close button
 * a click listener that calls onViewClicked. unbind undoes this by clearing those fields and
 * removing the listener, and it may run only once.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 企业管理
 */

public class CompanyManageActivity_ViewBinding implements Unbinder {
  private CompanyManageActivity target;

  private View view2131231465;

  public CompanyManageActivity_ViewBinding(CompanyManageActivity target) {
    // Uses the window's decor view as the root for the lookups, so the activity's content must
    // already be set, or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyManageActivity_ViewBinding(final CompanyManageActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.companyManageListView = Utils.findRequiredViewAsType(source, R.id.company_manage_list_view, "field 'companyManageListView'", ListView.class);
    target.mainSrl = Utils.findRequiredViewAsType(source, R.id.main_srl, "field 'mainSrl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    // The close button is kept here so that unbind can remove its listener later.
    view2131231465 = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked runs only once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyManageActivity target = this.target;
    // A second call throws instead of quietly running again on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.companyManageListView = null;
    target.mainSrl = null;

    view2131231465.setOnClickListener(null);
    view2131231465 = null;
  }
}
