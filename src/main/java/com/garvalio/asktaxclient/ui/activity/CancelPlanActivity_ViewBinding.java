/*
 * Connects CancelPlanActivity to its layout. It binds the title text and the reason edit field by
 * id, and sends clicks on the close button and the confirm text to onViewClicked, which switches
 * on the view id. The two clickable views are stored only so that unbind can clear their
 * listeners.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class CancelPlanActivity_ViewBinding implements Unbinder {
  private CancelPlanActivity target;

  private View view2131231465;

  private View view2131230953;

  public CancelPlanActivity_ViewBinding(CancelPlanActivity target) {
    // Searches the window's decor view, so the content view must already be set; a missing
    // required view throws.
    this(target, target.getWindow().getDecorView());
  }

  public CancelPlanActivity_ViewBinding(final CancelPlanActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.cancelPlanEtContent = Utils.findRequiredViewAsType(source, R.id.cancel_plan_et_content, "field 'cancelPlanEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131231465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_plan_tv_affirm, "method 'onViewClicked'");
    view2131230953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CancelPlanActivity target = this.target;
    // Nulling target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.cancelPlanEtContent = null;

    view2131231465.setOnClickListener(null);
    view2131231465 = null;
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
  }
}
