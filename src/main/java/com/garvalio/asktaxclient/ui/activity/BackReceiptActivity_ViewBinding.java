/*
 * Connects BackReceiptActivity to its layout. The constructors find the title, the text and time
 * views, the image grid and the save bar by id and store them in the activity's fields. Clicks on
 * the close button and the save text are sent to onViewClicked. The two clickable views are kept
 * in fields only so that unbind can detach their listeners.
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

public class BackReceiptActivity_ViewBinding implements Unbinder {
  private BackReceiptActivity target;

  private View view2131231465;

  private View view2131231007;

  public BackReceiptActivity_ViewBinding(BackReceiptActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first; a
    // missing id makes the required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public BackReceiptActivity_ViewBinding(final BackReceiptActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.confirmationTv = Utils.findRequiredViewAsType(source, R.id.confirmation_tv, "field 'confirmationTv'", TextView.class);
    target.confirmationGv = Utils.findRequiredViewAsType(source, R.id.confirmation_gv, "field 'confirmationGv'", GridView.class);
    target.confirmationTvTime = Utils.findRequiredViewAsType(source, R.id.confirmation_tv_time, "field 'confirmationTvTime'", TextView.class);
    target.confirmationRtlSave = Utils.findRequiredViewAsType(source, R.id.confirmation_rtl_save, "field 'confirmationRtlSave'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131231465 = view;
    // Each click goes through Butter Knife's debouncing listener, so a rapid repeat tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmation_tv_save, "method 'onViewClicked'");
    view2131231007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BackReceiptActivity target = this.target;
    // unbind clears the target before anything else, so calling it a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.confirmationTv = null;
    target.confirmationGv = null;
    target.confirmationTvTime = null;
    target.confirmationRtlSave = null;

    view2131231465.setOnClickListener(null);
    view2131231465 = null;
    view2131231007.setOnClickListener(null);
    view2131231007 = null;
  }
}
