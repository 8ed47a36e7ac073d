/*
 * Connects an IssueFeedbackActivity to its layout using ButterKnife. The constructor fills the
 * title and input fields and gives three views a click listener with no field, each listener
 * calling target.onViewClicked. unbind clears both fields and detaches the three listeners, and a
 * second call throws IllegalStateException.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class IssueFeedbackActivity_ViewBinding implements Unbinder {
  private IssueFeedbackActivity target;

  private View view2131231465;

  private View view2131230833;

  private View view2131230838;

  public IssueFeedbackActivity_ViewBinding(IssueFeedbackActivity target) {
    // Searches the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public IssueFeedbackActivity_ViewBinding(final IssueFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.issueFeedbackEt = Utils.findRequiredViewAsType(source, R.id.issue_feedback_et, "field 'issueFeedbackEt'", EditText.class);
    // The three buttons have no activity field, so the private View fields are the only references
    // that unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131231465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adapter_researcher_tv_affirm, "method 'onViewClicked'");
    view2131230833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adapter_researcher_tv_issue, "method 'onViewClicked'");
    view2131230838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IssueFeedbackActivity target = this.target;
    // target is nulled before clearing, so a repeated unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.issueFeedbackEt = null;

    // Each listener holds the activity, so it is removed before the stored view is released.
    view2131231465.setOnClickListener(null);
    view2131231465 = null;
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
  }
}
