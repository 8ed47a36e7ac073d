/*
 * Binds StaffAddActivity's title, name, phone and position views to its fields, and sends clicks
 * on the position view, the close button and the commit button to onViewClicked. Every lookup is a
 * required find, so a layout missing any of these ids fails at bind time. unbind clears the four
 * fields, detaches the three listeners and drops the target; a second call throws.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class StaffAddActivity_ViewBinding implements Unbinder {
  private StaffAddActivity target;

  /**
   * Views kept only so unbind can detach their click listeners.
   */
  private View staffAddTvPositionView;

  private View titleBarCloseView;

  private View staffAddTvCommitView;

  public StaffAddActivity_ViewBinding(StaffAddActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StaffAddActivity_ViewBinding(final StaffAddActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.staffAddTvName = Utils.findRequiredViewAsType(source, R.id.staff_add_tv_name, "field 'staffAddTvName'", EditText.class);
    target.staffAddTvPhone = Utils.findRequiredViewAsType(source, R.id.staff_add_tv_phone, "field 'staffAddTvPhone'", EditText.class);
    // The position view is both a field and a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.staff_add_tv_position, "field 'staffAddTvPosition' and method 'onViewClicked'");
    target.staffAddTvPosition = Utils.castView(view, R.id.staff_add_tv_position, "field 'staffAddTvPosition'", TextView.class);
    staffAddTvPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Close and commit have no fields; only their views are kept, for unbind.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    titleBarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.staff_add_tv_commit, "method 'onViewClicked'");
    staffAddTvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffAddActivity target = this.target;
    // Guards against a second unbind after the target has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.staffAddTvName = null;
    target.staffAddTvPhone = null;
    target.staffAddTvPosition = null;

    // Detaching the listeners stops these views from calling into the activity after unbind.
    staffAddTvPositionView.setOnClickListener(null);
    staffAddTvPositionView = null;
    titleBarCloseView.setOnClickListener(null);
    titleBarCloseView = null;
    staffAddTvCommitView.setOnClickListener(null);
    staffAddTvCommitView = null;
  }
}
