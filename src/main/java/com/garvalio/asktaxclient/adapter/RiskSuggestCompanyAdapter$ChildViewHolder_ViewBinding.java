/*
 * Fills the six detail text fields of a RiskSuggestCompanyAdapter.ChildViewHolder from an inflated
 * child row, and clears them again on unbind. Each field is looked up by its resource id within
 * the given row. unbind may run only once per instance. The class name has to match the holder's
 * binary name plus _ViewBinding, which is how ButterKnife.bind finds it.
 */
package com.garvalio.asktaxclient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvalio.asktaxclient.R;

public class RiskSuggestCompanyAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which marks the binding as cleared.
   */
  private RiskSuggestCompanyAdapter.ChildViewHolder target;

  public RiskSuggestCompanyAdapter$ChildViewHolder_ViewBinding(
      RiskSuggestCompanyAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Fails at once if the child layout lacks this id or the view has another type. The quoted
    // name only appears in that error.
    target.adapterRiskShareChildNature = Utils.findRequiredViewAsType(source, R.id.adapter_risk_share_child_nature, "field 'adapterRiskShareChildNature'", TextView.class);
    target.adapterRiskShareChildCapital = Utils.findRequiredViewAsType(source, R.id.adapter_risk_share_child_capital, "field 'adapterRiskShareChildCapital'", TextView.class);
    target.adapterRiskShareChildTime = Utils.findRequiredViewAsType(source, R.id.adapter_risk_share_child_time, "field 'adapterRiskShareChildTime'", TextView.class);
    target.adapterRiskShareChildLegal = Utils.findRequiredViewAsType(source, R.id.adapter_risk_share_child_legal, "field 'adapterRiskShareChildLegal'", TextView.class);
    target.adapterRiskShareChildSupervisor = Utils.findRequiredViewAsType(source, R.id.adapter_risk_share_child_supervisor, "field 'adapterRiskShareChildSupervisor'", TextView.class);
    target.adapterRiskShareChildRatio = Utils.findRequiredViewAsType(source, R.id.adapter_risk_share_child_ratio, "field 'adapterRiskShareChildRatio'", TextView.class);
  }

  @Override
  public void unbind() {
    RiskSuggestCompanyAdapter.ChildViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference stops the holder from keeping the row's views alive.
    target.adapterRiskShareChildNature = null;
    target.adapterRiskShareChildCapital = null;
    target.adapterRiskShareChildTime = null;
    target.adapterRiskShareChildLegal = null;
    target.adapterRiskShareChildSupervisor = null;
    target.adapterRiskShareChildRatio = null;
  }
}
