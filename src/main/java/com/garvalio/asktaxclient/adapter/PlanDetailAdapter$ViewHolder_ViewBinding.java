/*
 * Fills the three TextViews of a PlanDetailAdapter.ViewHolder from a plan-detail row view by
 * resource id. On unbind it clears them and the stored holder, so a second unbind throws.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class PlanDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanDetailAdapter.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException naming the field if the id is missing under source or
   * the view found is not a TextView.
   */
  public PlanDetailAdapter$ViewHolder_ViewBinding(PlanDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.adapterPlanDetailTvNumber = Utils.findRequiredViewAsType(source, R.id.adapter_plan_detail_tv_number, "field 'adapterPlanDetailTvNumber'", TextView.class);
    target.adapterPlanDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.adapter_plan_detail_tv_title, "field 'adapterPlanDetailTvTitle'", TextView.class);
    target.adapterPlanDetailTvAffirm = Utils.findRequiredViewAsType(source, R.id.adapter_plan_detail_tv_affirm, "field 'adapterPlanDetailTvAffirm'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanDetailAdapter.ViewHolder target = this.target;
    // A null target marks a binding that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adapterPlanDetailTvNumber = null;
    target.adapterPlanDetailTvTitle = null;
    target.adapterPlanDetailTvAffirm = null;
  }
}
