/*
 * Binds the plan detail screen's views to fields of PlanDetailActivity and routes clicks on six
 * views to its onViewClicked method, then undoes all of it in unbind. The constructor finds each
 * view by resource id under a source view and assigns it to a target field, using Utils lookups
 * that fail when a required view is absent. Each clickable view is also kept in a field of its
 * own, so that unbind can detach its listener later. The object supports exactly one unbind after
 * construction, and a second call throws.
 */
package com.garvalio.asktaxclient.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;
import com.garvalio.asktaxclient.base.status.MultipleStatusView;
import com.garvalio.asktaxclient.widget.MyListView;

public class PlanDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private PlanDetailActivity target;

  /**
   * Holds the title_bar_close view so unbind can remove its listener; the five View fields below
   * do the same for the other click targets.
   */
  private View view7f0802e9;

  private View view7f08020d;

  private View view7f08020e;

  private View view7f080225;

  private View view7f080218;

  private View view7f08020f;

  /**
   * Binds against the window's decor view, so every id must be found somewhere in the activity's
   * whole window hierarchy.
   */
  public PlanDetailActivity_ViewBinding(PlanDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public PlanDetailActivity_ViewBinding(final PlanDetailActivity target, View source) {
    this.target = target;

    // Reused for each click target: it is looked up, stored in its own field, then given a
    // listener.
    View view;
    // findRequiredViewAsType fails when the id is not under source or the view is not of the given
    // class; the quoted string names the field in that failure.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.planDetailTvNumber = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_number, "field 'planDetailTvNumber'", TextView.class);
    target.planDetailTvGoal = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_goal, "field 'planDetailTvGoal'", TextView.class);
    target.planDetailTvSubject = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_subject, "field 'planDetailTvSubject'", TextView.class);
    target.planDetailTvBusiness = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_business, "field 'planDetailTvBusiness'", TextView.class);
    target.planDetailTvIndex = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_index, "field 'planDetailTvIndex'", TextView.class);
    target.planDetailTvContent = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_content, "field 'planDetailTvContent'", TextView.class);
    target.planDetailTvWay = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_way, "field 'planDetailTvWay'", TextView.class);
    target.planDetailTvCheck = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_check, "field 'planDetailTvCheck'", TextView.class);
    target.planDetailTvCheck3 = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_check_3, "field 'planDetailTvCheck3'", TextView.class);
    target.planDetailTvCheck4 = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_check_4, "field 'planDetailTvCheck4'", TextView.class);
    target.planDetailTvCheck5 = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_check_5, "field 'planDetailTvCheck5'", TextView.class);
    target.planDetailLinCheck = Utils.findRequiredViewAsType(source, R.id.plan_detail_lin_check, "field 'planDetailLinCheck'", LinearLayout.class);
    target.planDetailTvTime = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_time, "field 'planDetailTvTime'", TextView.class);
    target.planDetailTvCounselor = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_counselor, "field 'planDetailTvCounselor'", TextView.class);
    target.planDetailTvFinance = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_finance, "field 'planDetailTvFinance'", TextView.class);
    target.planDetailTvDocking = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_docking, "field 'planDetailTvDocking'", TextView.class);
    // The view must be a MyListView, the custom list class, not just any ListView.
    target.planDetailMyListView = Utils.findRequiredViewAsType(source, R.id.plan_detail_my_list_view, "field 'planDetailMyListView'", MyListView.class);
    target.planDetailLinCancel = Utils.findRequiredViewAsType(source, R.id.plan_detail_lin_cancel, "field 'planDetailLinCancel'", LinearLayout.class);
    target.planDetailTvCancel = Utils.findRequiredViewAsType(source, R.id.plan_detail_tv_cancel, "field 'planDetailTvCancel'", TextView.class);
    target.planDetailRelAffirm = Utils.findRequiredViewAsType(source, R.id.plan_detail_rel_affirm, "field 'planDetailRelAffirm'", RelativeLayout.class);
    target.planDetailMultiple = Utils.findRequiredViewAsType(source, R.id.plan_detail_multiple, "field 'planDetailMultiple'", MultipleStatusView.class);
    target.planDetailLinCheck1 = Utils.findRequiredViewAsType(source, R.id.plan_detail_lin_check1, "field 'planDetailLinCheck1'", LinearLayout.class);
    // Click targets only need to be a View, so this lookup does no type check.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view7f0802e9 = view;
    // DebouncingOnClickListener ignores clicks arriving before its reset runs on the main thread,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, so the single onViewClicked must tell the six views apart
        // by their ids.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_detail_iv_counselor, "method 'onViewClicked'");
    view7f08020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_detail_iv_docking, "method 'onViewClicked'");
    view7f08020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_detail_tv_issue, "method 'onViewClicked'");
    view7f080225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_detail_tv_affirm, "method 'onViewClicked'");
    view7f080218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_detail_iv_finance, "method 'onViewClicked'");
    view7f08020f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears target before anything else so a second call fails fast, then nulls every bound field
   * and removes each click listener.
   */
  @Override
  public void unbind() {
    PlanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarTitle = null;
    target.planDetailTvNumber = null;
    target.planDetailTvGoal = null;
    target.planDetailTvSubject = null;
    target.planDetailTvBusiness = null;
    target.planDetailTvIndex = null;
    target.planDetailTvContent = null;
    target.planDetailTvWay = null;
    target.planDetailTvCheck = null;
    target.planDetailTvCheck3 = null;
    target.planDetailTvCheck4 = null;
    target.planDetailTvCheck5 = null;
    target.planDetailLinCheck = null;
    target.planDetailTvTime = null;
    target.planDetailTvCounselor = null;
    target.planDetailTvFinance = null;
    target.planDetailTvDocking = null;
    target.planDetailMyListView = null;
    target.planDetailLinCancel = null;
    target.planDetailTvCancel = null;
    target.planDetailRelAffirm = null;
    target.planDetailMultiple = null;
    target.planDetailLinCheck1 = null;

    // The anonymous listeners capture target, so leaving them attached would keep the activity
    // reachable from its views after unbind.
    view7f0802e9.setOnClickListener(null);
    view7f0802e9 = null;
    view7f08020d.setOnClickListener(null);
    view7f08020d = null;
    view7f08020e.setOnClickListener(null);
    view7f08020e = null;
    view7f080225.setOnClickListener(null);
    view7f080225 = null;
    view7f080218.setOnClickListener(null);
    view7f080218 = null;
    view7f08020f.setOnClickListener(null);
    view7f08020f = null;
  }
}
