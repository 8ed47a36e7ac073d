/*
 * Wires the twelve views of an order row into a ModifiedAdapter.ViewHolder and later releases
 * them. The constructor looks up each view by id in the inflated row and assigns it to the
 * matching holder field; eleven are TextViews and the call icon is an ImageView. unbind detaches
 * the holder first, then nulls every field, and a second call throws because the target is already
 * gone.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class ModifiedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModifiedAdapter.ViewHolder target;

  public ModifiedAdapter$ViewHolder_ViewBinding(ModifiedAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when its id is absent from source; the quoted text names the field for
    // that failure, so it should match the field being set.
    target.adapterResearcherTvNumber = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_number, "field 'adapterResearcherTvNumber'", TextView.class);
    target.adapterResearcherTvStatus = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_status, "field 'adapterResearcherTvStatus'", TextView.class);
    target.adapterResearcherTvGoalTitle = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_goal_title, "field 'adapterResearcherTvGoalTitle'", TextView.class);
    target.adapterResearcherTvGoal = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_goal, "field 'adapterResearcherTvGoal'", TextView.class);
    target.adapterResearcherTvCounselor = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_counselor, "field 'adapterResearcherTvCounselor'", TextView.class);
    target.adapterResearcherTvTimeTitle = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_time_title, "field 'adapterResearcherTvTimeTitle'", TextView.class);
    target.adapterResearcherTvTime = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_time, "field 'adapterResearcherTvTime'", TextView.class);
    // The call icon is checked against ImageView, unlike the rest, so the layout must hold an
    // image view under this id.
    target.adapterResearcherIvCall = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_iv_call, "field 'adapterResearcherIvCall'", ImageView.class);
    target.adapterResearcherTvCancel = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_cancel, "field 'adapterResearcherTvCancel'", TextView.class);
    target.adapterResearcherTvIssue = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_issue, "field 'adapterResearcherTvIssue'", TextView.class);
    target.adapterResearcherTvAffirm = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_affirm, "field 'adapterResearcherTvAffirm'", TextView.class);
    target.adapterResearcherTvLook = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_look, "field 'adapterResearcherTvLook'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifiedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw instead of clearing the fields
    // again.
    this.target = null;

    // Dropping every field releases the holder's references to the row's views.
    target.adapterResearcherTvNumber = null;
    target.adapterResearcherTvStatus = null;
    target.adapterResearcherTvGoalTitle = null;
    target.adapterResearcherTvGoal = null;
    target.adapterResearcherTvCounselor = null;
    target.adapterResearcherTvTimeTitle = null;
    target.adapterResearcherTvTime = null;
    target.adapterResearcherIvCall = null;
    target.adapterResearcherTvCancel = null;
    target.adapterResearcherTvIssue = null;
    target.adapterResearcherTvAffirm = null;
    target.adapterResearcherTvLook = null;
  }
}
