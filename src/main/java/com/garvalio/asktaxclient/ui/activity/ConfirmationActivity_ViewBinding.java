/*
 * Binds six of ConfirmationActivity's view fields by id under a root view. Clicks on the right
 * title, the close button and the save text are routed to the activity's onViewClicked. unbind
 * nulls the fields and removes those three listeners, and it may be called only once.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class ConfirmationActivity_ViewBinding implements Unbinder {
  private ConfirmationActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners; of these, only the
   * right title also has an activity field.
   */
  private View titleBarRightTitleView;

  private View titleBarCloseView;

  private View confirmationTvSaveView;

  public ConfirmationActivity_ViewBinding(ConfirmationActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmationActivity_ViewBinding(final ConfirmationActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.confirmationTv = Utils.findRequiredViewAsType(source, R.id.confirmation_tv, "field 'confirmationTv'", TextView.class);
    target.confirmationGv = Utils.findRequiredViewAsType(source, R.id.confirmation_gv, "field 'confirmationGv'", GridView.class);
    target.confirmationTvTime = Utils.findRequiredViewAsType(source, R.id.confirmation_tv_time, "field 'confirmationTvTime'", TextView.class);
    target.confirmationRtlSave = Utils.findRequiredViewAsType(source, R.id.confirmation_rtl_save, "field 'confirmationRtlSave'", RelativeLayout.class);
    // The right title is both a field and a click target. It is found once without a type check
    // for the listener and then cast, with a type check, for the field.
    view = Utils.findRequiredView(source, R.id.title_bar_right_title, "field 'titleBarRightTitle' and method 'onViewClicked'");
    target.titleBarRightTitle = Utils.castView(view, R.id.title_bar_right_title, "field 'titleBarRightTitle'", TextView.class);
    titleBarRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    titleBarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save text has only a click binding; the activity switches on its id to run the save
    // request.
    view = Utils.findRequiredView(source, R.id.confirmation_tv_save, "method 'onViewClicked'");
    confirmationTvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmationActivity target = this.target;
    // A cleared target means this is a second unbind, which throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.confirmationTv = null;
    target.confirmationGv = null;
    target.confirmationTvTime = null;
    target.confirmationRtlSave = null;
    target.titleBarRightTitle = null;

    // Each anonymous listener captures the activity, so removing all three keeps the views from
    // holding it.
    titleBarRightTitleView.setOnClickListener(null);
    titleBarRightTitleView = null;
    titleBarCloseView.setOnClickListener(null);
    titleBarCloseView = null;
    confirmationTvSaveView.setOnClickListener(null);
    confirmationTvSaveView = null;
  }
}
