/*
 * Connects an ImproveDetailActivity to its layout using ButterKnife. The two-argument constructor
 * finds each required view by id in the source tree, casts it and stores it in the activity's
 * fields. It also gives six views a debounced click listener, and every one of those listeners
 * calls target.onViewClicked. The one-argument constructor uses the window's decor view as the
 * source. unbind reverses the work: it clears the activity's fields and detaches the six
 * listeners, and a second call throws IllegalStateException.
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

public class ImproveDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ImproveDetailActivity target;

  /**
   * The six View fields keep the views that received click listeners so that unbind can detach
   * them later; only the two-argument constructor assigns them.
   */
  private View view2131231106;

  private View view2131231112;

  private View view2131231105;

  private View view2131231465;

  private View view2131231104;

  private View view2131231103;

  public ImproveDetailActivity_ViewBinding(ImproveDetailActivity target) {
    // The decor view is searched, so the activity's layout must already be inflated; ButterKnife's
    // required lookups throw when an id is not found.
    this(target, target.getWindow().getDecorView());
  }

  public ImproveDetailActivity_ViewBinding(final ImproveDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts the result to the given class. The quoted
    // string only labels the exception raised for a missing or wrongly typed view.
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.improveDetailTvNumber = Utils.findRequiredViewAsType(source, R.id.improve_detail_tv_number, "field 'improveDetailTvNumber'", TextView.class);
    target.improveDetailTvGoal = Utils.findRequiredViewAsType(source, R.id.improve_detail_tv_goal, "field 'improveDetailTvGoal'", TextView.class);
    target.improveDetailTvTimeBegin = Utils.findRequiredViewAsType(source, R.id.improve_detail_tv_time_begin, "field 'improveDetailTvTimeBegin'", TextView.class);
    target.improveDetailTvTimeFinish = Utils.findRequiredViewAsType(source, R.id.improve_detail_tv_time_finish, "field 'improveDetailTvTimeFinish'", TextView.class);
    target.improveDetailTvPrincipal = Utils.findRequiredViewAsType(source, R.id.improve_detail_tv_principal, "field 'improveDetailTvPrincipal'", TextView.class);
    target.improveDetailTvCounselor = Utils.findRequiredViewAsType(source, R.id.improve_detail_tv_counselor, "field 'improveDetailTvCounselor'", TextView.class);
    target.improveDetailTvContent = Utils.findRequiredViewAsType(source, R.id.improve_detail_tv_content, "field 'improveDetailTvContent'", TextView.class);
    target.improveDetailTvCause = Utils.findRequiredViewAsType(source, R.id.improve_detail_tv_cause, "field 'improveDetailTvCause'", TextView.class);
    target.planDetailLinCancel = Utils.findRequiredViewAsType(source, R.id.plan_detail_lin_cancel, "field 'planDetailLinCancel'", LinearLayout.class);
    target.planDetailRelAffirm = Utils.findRequiredViewAsType(source, R.id.plan_detail_rel_affirm, "field 'planDetailRelAffirm'", RelativeLayout.class);
    target.planDetailMultiple = Utils.findRequiredViewAsType(source, R.id.plan_detail_multiple, "field 'planDetailMultiple'", MultipleStatusView.class);
    // A view that needs both a field and a listener is looked up once, cast into the field, kept
    // for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.improve_detail_tv_cancel, "field 'improveDetailTvCancel' and method 'onViewClicked'");
    target.improveDetailTvCancel = Utils.castView(view, R.id.improve_detail_tv_cancel, "field 'improveDetailTvCancel'", TextView.class);
    view2131231106 = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks. All six listeners call
    // the same onViewClicked, so the activity must tell the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.improve_detail_tv_issue, "field 'improveDetailTvIssue' and method 'onViewClicked'");
    target.improveDetailTvIssue = Utils.castView(view, R.id.improve_detail_tv_issue, "field 'improveDetailTvIssue'", TextView.class);
    view2131231112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.improve_detail_tv_affirm, "field 'improveDetailTvAffirm' and method 'onViewClicked'");
    target.improveDetailTvAffirm = Utils.castView(view, R.id.improve_detail_tv_affirm, "field 'improveDetailTvAffirm'", TextView.class);
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups resume after the three button bindings; the order does not matter because each
    // lookup is independent and fails on its own id.
    target.improveDetailTvFinishTimeBegin = Utils.findRequiredViewAsType(source, R.id.improve_detail_tv_finish_time_begin, "field 'improveDetailTvFinishTimeBegin'", TextView.class);
    target.improveDetailTvTimeAudit = Utils.findRequiredViewAsType(source, R.id.improve_detail_tv_time_audit, "field 'improveDetailTvTimeAudit'", TextView.class);
    target.planDetailLinAffirmTime = Utils.findRequiredViewAsType(source, R.id.plan_detail_lin_affirm_time, "field 'planDetailLinAffirmTime'", LinearLayout.class);
    target.planDetailLinImprove = Utils.findRequiredViewAsType(source, R.id.plan_detail_lin_improve, "field 'planDetailLinImprove'", LinearLayout.class);
    target.planDetailMyListView = Utils.findRequiredViewAsType(source, R.id.plan_detail_my_list_view, "field 'planDetailMyListView'", MyListView.class);
    target.planDetailUndoneLinCancel = Utils.findRequiredViewAsType(source, R.id.plan_detail_undone_lin_cancel, "field 'planDetailUndoneLinCancel'", LinearLayout.class);
    target.improveDetailUndoneTvCause = Utils.findRequiredViewAsType(source, R.id.improve_detail_undone_tv_cause, "field 'improveDetailUndoneTvCause'", TextView.class);
    // The close button and the two icon views only get a listener and have no field in the
    // activity, so the private View field is their only reference here.
    view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'");
    view2131231465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.improve_detail_iv_principal, "method 'onViewClicked'");
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.improve_detail_iv_counselor, "method 'onViewClicked'");
    view2131231103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied and then nulled before any clearing, so a second unbind throws before it
    // touches views that are already released.
    ImproveDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so a finished activity
    // keeps no hold on its layout through these fields.
    target.titleBarTitle = null;
    target.improveDetailTvNumber = null;
    target.improveDetailTvGoal = null;
    target.improveDetailTvTimeBegin = null;
    target.improveDetailTvTimeFinish = null;
    target.improveDetailTvPrincipal = null;
    target.improveDetailTvCounselor = null;
    target.improveDetailTvContent = null;
    target.improveDetailTvCause = null;
    target.planDetailLinCancel = null;
    target.planDetailRelAffirm = null;
    target.planDetailMultiple = null;
    target.improveDetailTvCancel = null;
    target.improveDetailTvIssue = null;
    target.improveDetailTvAffirm = null;
    target.improveDetailTvFinishTimeBegin = null;
    target.improveDetailTvTimeAudit = null;
    target.planDetailLinAffirmTime = null;
    target.planDetailLinImprove = null;
    target.planDetailMyListView = null;
    target.planDetailUndoneLinCancel = null;
    target.improveDetailUndoneTvCause = null;

    // Each listener is an anonymous class that captures target, so the listeners are detached
    // before the view references are dropped; otherwise the views would keep the activity
    // reachable.
    view2131231106.setOnClickListener(null);
    view2131231106 = null;
    view2131231112.setOnClickListener(null);
    view2131231112 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231465.setOnClickListener(null);
    view2131231465 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231103.setOnClickListener(null);
    view2131231103 = null;
  }
}
