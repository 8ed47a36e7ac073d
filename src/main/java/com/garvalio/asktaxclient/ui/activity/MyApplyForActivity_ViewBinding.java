/*
 * Binds MyApplyForActivity's annotated view fields and its close-button click. The constructor
 * finds each required view by id under the source view and assigns it to the activity. It also
 * wires the close view to onViewClicked through a debouncing listener, and unbind undoes all of
 * this.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.status.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyApplyForActivity_ViewBinding implements Unbinder {
  private MyApplyForActivity target;

  private View viewTitleBarClose;

  /**
   * The one-argument form searches the activity's window decor view, so the layout must already be
   * set when it runs.
   */
  public MyApplyForActivity_ViewBinding(MyApplyForActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyApplyForActivity_ViewBinding(final MyApplyForActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.myApplyListView = Utils.findRequiredViewAsType(source, R.id.my_apply_list_view, "field 'myApplyListView'", ListView.class);
    target.staffMultiple = Utils.findRequiredViewAsType(source, R.id.staff_multiple, "field 'staffMultiple'", MultipleStatusView.class);
    target.staffSrl = Utils.findRequiredViewAsType(source, R.id.staff_srl, "field 'staffSrl'", SmartRefreshLayout.class);
    // Kept in a field so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    viewTitleBarClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyApplyForActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.myApplyListView = null;
    target.staffMultiple = null;
    target.staffSrl = null;

    viewTitleBarClose.setOnClickListener(null);
    viewTitleBarClose = null;
  }
}
