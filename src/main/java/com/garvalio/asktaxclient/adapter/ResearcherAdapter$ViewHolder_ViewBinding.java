/*
 * Binds the ten views of one ResearcherAdapter.ViewHolder to the views inside an inflated row, and
 * later lets them go. The constructor looks up each view by resource id within the given row and
 * stores it in the holder's matching field. unbind clears every field and may run only once per
 * instance. ButterKnife.bind finds this class by the holder's binary class name followed by
 * _ViewBinding, so the class name must stay in step with the holder's.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class ResearcherAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind, which is how a second unbind is detected.
   */
  private ResearcherAdapter.ViewHolder target;

  public ResearcherAdapter$ViewHolder_ViewBinding(ResearcherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the row layout lacks this id or the view has another
    // type. The quoted field name is only used in that error message.
    target.adapterResearcherTvNumber = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_number, "field 'adapterResearcherTvNumber'", TextView.class);
    target.adapterResearcherTvStatus = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_status, "field 'adapterResearcherTvStatus'", TextView.class);
    target.adapterResearcherTvGoal = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_goal, "field 'adapterResearcherTvGoal'", TextView.class);
    target.adapterResearcherTvCounselor = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_counselor, "field 'adapterResearcherTvCounselor'", TextView.class);
    target.adapterResearcherTvTime = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_time, "field 'adapterResearcherTvTime'", TextView.class);
    target.adapterResearcherIvCall = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_iv_call, "field 'adapterResearcherIvCall'", ImageView.class);
    target.adapterResearcherTvCancel = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_cancel, "field 'adapterResearcherTvCancel'", TextView.class);
    target.adapterResearcherTvIssue = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_issue, "field 'adapterResearcherTvIssue'", TextView.class);
    target.adapterResearcherTvAffirm = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_affirm, "field 'adapterResearcherTvAffirm'", TextView.class);
    target.adapterResearcherTvLook = Utils.findRequiredViewAsType(source, R.id.adapter_researcher_tv_look, "field 'adapterResearcherTvLook'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the holder's own fields are reset.
    ResearcherAdapter.ViewHolder target = this.target;
    // Calling unbind twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping the row's views alive after unbind.
    target.adapterResearcherTvNumber = null;
    target.adapterResearcherTvStatus = null;
    target.adapterResearcherTvGoal = null;
    target.adapterResearcherTvCounselor = null;
    target.adapterResearcherTvTime = null;
    target.adapterResearcherIvCall = null;
    target.adapterResearcherTvCancel = null;
    target.adapterResearcherTvIssue = null;
    target.adapterResearcherTvAffirm = null;
    target.adapterResearcherTvLook = null;
  }
}
