/*
 * Connects four label fields of AffirmPlanActivity and adds debounced click listeners to five
 * views, all of which call onViewClicked. The close button and the three row or button views have
 * no field in the activity; they are kept here only so unbind can remove their listeners. unbind
 * nulls the fields and listeners once, and a second call throws.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class AffirmPlanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the guard against a repeated unbind.
   */
  private AffirmPlanActivity target;

  /**
   * Kept only so unbind can clear this view's listener; the four fields below serve the same
   * purpose.
   */
  private View view2131231465;

  private View view2131230923;

  private View view2131230924;

  private View view2131230922;

  private View view2131230925;

  public AffirmPlanActivity_ViewBinding(AffirmPlanActivity target) {
    // Looks views up in the window's decor view, so the layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AffirmPlanActivity_ViewBinding(final AffirmPlanActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.affirmPlanTvPrincipal = Utils.findRequiredViewAsType(source, R.id.affirm_plan_tv_principal, "field 'affirmPlanTvPrincipal'", TextView.class);
    target.affirmPlanTvTimeBegin = Utils.findRequiredViewAsType(source, R.id.affirm_plan_tv_time_begin, "field 'affirmPlanTvTimeBegin'", TextView.class);
    target.affirmPlanTvTimeFinish = Utils.findRequiredViewAsType(source, R.id.affirm_plan_tv_time_finish, "field 'affirmPlanTvTimeFinish'", TextView.class);
    // The description names only the method, because this view has no field on the activity; a
    // missing id still throws here.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131231465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.affirm_plan_lin_time_begin, "method 'onViewClicked'");
    view2131230923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.affirm_plan_lin_time_finish, "method 'onViewClicked'");
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.affirm_plan_lin_principal, "method 'onViewClicked'");
    view2131230922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.affirm_plan_tv_affirm, "method 'onViewClicked'");
    view2131230925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AffirmPlanActivity target = this.target;
    // Clearing target before the rest means a second unbind throws instead of calling
    // setOnClickListener on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.affirmPlanTvPrincipal = null;
    target.affirmPlanTvTimeBegin = null;
    target.affirmPlanTvTimeFinish = null;

    // Detaches each listener, which captures target, so the views no longer keep the activity
    // reachable.
    view2131231465.setOnClickListener(null);
    view2131231465 = null;
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131230922.setOnClickListener(null);
    view2131230922 = null;
    view2131230925.setOnClickListener(null);
    view2131230925 = null;
  }
}
